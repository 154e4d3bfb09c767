package com.galmera.stroll.android.team.teamdetails.members.memberdetail;

import h.a.d_2;

public final class MemberDetailModule_ProvideViewFactory implements h.a.b<MemberDetailView> {
  public static MemberDetailView provideView(MemberDetailModule instance) {
    // The view given to the module's constructor must not be null.
    return d_2.c(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
