/*
 * Exposes the title text, the container and the share options list of the
 * share_bottom_sheet_dialog_fragment layout and inflates that layout through the data binding
 * library. The three-argument inflate adds the default binding component and calls the
 * four-argument form, which passes the layout id to ViewDataBinding.inflateInternal.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;

public abstract class ShareBottomSheetBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final FrameLayout container;

    public final RecyclerView shareOptionsList;

    /**
     * Each view argument goes to the field of the same name; the list's adapter is not set here.
     */
    protected ShareBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView titleText, FrameLayout container, RecyclerView shareOptionsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.shareOptionsList = shareOptionsList;
    }

    @NonNull
    public static ShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null nothing is attached, whatever attachToRoot says.
        return ViewDataBinding.inflateInternal(inflater, R.layout.share_bottom_sheet_dialog_fragment, root,
                attachToRoot, component);
    }

}
