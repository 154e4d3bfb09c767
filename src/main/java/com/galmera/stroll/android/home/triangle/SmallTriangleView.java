/*
 * Shows one day's small triangle: a TriangleProgressView with a text label over it, both found in
 * an inflated layout. Construction reads the label text and two color resources from XML
 * attributes. Afterwards callers drive it through setProgress, setIsFutureDay and setInactive,
 * which toggle the triangle's visibility and switch the label between black and white. The color
 * setters pass resource ids on to the inner triangle and redraw it; the inner views must be found
 * in initViews before any setter runs.
 */
package com.galmera.stroll.android.home.triangle;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galmera.stroll.android.AttrIds;
import com.galmera.stroll.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class SmallTriangleView extends FrameLayout {
   /**
    * Assigned once in initViews; every other method throws if it is still null.
    */
   private TriangleProgressView progressView;
   private TextView label;

   public SmallTriangleView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      this.initViews(context, attrs);
   }

   private final void initViews(Context context, AttributeSet attrs) {
      // Inflating with this as the parent attaches the layout to this view and returns this view,
      // so the lookups below search its new children.
      View root = LayoutInflater.from(context).inflate(R.layout.home_triangle_small_triangle_view, this);
      View progress = root.findViewById(R.id.progress);
      Intrinsics.checkNotNullExpressionValue(progress, "root.findViewById(R.id.progress)");
      this.progressView = (TriangleProgressView)progress;
      View labelView = root.findViewById(R.id.label);
      Intrinsics.checkNotNullExpressionValue(labelView, "root.findViewById(R.id.label)");
      this.label = (TextView)labelView;
      // Attribute indexes: 0 is the label text, 1 the full color and 2 the partial color, and a
      // missing color falls back to its default resource. The color setters need progressView, so
      // they run only after it has been found above.
      TypedArray array = context.obtainStyledAttributes(attrs, AttrIds.textAttrs);
      Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttributes(attrs, R.styleable.SmallTriangleView)");
      TextView labelText = this.label;
      if (labelText == null) {
         Intrinsics.throwUninitializedPropertyAccessException("label");
      }

      labelText.setText((CharSequence)array.getString(0));
      this.setPartialColor(array.getResourceId(2, R.color.home_triangle_step_partial_color));
      this.setFullColor(array.getResourceId(1, R.color.home_triangle_step_full_color));
      // Recycling hands the TypedArray back for reuse, so it must not be read after this.
      array.recycle();
   }

   /**
    * Hides the triangle (4 is View.INVISIBLE, which keeps its space) and turns the label black; a
    * later setProgress with a value other than exactly 1 makes the triangle visible again.
    */
   public final void setInactive() {
      TriangleProgressView progress = this.progressView;
      if (progress == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressView");
      }

      int visibility = 4;
      progress.setVisibility(visibility);
      TextView labelText = this.label;
      if (labelText == null) {
         Intrinsics.throwUninitializedPropertyAccessException("label");
      }

      labelText.setTextColor(ContextCompat.getColor(this.getContext(), R.color.text_home_black));
   }

   /**
    * Takes a color resource id, not a color value; the inner view resolves it, and the invalidate
    * makes the change show at once.
    */
   public final void setFullColor(int colorResId) {
      TriangleProgressView progress = this.progressView;
      if (progress == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressView");
      }

      progress.setFullColor(colorResId);
      TriangleProgressView progressToInvalidate = this.progressView;
      if (progressToInvalidate == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressView");
      }

      progressToInvalidate.invalidate();
   }

   /**
    * Future days hide the triangle (4 is INVISIBLE) and other days show it (0 is VISIBLE); the
    * label color is left as it is.
    */
   public final void setIsFutureDay(boolean isFutureDay) {
      TriangleProgressView progress = this.progressView;
      if (progress == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressView");
      }

      int visibility;
      if (isFutureDay) {
         visibility = 4;
      } else {
         visibility = 0;
      }

      progress.setVisibility(visibility);
   }

   public final void setPartialColor(int colorResId) {
      TriangleProgressView progress = this.progressView;
      if (progress == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressView");
      }

      progress.setPartialColor(colorResId);
      TriangleProgressView progressToInvalidate = this.progressView;
      if (progressToInvalidate == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressView");
      }

      progressToInvalidate.invalidate();
   }

   /**
    * Only an exact 1.0 counts as full: it turns the label white and leaves the triangle's
    * visibility untouched. Any other value, including 0 or a value above 1 such as 1.5, forces the
    * triangle visible and the label black, so a caller that hides future days must call
    * setIsFutureDay after this.
    */
   public final void setProgress(float progress) {
      TriangleProgressView view = this.progressView;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressView");
      }

      view.setProgress(progress);
      boolean isFull;
      Context context;
      if (progress == 1.0F) {
         isFull = true;
      } else {
         isFull = false;
      }

      int colorRes;
      TextView labelText;
      if (isFull) {
         labelText = this.label;
         if (labelText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("label");
         }

         context = this.getContext();
         colorRes = R.color.white;
      } else {
         view = this.progressView;
         if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressView");
         }

         view.setVisibility(View.VISIBLE);
         labelText = this.label;
         if (labelText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("label");
         }

         context = this.getContext();
         colorRes = R.color.text_home_black;
      }

      labelText.setTextColor(ContextCompat.getColor(context, colorRes));
   }
}
