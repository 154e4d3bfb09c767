/*
 * Keeps three views of the tip dialog layout for data binding: a title, a message and a close
 * button. The constructor takes eight views and stores three of them. The inflate methods pass
 * R.layout.dialog_providence_tip to ViewDataBinding.inflateInternal, which builds the concrete
 * binding that calls this constructor.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class ProvidenceTipDialogBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView messageText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton closeButton;

  protected ProvidenceTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatTextView titleText
      , androidx.appcompat.widget.AppCompatTextView bodyText
      , androidx.cardview.widget.CardView card
      , androidx.appcompat.widget.AppCompatImageButton closeButton
      , androidx.appcompat.widget.AppCompatImageButton learnMoreButton
      , android.widget.LinearLayout menu
      , androidx.appcompat.widget.AppCompatTextView messageText
      , androidx.appcompat.widget.AppCompatTextView messageText2
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    // messageText is filled from the bodyText parameter, so text set on this field appears in the
    // view passed as bodyText.
    this.messageText = bodyText;
    this.closeButton = closeButton;
  }

  @NonNull
  public static ProvidenceTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component from DataBindingUtil, so callers need no
    // component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ProvidenceTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout and returns its binding; attachment to root follows attachToRoot.
    return ViewDataBinding.<ProvidenceTipDialogBinding>inflateInternal(inflater, R.layout.dialog_providence_tip, root, attachToRoot, component);
  }
}
