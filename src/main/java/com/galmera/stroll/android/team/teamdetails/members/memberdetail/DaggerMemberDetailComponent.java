/*
 * Builds the member-detail dialog's dependencies with Dagger. The builder needs both a
 * MemberDetailModule and an AppComponent before build succeeds. inject then fills a
 * TeamMemberDetailDialog: its preferences and Gson come from the AppComponent, and a new
 * MemberDetailPresenter is made for it. That presenter's view comes from the module, and its
 * network helper and API service come from the AppComponent. Each inject call creates a fresh
 * presenter, and nothing is cached between calls.
 */
package com.galmera.stroll.android.team.teamdetails.members.memberdetail;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.base.DialogFragmentInjector;

import dagger.internal.Preconditions;

public final class DaggerMemberDetailComponent implements MemberDetailComponent {
  private final AppComponent appComponent;

  private final MemberDetailModule module;

  private DaggerMemberDetailComponent(MemberDetailModule module, AppComponent appComponent) {
    this.appComponent = appComponent;

    this.module = module;
  }

  public static MemberDetailComponentBuilder builder() {
    return new MemberDetailComponentBuilder();
  }

  /**
   * The dialog's base fields are filled before its presenter. Any AppComponent method that returns
   * null fails here with a NullPointerException, so no field is left null.
   */
  private TeamMemberDetailDialog injectDialog(TeamMemberDetailDialog instance) {
    DialogFragmentInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.localDataSource(), "Cannot return null from a non-@Nullable component method"));
    DialogFragmentInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    MemberDetailDialogInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private MemberDetailPresenter injectPresenter(MemberDetailPresenter instance) {
    MemberDetailPresenter_MembersInjector.injectNetworkHelper(instance, Preconditions.checkNotNull(appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
    MemberDetailPresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MemberDetailPresenter createPresenter() {
    // The view is the one handed to the module. provideView throws if the module holds null, so a
    // module made with a null view passes build and fails only at injection.
    return injectPresenter(MemberDetailPresenter_Factory.create(MemberDetailModule_ProvideViewFactory.provideView(module)));
  }

  @Override
  public void inject(TeamMemberDetailDialog dialog) {
    injectDialog(dialog);
  }

  public static final class MemberDetailComponentBuilder {
    private MemberDetailModule module;

    private AppComponent appComponent;

    private MemberDetailComponentBuilder() {
    }

    public MemberDetailComponent build() {
      // build throws IllegalStateException if either value was never set. The setters below reject
      // a null argument directly.
      Preconditions.checkBuilderRequirement(module, MemberDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMemberDetailComponent(module, appComponent);
    }

    public MemberDetailComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MemberDetailComponentBuilder module(MemberDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
