/*
 * Abstract binding for a search box item made of a card holding a search icon and an EditText,
 * each exposed under two names. Its bind methods attach a binding to a view that is already
 * inflated rather than inflating a new one.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.galmera.stroll.android.R;

public abstract class GroupAddMemberSearchBoxItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchInput;
  @NonNull
  public final EditText search;
  @NonNull
  public final ImageView clearButton;

  protected GroupAddMemberSearchBoxItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView searchCard, ImageView searchIcon,
      EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchCard = searchCard;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    // search is the same EditText as searchInput, and clearButton is the same ImageView as
    // searchIcon, so a listener set through either name acts on the same view.
    this.search = searchInput;
    this.clearButton = searchIcon;
  }

  @NonNull
  public static GroupAddMemberSearchBoxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupAddMemberSearchBoxItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against the group_add_member_search_box_item layout id and casts the result to this
    // type.
    return (GroupAddMemberSearchBoxItemBinding) ViewDataBinding.bind(component, view, R.layout.group_add_member_search_box_item);
  }
}
