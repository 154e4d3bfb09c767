/*
 * Exposes the close image, the action button and the title text of the dialog_invite_friends
 * layout, and inflates that layout into a binding. The short inflate overload supplies
 * DataBindingUtil's default component to the deprecated overload, which passes the layout id to
 * ViewDataBinding.inflateInternal. A subclass constructs it with the views in the constructor's
 * parameter order.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class DialogInviteFriendsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Two parameters are AppCompatTextView (challengeCompleteTitleText first, titleText last), so
     * a subclass that passed them swapped would compile and put the wrong view behind titleText.
     */
    protected DialogInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView challengeCompleteTitleText
            , AppCompatEditText emailItem
            , AppCompatImageView closeImage
            , CardView cardView
            , RelativeLayout content
            , AppCompatButton actionButton
            , AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters, as with LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invite_friends, root, attachToRoot, component);
    }
}
