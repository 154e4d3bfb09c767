package com.galmera.stroll.android.util.helper;

/**
 * value() always ends abruptly, so no caller ever receives an int from it.
 */
public class StubValue
{
  // Always throws a NullPointerException
  public int value()
  {
    throw null;
  }

  // Always throws a NullPointerException
  public void getView()
  {
    throw null;
  }

  // Always throws a NullPointerException
  public void apply()
  {
    throw null;
  }
}
