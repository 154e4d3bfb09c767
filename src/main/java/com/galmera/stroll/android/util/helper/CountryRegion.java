/*
 * Maps a country code to one of two shared region instances, so callers can compare the results by
 * identity.
 */
package com.galmera.stroll.android.util.helper;

public class CountryRegion {

    public static CountryRegion listedRegion = new CountryRegion();
    public static CountryRegion otherRegion = new CountryRegion();

    public static CountryRegion forCountryCode(String code) {

        DebugLog.log("countryCode->" + code);

        // Case is ignored, and a null code falls through to otherRegion because
        // equalsIgnoreCase(null) is false.
        if ("US".equalsIgnoreCase(code)) {
            return CountryRegion.listedRegion;
        } else if ("LR".equalsIgnoreCase(code)) {
            return CountryRegion.listedRegion;
        } else if ("MM".equalsIgnoreCase(code)) {
            return CountryRegion.listedRegion;
        } else {
            return CountryRegion.otherRegion;
        }

    }

}
