/*
 * Static lookup tables that map each PremiumInfoType to Android resource ids: a primary drawable,
 * an optional secondary drawable and a detail string. The maps are built once, when the class is
 * loaded, with Kotlin's mapOf, which returns a read-only map. Callers get the shared maps through
 * raw-typed getters and look up a type. Lookups for a missing key return null.
 */
package com.galmera.stroll.android.market;

import com.galmera.stroll.android.R;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class PremiumInfoResources {
    private static final Map<PremiumInfoType, Integer> primaryIcons;
    private static final Map<PremiumInfoType, Integer> secondaryIcons;
    private static final Map<PremiumInfoType, Integer> detailStrings;

    static {
        // Covers all seven PremiumInfoType constants, so a lookup never misses for a current
        // constant.
        primaryIcons = MapsKt.mapOf(
                TuplesKt.to(PremiumInfoType.HISTORIES, Integer.valueOf(R.drawable.premiuminfo11)),
                TuplesKt.to(PremiumInfoType.WEEKLY_COMPARISON, Integer.valueOf(R.drawable.premiuminfo2)),
                TuplesKt.to(PremiumInfoType.BACKGROUNDS, Integer.valueOf(R.drawable.premiuminfo31)),
                TuplesKt.to(PremiumInfoType.WEIGHT_LOSS_CHALLENGES, Integer.valueOf(R.drawable.premiuminfo41)),
                TuplesKt.to(PremiumInfoType.STEPS_CHALLENGES_MULTI_TEAM, Integer.valueOf(R.drawable.premiuminfo5)),
                TuplesKt.to(PremiumInfoType.STEPS_CHALLENGES_FVF, Integer.valueOf(R.drawable.premiuminfo6)),
                TuplesKt.to(PremiumInfoType.ACTIVITY_CHALLENGES, Integer.valueOf(R.drawable.premiuminfo71))
        );

        // Only four types have a second drawable. For WEEKLY_COMPARISON,
        // STEPS_CHALLENGES_MULTI_TEAM and STEPS_CHALLENGES_FVF, get returns null, so callers must
        // handle a missing entry.
        secondaryIcons = MapsKt.mapOf(
                TuplesKt.to(PremiumInfoType.HISTORIES, Integer.valueOf(R.drawable.premiuminfo12)),
                TuplesKt.to(PremiumInfoType.BACKGROUNDS, Integer.valueOf(R.drawable.premiuminfo32)),
                TuplesKt.to(PremiumInfoType.WEIGHT_LOSS_CHALLENGES, Integer.valueOf(R.drawable.premiuminfo42)),
                TuplesKt.to(PremiumInfoType.ACTIVITY_CHALLENGES, Integer.valueOf(R.drawable.premiuminfo72))
        );

        // Like primaryIcons, this has one entry for each of the seven constants.
        detailStrings = MapsKt.mapOf(
                TuplesKt.to(PremiumInfoType.HISTORIES, Integer.valueOf(R.string.market_premiuminfo1_detail)),
                TuplesKt.to(PremiumInfoType.WEEKLY_COMPARISON, Integer.valueOf(R.string.market_premiuminfo2_detail)),
                TuplesKt.to(PremiumInfoType.BACKGROUNDS, Integer.valueOf(R.string.market_premiuminfo3_detail)),
                TuplesKt.to(PremiumInfoType.WEIGHT_LOSS_CHALLENGES, Integer.valueOf(R.string.market_premiuminfo4_detail)),
                TuplesKt.to(PremiumInfoType.STEPS_CHALLENGES_MULTI_TEAM, Integer.valueOf(R.string.market_premiuminfo5_detail)),
                TuplesKt.to(PremiumInfoType.STEPS_CHALLENGES_FVF, Integer.valueOf(R.string.market_premiuminfo6_detail)),
                TuplesKt.to(PremiumInfoType.ACTIVITY_CHALLENGES, Integer.valueOf(R.string.market_premiuminfo7_detail))
        );
    }

    /**
     * Returns the shared map with a raw type, so values come back as Object and must be cast to
     * Integer before use as resource ids.
     */
    public static final Map getPrimaryIcons() {
        return primaryIcons;
    }

    public static final Map getSecondaryIcons() {
        return secondaryIcons;
    }

    public static final Map getDetailStrings() {
        return detailStrings;
    }
}
