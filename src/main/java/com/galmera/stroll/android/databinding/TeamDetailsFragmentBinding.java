/*
 * Abstract binding for the team details screen built from team_details_fragment. It stores the
 * avatar, level and shield image views and gives each a second field name. Its static inflate
 * methods create the concrete binding.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.team.view.ShieldCountView;

public abstract class TeamDetailsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView level;
    @NonNull
    public final ImageView shield;
    @NonNull
    public final ImageView shieldIcon;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final ImageView avatarIcon;
    protected TeamDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar
        , ImageView level
        , ImageView shield
        , ShieldCountView shieldCountView
        , TextView teamName
        , TabLayout tabLayout
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The three image views share a type, so they are told apart only by parameter position.
        this.avatar = avatar;
        this.level = level;
        this.shield = shield;
        // The aliases cross over: shieldIcon holds the avatar view, badgeIcon holds the shield
        // view and avatarIcon holds the level view.
        this.shieldIcon = avatar;
        this.badgeIcon = shield;
        this.avatarIcon = level;
    }
    @NonNull
    public static TeamDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeamDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the generated binding for team_details_fragment, attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.team_details_fragment, root, attachToRoot, bindingComponent);
    }
}
