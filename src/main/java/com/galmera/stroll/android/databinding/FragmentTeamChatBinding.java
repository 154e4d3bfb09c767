/*
 * Extends ChatBinding for fragment_chat and exposes some of its views again under the names the
 * team chat screen uses, plus the close button of the included reply layout. The constructor
 * passes all twelve views to ChatBinding first, then copies references. imgBack is the view passed
 * as attachButton, imgSendImage is the micButton view, txtSend is the closeButton view, and
 * replyClose comes from toolbarLayout. Inflating hands the fragment_chat layout id to
 * ViewDataBinding.inflateInternal.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * fragment_chat as the team chat screen sees it: the same views as ChatBinding under their layout
 * names (back, pick image, send, message field), the reply preview and its close button.
 */
public abstract class FragmentTeamChatBinding extends ChatBinding {
    /**
     * This is the same object as the toolbarLayout passed to ChatBinding, not a second inflation.
     */
    @NonNull
    public final ChatReplyBinding layoutToolbar;
    @NonNull
    public final AppCompatEditText edtTextMessage;
    @NonNull
    public final AppCompatImageView imgBack;
    @NonNull
    public final AppCompatImageView imgSendImage;
    @NonNull
    public final AppCompatImageView txtSend;
    @NonNull
    public final AppCompatImageView replyClose;

    protected FragmentTeamChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , ChatReplyBinding toolbarLayout
        , AppCompatEditText messageInput
        , AppCompatImageView attachButton
        , AppCompatTextView emptyView
        , AppCompatImageView emojiButton
        , AppCompatImageView micButton
        , LinearLayoutCompat footer
        , RecyclerView messageList
        , Toolbar toolbar
        , AppCompatImageView closeButton
        , AppCompatTextView title
    ) {
        // ChatBinding's fields are set before the aliases below, so both names point at the same
        // view objects.
        super(_bindingComponent, _root, _localFieldCount, appBar, toolbarLayout, messageInput, attachButton, emptyView, emojiButton, micButton, footer, messageList, toolbar, closeButton, title);
        this.layoutToolbar = toolbarLayout;
        this.edtTextMessage = messageInput;
        this.imgBack = attachButton;
        this.imgSendImage = micButton;
        this.txtSend = closeButton;
        // toolbarLayout must be non-null and already built, because its replyClose field is read
        // during construction; a null throws NullPointerException.
        this.replyClose = toolbarLayout.replyClose;
    }

    /**
     * Default-component path for callers.
     */
    @NonNull
    public static FragmentTeamChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTeamChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTeamChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
    }
}
