/*
 * Produces EmailPresenter instances from three providers, building each with its view and then
 * filling its two injected fields.
 */
package com.galmera.stroll.android.home.email;

import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailPresenter_Factory implements Factory<EmailPresenter> {
    private final Provider<EmailView> viewProvider;

    private final Provider<ConnectivityChecker> networkHelperProvider;

    private final Provider<ApiService2> repositoryProvider;

    public EmailPresenter_Factory(Provider<EmailView> viewProvider, Provider<ConnectivityChecker> networkHelperProvider, Provider<ApiService2> repositoryProvider) {
        this.viewProvider = viewProvider;
        this.networkHelperProvider = networkHelperProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public EmailPresenter get() {
        // Each call pulls from every provider and returns a new presenter, with nothing cached.
        EmailPresenter instance = newInstance(viewProvider.get());
        EmailPresenterInjections.injectNetworkHelper(instance, networkHelperProvider.get());
        EmailPresenterInjections.injectRepository(instance, repositoryProvider.get());
        return instance;
    }

    /**
     * Only runs the constructor; the result has null repository and networkHelper until the
     * injection helpers set them.
     */
    public static EmailPresenter newInstance(EmailView view) {
        return new EmailPresenter(view);
    }

}
