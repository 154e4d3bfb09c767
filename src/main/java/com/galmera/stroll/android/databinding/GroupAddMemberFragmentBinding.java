/*
 * Abstract binding for the group add-member screen built from group_add_member_fragment. The
 * constructor stores nine views and then points seven more field names at those same views. Code
 * may read, for example, either back or backBtn and get one ImageView. Static inflate methods
 * create the concrete binding.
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

public abstract class GroupAddMemberFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button add;
    @NonNull
    public final ImageView back;
    @NonNull
    public final Button cancel;
    @NonNull
    public final LinearLayout selectedLayout;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final RecyclerView teamList;
    @NonNull
    public final LinearLayout teammates;
    @NonNull
    public final TextView teammatesText;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final Button cancelBtn;
    @NonNull
    public final LinearLayout groupInfoLayout;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final TextView groupSubtitle;
    @NonNull
    public final TextView groupTitle;
    @NonNull
    public final TextView summaryText;
    protected GroupAddMemberFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button add
        , ImageView back
        , Button cancel
        , LinearLayout selectedLayout
        , TextView subtitle
        , RecyclerView teamList
        , ImageView more
        , LinearLayout teammates
        , TextView teammatesText
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments of the views the subclass resolved; no view is looked up here.
        this.add = add;
        this.back = back;
        this.cancel = cancel;
        this.selectedLayout = selectedLayout;
        this.subtitle = subtitle;
        this.teamList = teamList;
        this.teammates = teammates;
        this.teammatesText = teammatesText;
        this.title = title;
        this.backBtn = back;
        this.cancelBtn = cancel;
        // groupInfoLayout and emptyView both alias the teammates layout, so a visibility or
        // content change made through either name affects both.
        this.groupInfoLayout = teammates;
        this.emptyView = teammates;
        this.groupSubtitle = subtitle;
        this.groupTitle = title;
        // summaryText shares the teammatesText view, while groupTitle and groupSubtitle share
        // title and subtitle.
        this.summaryText = teammatesText;
    }
    @NonNull
    public static GroupAddMemberFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GroupAddMemberFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates group_add_member_fragment and returns its binding; root may be null, in which
        // case no parent supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.group_add_member_fragment, root, attachToRoot, bindingComponent);
    }
}
