/*
 * Static setters that fill GroupCodePresenter's service, preference store and Gson fields after
 * construction, since the constructor takes only the view. DaggerGroupCodeComponent calls all
 * three before handing the presenter to the fragment.
 */
package com.galmera.stroll.android.team.group.b2b.groupcode;

import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.data.local.PreferenceStore;

import com.google.gson.Gson;

public final class GroupCodePresenter_MembersInjector {
    public static void injectUserRepository(GroupCodePresenter instance, ApiService2 userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectLocalDataStore(GroupCodePresenter instance, PreferenceStore localDataStore) {
        instance.localDataStore = localDataStore;
    }

    public static void injectJsonConverter(GroupCodePresenter instance, Gson jsonConverter) {
        instance.jsonConverter = jsonConverter;
    }
}
