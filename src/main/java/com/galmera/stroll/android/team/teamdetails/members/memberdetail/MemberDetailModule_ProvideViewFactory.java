/*
 * Supplies the module's view to Dagger, either through get or through the static provideView. Both
 * throw NullPointerException when the module's view is null, so a missing view shows up at
 * injection time.
 */
package com.galmera.stroll.android.team.teamdetails.members.memberdetail;

import dagger.internal.Preconditions;

public final class MemberDetailModule_ProvideViewFactory implements dagger.internal.Factory<MemberDetailView> {
  private final MemberDetailModule module;

  public MemberDetailModule_ProvideViewFactory(MemberDetailModule module) {
    this.module = module;
  }

  @Override
  public MemberDetailView get() {
    return provideView(module);
  }

  public static MemberDetailView provideView(MemberDetailModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
