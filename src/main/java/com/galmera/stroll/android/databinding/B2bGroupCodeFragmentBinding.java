/*
 * Holds typed references to the accept and reject buttons of the group-code fragment layout and
 * inflates that layout through the data binding runtime. The three-argument inflate fills in the
 * default binding component and hands off to the four-argument one.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class B2bGroupCodeFragmentBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.Button btnAccept;
  @NonNull
  public final android.widget.Button btnReject;
  @NonNull
  public final android.widget.Button cancelButton;
  @NonNull
  public final android.widget.Button nextButton;

  protected B2bGroupCodeFragmentBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull android.widget.Button btnAccept,
      @NonNull android.widget.EditText edtCode, @NonNull android.widget.Button btnReject,
      @NonNull android.widget.TextView textView48) {
    super(bindingComponent, root, localFieldCount);
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    // cancelButton and nextButton hold the same Button objects as btnAccept and btnReject, so a
    // listener set through either name lands on one button.
    this.cancelButton = btnAccept;
    this.nextButton = btnReject;
  }
  @NonNull
  public static B2bGroupCodeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static B2bGroupCodeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.b2b_group_code_fragment into root, attaching it only when
    // attachToRoot is true, and returns the binding for that layout as this type.
    return ViewDataBinding.<B2bGroupCodeFragmentBinding>inflateInternal(inflater, R.layout.b2b_group_code_fragment, root, attachToRoot, component);
  }
}
