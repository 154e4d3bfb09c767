/*
 * Assigns the presenter's package-visible fields once it has been built;
 * CreateTeamPresenterFactory.get() calls both setters right after the constructor.
 */
package com.galmera.stroll.android.team.createteam;

import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

public final class CreateTeamPresenterMembersInjector {
  /**
   * Field setters used by DaggerCreateTeamComponent. Both fields must be set before any request
   * runs.
   */
  public static void injectNetworkHelper(CreateTeamPresenter instance, ConnectivityChecker networkHelper) {
    instance.networkHelper = networkHelper;
  }

  /**
   * Replaces the API client that every request method in the presenter uses.
   */
  public static void injectUserStore(CreateTeamPresenter instance, ApiService2 userStore) {
    instance.userStore = userStore;
  }
}
