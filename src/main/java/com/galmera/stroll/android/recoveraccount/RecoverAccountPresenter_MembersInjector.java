/*
 * Sets the presenter's package-private helper and network fields. Both the component and the
 * factory call these right after construction, before any request method can run.
 */
package com.galmera.stroll.android.recoveraccount;

import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

public final class RecoverAccountPresenter_MembersInjector {
  public static void setHelper(RecoverAccountPresenter instance, ConnectivityChecker helper) {
    instance.helper = helper;
  }

  public static void setNetwork(RecoverAccountPresenter instance, ApiService2 network) {
    instance.network = network;
  }
}
