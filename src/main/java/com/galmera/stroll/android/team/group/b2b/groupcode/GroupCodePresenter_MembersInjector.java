package com.galmera.stroll.android.team.group.b2b.groupcode;

import com.galmera.stroll.android.api.service.ApiService;
import com.galmera.stroll.android.data.local.PreferenceStore;

import g.f.d.f_2;

/**
 * Sets the presenter's package-visible fields directly, so those fields cannot be made private.
 */
public final class GroupCodePresenter_MembersInjector {
    public static void injectUserRepository(GroupCodePresenter instance, ApiService userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectLocalDataStore(GroupCodePresenter instance, PreferenceStore localDataStore) {
        instance.localDataStore = localDataStore;
    }

    public static void injectJsonConverter(GroupCodePresenter instance, f_2 jsonConverter) {
        instance.jsonConverter = jsonConverter;
    }
}
