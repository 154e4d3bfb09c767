/*
 * Base binding for an image and text item; the constructor forwards only the component, root view
 * and field count to ViewDataBinding.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {
  protected ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, TextView subtitle, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
