/*
 * Adds to the base view the callback for the server's reply to a goal request.
 */
package com.galmera.stroll.android.home.firstrun;

import com.galmera.stroll.android.api.model.DailyTargetResponse;
import com.galmera.stroll.android.base.BaseView;

public interface FirstRunView extends BaseView {
  void onGoalResult(DailyTargetResponse result);
}
