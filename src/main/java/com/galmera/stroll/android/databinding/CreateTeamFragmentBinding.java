/*
 * Abstract base for the fragment_create_team layout. It holds three section bindings for included
 * layouts, each stored under two field names, and offers inflate entry points that go through
 * inflateInternal.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

public abstract class CreateTeamFragmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * teamTypeLayout is the same object as membersSection, teamNamePrivacyLayout as
     * privacySection, and teamGreatStartLayout as nameSection. Anything done through one name
     * affects the same binding as the other.
     */
    protected CreateTeamFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton back, TeamInviteBinding nameSection, TeamPrivacyBinding privacySection, CircleLayoutBinding membersSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameSection = nameSection;
        this.privacySection = privacySection;
        this.membersSection = membersSection;
        this.teamTypeLayout = membersSection;
        this.teamNamePrivacyLayout = privacySection;
        this.teamGreatStartLayout = nameSection;
    }

    @NonNull
    public final TeamInviteBinding nameSection;
    @NonNull
    public final TeamPrivacyBinding privacySection;
    @NonNull
    public final CircleLayoutBinding membersSection;
    /**
     * An alias of membersSection, not a separate binding.
     */
    @NonNull
    public final CircleLayoutBinding teamTypeLayout;
    @NonNull
    public final TeamPrivacyBinding teamNamePrivacyLayout;
    @NonNull
    public final TeamInviteBinding teamGreatStartLayout;

    /**
     * Inflates with the default component from DataBindingUtil, which is null unless one has been
     * set.
     */
    public static CreateTeamFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateTeamFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galmera.stroll.android.R.layout.fragment_create_team, root, attachToRoot, bindingComponent);
    }

}
