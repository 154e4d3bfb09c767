/*
 * Declares no members, so its instances carry no data at all.
 */
package com.galmera.stroll.android.model.wrapper;

public class EmptyWrapper {
}
