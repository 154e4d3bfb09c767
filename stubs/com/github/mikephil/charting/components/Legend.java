// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not the real library.
package com.github.mikephil.charting.components;

/** The legend; the stand-in never draws it. */
public class Legend extends ComponentBase {
}
