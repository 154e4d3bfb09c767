/*
 * Abstract binding for the challenge add-opponent screen. It exposes the back, title, team list,
 * selected layout, cancel and add views as public final fields. Its static inflate methods build
 * an instance from the challenge_add_opponent layout, and a concrete subclass supplies the views
 * through the protected constructor.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;

public abstract class ChallengeAddOpponentBinding extends ViewDataBinding {
    @NonNull
    public final Button add;
    @NonNull
    public final ImageView back;
    @NonNull
    public final Button cancel;
    @NonNull
    public final LinearLayout selectedLayout;
    @NonNull
    public final RecyclerView teamList;
    @NonNull
    public final TextView title;
    protected ChallengeAddOpponentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button add
        , ImageView back
        , Button cancel
        , ImageView more
        , LinearLayout selectedLayout
        , RecyclerView teamList
        , TextView title
    ) {
        // The base binding receives the binding component, root view and local field count before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.back = back;
        this.cancel = cancel;
        this.selectedLayout = selectedLayout;
        this.teamList = teamList;
        this.title = title;
    }
    @NonNull
    public static ChallengeAddOpponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChallengeAddOpponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The library inflates the layout and returns the generated binding for it; attachToRoot
        // decides whether the new view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.challenge_add_opponent, root, attachToRoot, bindingComponent);
    }
}
