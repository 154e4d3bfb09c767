/*
 * Writes the presenter's package-visible networkHelper and apiService fields. Every presenter
 * network method uses both, so both must be set before any of those methods runs.
 */
package com.galmera.stroll.android.team.teamdetails.members.memberdetail;

import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

public final class MemberDetailPresenter_MembersInjector {
  public static void injectNetworkHelper(MemberDetailPresenter instance,
      ConnectivityChecker networkHelper) {
    instance.networkHelper = networkHelper;
  }

  public static void injectApiService(MemberDetailPresenter instance, ApiService2 apiService) {
    instance.apiService = apiService;
  }
}
