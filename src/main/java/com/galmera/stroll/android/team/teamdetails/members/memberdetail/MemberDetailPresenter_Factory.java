package com.galmera.stroll.android.team.teamdetails.members.memberdetail;

public final class MemberDetailPresenter_Factory implements h.a.b<MemberDetailPresenter> {
  /**
   * The argument is cast. Anything that is not a MemberDetailView throws ClassCastException.
   */
  public static MemberDetailPresenter create(Object view) {
    return new MemberDetailPresenter((MemberDetailView) view);
  }
}
