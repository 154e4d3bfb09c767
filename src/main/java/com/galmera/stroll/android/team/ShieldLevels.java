/*
 * Maps a shield count to one of five levels, and each level to a big and a small drawable
 * resource. Both icon lookups go through levelFor, so the count thresholds live in one place. The
 * static block gives both maps an entry for every enum value.
 */
package com.galmera.stroll.android.team;

import com.galmera.stroll.android.R;

import java.util.HashMap;
import java.util.Map;

public class ShieldLevels {

    public enum ShieldLevel {
        NONE,
        CHALLENGER,
        CONQUERORS,
        CHAMPIONS,
        SUPREME_FORCE;
    }

    private static Map<ShieldLevel, Integer> bigIcons;
    private static Map<ShieldLevel, Integer> smallIcons;

    static {
        bigIcons = new HashMap<>();
        bigIcons.put(ShieldLevel.NONE, R.drawable.shield_0_big);
        bigIcons.put(ShieldLevel.CHALLENGER, R.drawable.shield_1_big);
        bigIcons.put(ShieldLevel.CONQUERORS, R.drawable.shield_2_big);
        bigIcons.put(ShieldLevel.CHAMPIONS, R.drawable.shield_3_big);
        bigIcons.put(ShieldLevel.SUPREME_FORCE, R.drawable.shield_4_big);

        smallIcons = new HashMap<>();
        smallIcons.put(ShieldLevel.NONE, R.drawable.shield_0_small);
        smallIcons.put(ShieldLevel.CHALLENGER, R.drawable.shield_1_small);
        smallIcons.put(ShieldLevel.CONQUERORS, R.drawable.shield_2_small);
        smallIcons.put(ShieldLevel.CHAMPIONS, R.drawable.shield_3_small);
        smallIcons.put(ShieldLevel.SUPREME_FORCE, R.drawable.shield_4_small);
    }

    public static int bigIconFor(int shieldsCount) {
        // Unboxing cannot meet null here, because levelFor returns only keys that the static block
        // put in both maps.
        return bigIcons.get(levelFor(shieldsCount));
    }

    /**
     * Each upper bound is inclusive: 0 or below gives NONE, 1–2 gives CHALLENGER, 3–5 gives
     * CONQUERORS, 6–9 gives CHAMPIONS, and 10 or more gives SUPREME_FORCE. For example, 5 gives
     * CONQUERORS and 6 gives CHAMPIONS.
     */
    public static ShieldLevel levelFor(int shieldsCount) {
        if (shieldsCount <= 0) {
            return ShieldLevel.NONE;
        } else if (shieldsCount <= 2) {
            return ShieldLevel.CHALLENGER;
        } else if (shieldsCount <= 5) {
            return ShieldLevel.CONQUERORS;
        } else if (shieldsCount <= 9) {
            return ShieldLevel.CHAMPIONS;
        } else {
            return ShieldLevel.SUPREME_FORCE;
        }
    }

    public static int smallIconFor(int shieldsCount) {
        return smallIcons.get(levelFor(shieldsCount));
    }
}
