/*
 * Builds and injects the group code screen. The Builder collects a GroupCodeModule and an
 * AppComponent, and both are required. inject fills the fragment's base-class fields from
 * AppComponent, then gives it a new GroupCodePresenter. That presenter is built around the view
 * held by the module, then receives its service, local store and Gson from AppComponent. Nothing
 * is cached, so every inject call creates a new presenter.
 */
package com.galmera.stroll.android.team.group.b2b.groupcode;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.base.BaseFragmentInjector;

import dagger.internal.Preconditions;

public final class DaggerGroupCodeComponent implements GroupCodeComponent {
    private final GroupCodeModule groupCodeModule;

    private final AppComponent appComponent;

    private DaggerGroupCodeComponent(GroupCodeModule groupCodeModuleParam,
                                     AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.groupCodeModule = groupCodeModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Constructs the presenter with the module's view, which must not be null, then runs member
     * injection on it before returning it.
     */
    private GroupCodePresenter getGroupCodePresenter() {
        return injectGroupCodePresenter(GroupCodePresenter_Factory.newInstance(ViewProvider.provideView(groupCodeModule)));
    }

    private GroupCodeFragment injectGroupCodeFragment(GroupCodeFragment instance) {
        // Each AppComponent accessor result is checked for null, so a missing dependency fails
        // here with a NullPointerException rather than later inside the fragment.
        BaseFragmentInjector.injectCalculator(instance, Preconditions.checkNotNull(appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragmentInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.localDataSource(), "Cannot return null from a non-@Nullable component method"));
        BaseFragmentInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        BaseFragmentInjector.injectMarketRepository(instance, Preconditions.checkNotNull(appComponent.marketRepository(), "Cannot return null from a non-@Nullable component method"));
        // The presenter is injected last, after all base-class fields are set.
        GroupCodeFragmentInjector.injectPresenter(instance, getGroupCodePresenter());
        return instance;
    }

    private GroupCodePresenter injectGroupCodePresenter(GroupCodePresenter instance) {
        GroupCodePresenter_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
        GroupCodePresenter_MembersInjector.injectLocalDataStore(instance, Preconditions.checkNotNull(appComponent.localDataSource(), "Cannot return null from a non-@Nullable component method"));
        GroupCodePresenter_MembersInjector.injectJsonConverter(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(GroupCodeFragment groupCodeFragment) {
        injectGroupCodeFragment(groupCodeFragment);
    }

    public static final class Builder {
        private GroupCodeModule groupCodeModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public GroupCodeComponent build() {
            // build throws IllegalStateException if either setter was never called.
            Preconditions.checkBuilderRequirement(groupCodeModule, GroupCodeModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerGroupCodeComponent(groupCodeModule, appComponent);
        }

        public Builder groupCodeModule(GroupCodeModule groupCodeModule) {
            // Passing null throws at once, not when build runs.
            this.groupCodeModule = Preconditions.checkNotNull(groupCodeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
