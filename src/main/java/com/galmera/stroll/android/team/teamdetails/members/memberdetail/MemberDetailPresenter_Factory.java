/*
 * Creates MemberDetailPresenter instances from a view provider, and get pulls a fresh view on each
 * call. create takes an Object and casts it, so passing anything other than a MemberDetailView
 * throws ClassCastException.
 */
package com.galmera.stroll.android.team.teamdetails.members.memberdetail;

public final class MemberDetailPresenter_Factory implements dagger.internal.Factory<MemberDetailPresenter> {
  private final javax.inject.Provider<MemberDetailView> viewProvider;

  public MemberDetailPresenter_Factory(javax.inject.Provider<MemberDetailView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MemberDetailPresenter get() {
    return create(viewProvider.get());
  }

  public static MemberDetailPresenter create(Object view) {
    return new MemberDetailPresenter((MemberDetailView) view);
  }
}
