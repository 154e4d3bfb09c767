/*
 * Assigns the presenter straight into the dialog's package-visible field, with no null check.
 */
package com.galmera.stroll.android.team.teamdetails.members.memberdetail;

public final class MemberDetailDialogInjector {
  public static void injectPresenter(TeamMemberDetailDialog instance,
      MemberDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
