/*
 * Checks which of the two shared region values a country code maps to, using assertSame against
 * those instances.
 */
package com.galmera.stroll.android.util.helper;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Splash picks miles and pounds for the listed countries, kilometres and kilograms elsewhere. */
@RunWith(RobolectricTestRunner.class)
public class CountryRegionTest {

    @Test
    public void onlyUsLiberiaAndMyanmarAreListedInAnyCase() {
        // The three listed codes match in upper, lower and mixed case.
        assertSame(CountryRegion.listedRegion, CountryRegion.forCountryCode("US"));
        assertSame(CountryRegion.listedRegion, CountryRegion.forCountryCode("lr"));
        assertSame(CountryRegion.listedRegion, CountryRegion.forCountryCode("Mm"));
        assertSame(CountryRegion.otherRegion, CountryRegion.forCountryCode("GB"));
        // An empty code and a null code both fall back to the other region rather than failing.
        assertSame(CountryRegion.otherRegion, CountryRegion.forCountryCode(""));
        assertSame(CountryRegion.otherRegion, CountryRegion.forCountryCode(null));
    }
}
