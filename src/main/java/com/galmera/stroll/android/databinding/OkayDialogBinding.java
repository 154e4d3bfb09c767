/*
 * Dialog base binding whose constructor hands the component, root and field count to
 * ViewDataBinding and keeps no view.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class OkayDialogBinding extends ViewDataBinding {
  protected OkayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button okay) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
