/*
 * Callbacks GroupCodePresenter uses to drive the group code screen; the progress, server error and
 * message calls it also makes come from BaseView.
 */
package com.galmera.stroll.android.team.group.b2b.groupcode;

import com.galmera.stroll.android.base.BaseView;

public interface GroupCodeView extends BaseView {

    void showEmailDialog();

    void onGroupJoined(String email);

    void showLimitBreachScreen();

    void showUnknownCodeScreen();

    void onGroupCodeNotFound(String email);
}
