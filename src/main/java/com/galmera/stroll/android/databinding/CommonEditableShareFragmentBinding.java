/*
 * Abstract binding for the editable share screen built from the common_editable_share_fragment
 * layout. Each of its four views, close, info, link and share, is reachable under two field names
 * that point at the same object, so either name can be used.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class CommonEditableShareFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final EditText info;
    @NonNull
    public final TextView link;
    @NonNull
    public final Button share;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final EditText infoEditText;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final Button shareButton;
    protected CommonEditableShareFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView close
        , EditText info
        , TextView link
        , Button share
        , androidx.cardview.widget.CardView shareLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.info = info;
        this.link = link;
        this.share = share;
        // The second set of names are aliases: closeButton and close refer to one ImageView, so a
        // change made through one name shows through the other.
        this.closeButton = close;
        this.infoEditText = info;
        this.linkText = link;
        this.shareButton = share;
    }
    @NonNull
    public static CommonEditableShareFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonEditableShareFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout id through the library, which returns the generated subclass; with
        // attachToRoot false the view is not added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.common_editable_share_fragment, root, attachToRoot, bindingComponent);
    }
}
