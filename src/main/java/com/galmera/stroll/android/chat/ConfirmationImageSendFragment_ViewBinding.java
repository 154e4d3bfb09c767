/*
 * Looks up nine views of ConfirmationImageSendFragment by id under a source view and stores each,
 * cast to its field's type, in the fragment's fields; unbind later sets those fields back to null.
 * All lookups happen once in the constructor, and a cleared binding cannot be unbound again.
 */
package com.galmera.stroll.android.chat;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;
import com.galmera.stroll.android.R;

public class ConfirmationImageSendFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private ConfirmationImageSendFragment target;

  public ConfirmationImageSendFragment_ViewBinding(ConfirmationImageSendFragment target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing under source or the view has another
    // class, and the quoted string names the field in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
    target.toolbarConfirmation = Utils.findRequiredViewAsType(source, R.id.toolbar_confirmation, "field 'toolbarConfirmation'", Toolbar.class);
    target.abConfirmation = Utils.findRequiredViewAsType(source, R.id.ab_confirmation, "field 'abConfirmation'", AppBarLayout.class);
    target.imgSelected = Utils.findRequiredViewAsType(source, R.id.img_selected, "field 'imgSelected'", PhotoView.class);
    target.edtImageSelected = Utils.findRequiredViewAsType(source, R.id.edt_image_selected, "field 'edtImageSelected'", AppCompatEditText.class);
    target.rvGallery = Utils.findRequiredViewAsType(source, R.id.rv_gallery, "field 'rvGallery'", RecyclerView.class);
    target.llNameGallery = Utils.findRequiredViewAsType(source, R.id.ll_name_gallery, "field 'llNameGallery'", LinearLayoutCompat.class);
    target.imgSendBtn = Utils.findRequiredViewAsType(source, R.id.img_send_btn, "field 'imgSendBtn'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the nine view fields can still be cleared
    // through it below.
    ConfirmationImageSendFragment target = this.target;
    // A second unbind finds target null and throws here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtTitle = null;
    target.toolbarConfirmation = null;
    target.abConfirmation = null;
    target.imgSelected = null;
    target.edtImageSelected = null;
    target.rvGallery = null;
    target.llNameGallery = null;
    target.imgSendBtn = null;
  }
}
