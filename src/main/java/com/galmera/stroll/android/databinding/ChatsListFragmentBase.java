/*
 * Base binding for the chat list layout that exposes its footer include and recycler view. Both
 * inflate overloads end in inflateInternal with R.layout.chat_chats_list_fragment, and the
 * three-argument one supplies the default binding component from DataBindingUtil.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;

public abstract class ChatsListFragmentBase extends ViewDataBinding {

    @NonNull
    public final BottomNavBinding footerInclude;

    @NonNull
    public final RecyclerView recyclerView;

    protected ChatsListFragmentBase(Object bindingComponent, View root, int localFieldCount
        , BottomNavBinding footerInclude
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.footerInclude = footerInclude;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ChatsListFragmentBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChatsListFragmentBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this base type; with attachToRoot true the inflated view is added
        // to root.
        return (ChatsListFragmentBase) ViewDataBinding.inflateInternal(inflater, R.layout.chat_chats_list_fragment, root, attachToRoot, bindingComponent);
    }

}
