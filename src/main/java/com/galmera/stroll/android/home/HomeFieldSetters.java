/*
 * Static setters that assign the five package-visible dependency fields of a HomePresenter, so
 * code outside the presenter can supply its repository, chat repository, preferences, team
 * repository and Gson.
 */
package com.galmera.stroll.android.home;

import com.galmera.stroll.android.chat.ChatListRepository;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.team.TeamRepository2;

import com.google.gson.Gson;

public final class HomeFieldSetters {

    public static void setRepository(HomePresenter presenter, HomeRepository repository) {
        // None of these setters checks for null, so a null argument leaves that field null for
        // later presenter calls.
        presenter.repository = repository;
    }

    public static void setChatSession(HomePresenter presenter, ChatListRepository chatSession) {
        presenter.chatSession = chatSession;
    }

    public static void setPreferences(HomePresenter presenter, PreferenceStore preferences) {
        presenter.preferences = preferences;
    }

    public static void setStepTracker(HomePresenter presenter, TeamRepository2 stepTracker) {
        presenter.stepTracker = stepTracker;
    }

    public static void setGson(HomePresenter presenter, Gson gson) {
        presenter.gson = gson;
    }
}
