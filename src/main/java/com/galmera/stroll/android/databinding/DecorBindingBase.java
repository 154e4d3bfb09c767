/*
 * Passes the single no-challenge icon of team_list_challenge_no_challenge up to
 * TeamListChallengeNoChallengeBinding unchanged and adds no fields or behaviour; a subclass finds
 * the view and supplies it.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.ImageView;


/**
 * Base of DecorBinding: hands the decor image of team_list_challenge_no_challenge to
 * TeamListChallengeNoChallengeBinding.
 */
public abstract class DecorBindingBase extends TeamListChallengeNoChallengeBinding {

    protected DecorBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView noChallengeIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount, noChallengeIcon);
    }
}
