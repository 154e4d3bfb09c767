package com.galmera.stroll.android.market;

import com.galmera.stroll.android.R;

import java.util.Map;

import l.p_2;
import l.u.z;

public final class PremiumInfoResources {
    private static final Map<PremiumInfoType, Integer> primaryIcons;
    private static final Map<PremiumInfoType, Integer> secondaryIcons;
    private static final Map<PremiumInfoType, Integer> detailStrings;

    static {
        // The values are drawable resource ids boxed as Integer, keyed by PremiumInfoType. This
        // map and detailStrings must cover every enum constant, so any new type needs an entry in
        // both.
        primaryIcons = z.e(
                p_2.a(PremiumInfoType.HISTORIES, Integer.valueOf(R.drawable.premiuminfo11)),
                p_2.a(PremiumInfoType.WEEKLY_COMPARISON, Integer.valueOf(R.drawable.premiuminfo2)),
                p_2.a(PremiumInfoType.BACKGROUNDS, Integer.valueOf(R.drawable.premiuminfo31)),
                p_2.a(PremiumInfoType.WEIGHT_LOSS_CHALLENGES, Integer.valueOf(R.drawable.premiuminfo41)),
                p_2.a(PremiumInfoType.STEPS_CHALLENGES_MULTI_TEAM, Integer.valueOf(R.drawable.premiuminfo5)),
                p_2.a(PremiumInfoType.STEPS_CHALLENGES_FVF, Integer.valueOf(R.drawable.premiuminfo6)),
                p_2.a(PremiumInfoType.ACTIVITY_CHALLENGES, Integer.valueOf(R.drawable.premiuminfo71))
        );

        // Only four of the seven types have a secondary icon. WEEKLY_COMPARISON,
        // STEPS_CHALLENGES_MULTI_TEAM and STEPS_CHALLENGES_FVF have no entry, so callers must
        // handle a missing value for them.
        secondaryIcons = z.e(
                p_2.a(PremiumInfoType.HISTORIES, Integer.valueOf(R.drawable.premiuminfo12)),
                p_2.a(PremiumInfoType.BACKGROUNDS, Integer.valueOf(R.drawable.premiuminfo32)),
                p_2.a(PremiumInfoType.WEIGHT_LOSS_CHALLENGES, Integer.valueOf(R.drawable.premiuminfo42)),
                p_2.a(PremiumInfoType.ACTIVITY_CHALLENGES, Integer.valueOf(R.drawable.premiuminfo72))
        );

        detailStrings = z.e(
                p_2.a(PremiumInfoType.HISTORIES, Integer.valueOf(R.string.market_premiuminfo1_detail)),
                p_2.a(PremiumInfoType.WEEKLY_COMPARISON, Integer.valueOf(R.string.market_premiuminfo2_detail)),
                p_2.a(PremiumInfoType.BACKGROUNDS, Integer.valueOf(R.string.market_premiuminfo3_detail)),
                p_2.a(PremiumInfoType.WEIGHT_LOSS_CHALLENGES, Integer.valueOf(R.string.market_premiuminfo4_detail)),
                p_2.a(PremiumInfoType.STEPS_CHALLENGES_MULTI_TEAM, Integer.valueOf(R.string.market_premiuminfo5_detail)),
                p_2.a(PremiumInfoType.STEPS_CHALLENGES_FVF, Integer.valueOf(R.string.market_premiuminfo6_detail)),
                p_2.a(PremiumInfoType.ACTIVITY_CHALLENGES, Integer.valueOf(R.string.market_premiuminfo7_detail))
        );
    }

    /**
     * The getters return the raw Map type. Callers cast keys to PremiumInfoType and values to
     * Integer resource ids.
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
