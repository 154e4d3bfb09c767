/*
 * Checks the kilometre and mile conversions in both directions, to three decimals.
 */
package com.galmera.stroll.android.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The distance conversions that every screen in miles goes through. */
public class UtilsTest {

    @Test
    public void kilometresAndMilesConvertEachWay() {
        // Ten km gives 6.214 miles and ten miles gives 16.093 km, each within 0.001.
        assertEquals(6.214, Utils.kmToMiles(10), 0.001);
        assertEquals(16.093, Utils.milesToKm(10), 0.001);
    }
}
