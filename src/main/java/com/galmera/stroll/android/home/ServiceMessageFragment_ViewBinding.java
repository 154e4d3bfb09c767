/*
 * Binds the fragment's single text view and clears it on unbind; a second unbind call throws.
 */
package com.galmera.stroll.android.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public class ServiceMessageFragment_ViewBinding implements Unbinder {
  private ServiceMessageFragment target;

  public ServiceMessageFragment_ViewBinding(ServiceMessageFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout lacks this id or the view there is not a
    // TextView.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
