/*
 * Exposes the back image of the image zoom layout and inflates that layout through the data
 * binding runtime, with the short inflate overload supplying the default binding component.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageZoomFragmentBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBack;

  /**
   * ConfirmationImageFragmentBinding calls this constructor with views it mapped from ids such as
   * R.id.ImageFull and R.id.img_back, passing the photo view first.
   */
  protected ImageZoomFragmentBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount,
      @NonNull com.github.chrisbanes.photoview.PhotoView image,
      @NonNull com.google.android.material.appbar.AppBarLayout topBatic,
      @NonNull androidx.appcompat.widget.AppCompatImageView imgBack,
      @NonNull androidx.appcompat.widget.Toolbar toolbar,
      @NonNull androidx.appcompat.widget.AppCompatTextView txtTitle) {
    super(bindingComponent, root, localFieldCount);
    // Only imgBack is stored as a field of this class.
    this.imgBack = imgBack;
  }
  @NonNull
  public static ImageZoomFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ImageZoomFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageZoomFragmentBinding>inflateInternal(inflater, com.galmera.stroll.android.R.layout.fragment_image_zoom, root, attachToRoot, component);
  }
}
