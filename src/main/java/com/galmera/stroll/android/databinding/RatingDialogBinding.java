/*
 * Abstract binding for the dialog_rating layout that exposes its buttons and message text as
 * public fields, some of them under two names, and inflates the layout through the static methods.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class RatingDialogBinding extends ViewDataBinding {
  public final AppCompatImageButton closeButton;
  public final AppCompatImageButton submitButton;
  public final AppCompatImageButton laterButton;
  public final AppCompatTextView messageView;
  public final AppCompatTextView txtEmail;
  public final AppCompatImageButton btnNegative;
  public final AppCompatImageButton btnPositive;
  public final AppCompatImageButton ibClose;

  /**
   * Of the eight views passed in, three buttons and the message text are stored.
   */
  protected RatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeButton, AppCompatImageButton submitButton, CardView cardView,
      AppCompatImageButton laterButton, AppCompatImageView imageView, LinearLayout starContainer,
      AppCompatTextView messageView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.submitButton = submitButton;
    this.laterButton = laterButton;
    this.messageView = messageView;
    // txtEmail is the same AppCompatTextView as messageView. The three fields below are the same
    // buttons as closeButton, submitButton and laterButton, in that order, so a listener set
    // through either name lands on one view.
    this.txtEmail = messageView;
    this.btnNegative = closeButton;
    this.btnPositive = submitButton;
    this.ibClose = laterButton;
  }

  public static RatingDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rating, root, attachToRoot, component);
  }
}
