/*
 * Abstract base for the team_search_fragment layout. It stores twelve views under names that
 * differ from most of the constructor parameters, and offers inflate entry points that go through
 * inflateInternal.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TeamSearchFragmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * teams becomes teamsContainer, emptySearch becomes emptyState, teamsList becomes teamList,
     * settingsTitleLabel becomes headerText, statusText becomes countText and feedTitle becomes
     * footerText. Subclass super calls must keep this parameter order.
     */
    protected TeamSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchField, ImageView searchIcon, ImageView back, LinearLayout teams, LinearLayout emptySearch, LinearLayout loadingContainer, RecyclerView teamsList, LinearLayout backContainer, TextView settingsTitleLabel, TextView statusText, TextView feedTitle, LinearLayout joinTeamForStepsContainer, LinearLayout createTeamForStepsContainer, LinearLayout stepsLeftForGoalContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchField = searchField;
        this.searchIcon = searchIcon;
        this.teamsContainer = teams;
        this.emptyState = emptySearch;
        this.loadingContainer = loadingContainer;
        this.teamList = teamsList;
        this.headerText = settingsTitleLabel;
        this.countText = statusText;
        this.footerText = feedTitle;
        // joinTeamForStepsContainer is exposed as filterPanel, createTeamForStepsContainer as
        // sortPanel and stepsLeftForGoalContainer as resultsPanel.
        this.filterPanel = joinTeamForStepsContainer;
        this.sortPanel = createTeamForStepsContainer;
        this.resultsPanel = stepsLeftForGoalContainer;
    }

    @NonNull
    public final EditText searchField;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final LinearLayout teamsContainer;
    @NonNull
    public final LinearLayout emptyState;
    @NonNull
    public final LinearLayout loadingContainer;
    @NonNull
    public final RecyclerView teamList;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final LinearLayout filterPanel;
    @NonNull
    public final LinearLayout sortPanel;
    @NonNull
    public final LinearLayout resultsPanel;

    /**
     * Uses the default component from DataBindingUtil, which is null unless one has been set.
     */
    public static TeamSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeamSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing a null root returns the view unattached, following LayoutInflater rules.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galmera.stroll.android.R.layout.team_search_fragment, root, attachToRoot, bindingComponent);
    }

}
