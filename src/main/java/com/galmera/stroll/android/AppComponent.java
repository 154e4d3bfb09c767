package com.galmera.stroll.android;

import com.galmera.stroll.android.api.ApiService2;
import com.galmera.stroll.android.challenge.ChallengeRepository;
import com.galmera.stroll.android.chat.ChatListRepository;
import com.galmera.stroll.android.common.ExpiringCache;
import com.galmera.stroll.android.data.local.AppDatabase;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.home.HomeRepository;
import com.galmera.stroll.android.market.PremiumChecker;
import com.galmera.stroll.android.team.TeamRepository2;
import com.galmera.stroll.android.util.helper.ConnectivityChecker;

import com.google.gson.Gson;

/**
 * Main component for the application
 */
public interface AppComponent {
    Gson gson();

    AppDatabase database();

    ApiService2 apiService();

    PreferenceStore localDataSource();

    ConnectivityChecker preferenceHelper();

    PremiumChecker marketRepository();

    HomeRepository homeRepository();

    ChallengeRepository syncManager();

    ChatListRepository chatRepository();

    TeamRepository2 userRepository();

    ExpiringCache sessionManager();

    /** Same as {@link #localDataSource()}. */
    default PreferenceStore getPreferenceStore() {
        return localDataSource();
    }

    /** Same as {@link #localDataSource()}, under the names the chat screens use. */
    default PreferenceStore getPreferences() {
        return localDataSource();
    }

    default PreferenceStore preferenceStore() {
        return localDataSource();
    }

    /** Same as {@link #gson()}. */
    default Gson getGson() {
        return gson();
    }

    /** Same as {@link #marketRepository()}. */
    default PremiumChecker getPremiumChecker() {
        return marketRepository();
    }

    /** Same as {@link #localDataSource()}, under the name the splash screen uses. */
    default PreferenceStore providePreferenceManager() {
        return localDataSource();
    }

    /** Same as {@link #database()}. */
    default AppDatabase appDatabase() {
        return database();
    }
}
