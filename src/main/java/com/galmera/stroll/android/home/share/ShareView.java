/*
 * Screens that the share presenter drives, with one method per card type and its data, plus the
 * list of teams to share to.
 */
package com.galmera.stroll.android.home.share;

import com.galmera.stroll.android.api.model.Team;
import com.galmera.stroll.android.base.BaseView;

import java.util.List;

public interface ShareView extends BaseView {

    void showSummary(ShareSummary shareSummary);

    void showHistory(HistoryShareData shareData);

    void showToday(TodayShareData shareData);

    void showShareOptions(List<Team> teams);
}
