/*
 * Draws a triangular progress ring: a base outline, and over it a stroke covering the fraction of
 * the outline given by progress, with an end cap, its shadow and a circle marker at the leading
 * point in normal mode. The outline comes from a vector drawable in onSizeChanged, which also
 * builds the PathMeasure used for all position math, and onDraw needs that step to have run.
 * Progress above 1 wraps, so only its fractional part sets the drawn length, while from 1 upward
 * the base and stroke take the full color. setProgress rebuilds the dash effect that clips the
 * stroke and asks for a redraw.
 */
package com.galmera.stroll.android.home.triangle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sdsmdg.harjot.vectormaster.VectorMasterDrawable;
import com.galmera.stroll.android.AttrIds;
import com.galmera.stroll.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class TriangleProgressView extends View {
   /**
    * In dp; initPaints converts it to pixels when the layout gives no stroke width.
    */
   private final float defaultStrokeWidth = 16.0F;
   /**
    * baseColor, fullColor and partialColor hold resolved color values; their setters take resource
    * ids and resolve them.
    */
   private int baseColor;
   private Paint basePaint;
   private Drawable circleMarker;
   private Drawable endCap;
   private Drawable endCapShadow;
   private int fullColor;
   /**
    * Set in onSizeChanged; onDraw throws if it runs while this is still null.
    */
   private Path path;
   /**
    * Also null until onSizeChanged. updateDashEffect does nothing while it is null, so a progress
    * set earlier is applied once the size is first known.
    */
   private PathMeasure pathMeasure;
   private int partialColor;
   private Paint progressPaint;
   /**
    * Laps of the outline: 0 to 1 fills it once, and values above 1 wrap (see getProgressPortion).
    */
   private float progress;
   /**
    * In small mode onDraw skips the 95% scale, the end cap, its shadow and the marker, and a full
    * triangle is filled as well as stroked.
    */
   private boolean smallMode;
   private float strokeWidth;

   public TriangleProgressView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      this.initPaints(context, attrs);
   }

   /**
    * Moves the canvas to the progress point along the outline, rotates it to the path's tangent
    * there, then shifts back half a stroke width on both axes so the strokeWidth-sized square cap
    * is centred on the point. Example: with strokeWidth 40 on a 600 px outline at portion 0.5, the
    * cap is placed 300 px along and then offset by (-20, -20) in the rotated frame. save and
    * restore keep these transforms out of later drawing.
    */
   private final void drawEndCap(Canvas canvas, int color) {
      canvas.save();
      float portion = this.getProgressPortion();
      float[] pos = new float[]{0.0F, 0.0F};
      float[] tan = new float[]{0.0F, 0.0F};
      PathMeasure lengthMeasure = this.pathMeasure;
      Intrinsics.checkNotNull(lengthMeasure);
      float length = lengthMeasure.getLength();
      PathMeasure posMeasure = this.pathMeasure;
      Intrinsics.checkNotNull(posMeasure);
      posMeasure.getPosTan(length * portion, pos, tan);
      canvas.translate(pos[0], pos[1]);
      // atan2 of the tangent gives the path direction in radians, while Canvas.rotate takes
      // degrees.
      canvas.rotate((float)Math.toDegrees((float)Math.atan2(tan[1], tan[0])));
      float width = this.strokeWidth;
      canvas.translate(-width * (float)0.5, -width * (float)0.5);
      Drawable cap = this.endCap;
      if (cap == null) {
         Intrinsics.throwUninitializedPropertyAccessException("endCap");
      }

      cap.setBounds(0, 0, (int)this.strokeWidth, (int)this.strokeWidth);
      cap = this.endCap;
      if (cap == null) {
         Intrinsics.throwUninitializedPropertyAccessException("endCap");
      }

      // Tinted with the progress stroke color that onDraw passes in.
      cap.setTint(color);
      Drawable capToDraw = this.endCap;
      if (capToDraw == null) {
         Intrinsics.throwUninitializedPropertyAccessException("endCap");
      }

      capToDraw.draw(canvas);
      canvas.restore();
   }

   /**
    * Same placement as drawEndCap, but shifted back only 0.35 of the stroke width along the path,
    * so the shadow sits 0.15 of a stroke width further along than the cap.
    */
   private final void drawEndCapShadow(Canvas canvas) {
      canvas.save();
      float portion = this.getProgressPortion();
      float[] pos = new float[]{0.0F, 0.0F};
      float[] tan = new float[]{0.0F, 0.0F};
      PathMeasure lengthMeasure = this.pathMeasure;
      Intrinsics.checkNotNull(lengthMeasure);
      float length = lengthMeasure.getLength();
      PathMeasure posMeasure = this.pathMeasure;
      Intrinsics.checkNotNull(posMeasure);
      posMeasure.getPosTan(length * portion, pos, tan);
      canvas.translate(pos[0], pos[1]);
      canvas.rotate((float)Math.toDegrees((float)Math.atan2(tan[1], tan[0])));
      float width = this.strokeWidth;
      canvas.translate(-width * 0.35F, -width * (float)0.5);
      Drawable shadow = this.endCapShadow;
      if (shadow == null) {
         Intrinsics.throwUninitializedPropertyAccessException("endCapShadow");
      }

      shadow.setBounds(0, 0, (int)this.strokeWidth, (int)this.strokeWidth);
      shadow = this.endCapShadow;
      if (shadow == null) {
         Intrinsics.throwUninitializedPropertyAccessException("endCapShadow");
      }

      // Full opacity once progress passes one lap, and half (128 of 255) during the first lap.
      int alpha;
      if (this.progress > 1.0F) {
         alpha = 255;
      } else {
         alpha = 128;
      }

      shadow.setAlpha(alpha);
      shadow = this.endCapShadow;
      if (shadow == null) {
         Intrinsics.throwUninitializedPropertyAccessException("endCapShadow");
      }

      shadow.draw(canvas);
      canvas.restore();
   }

   /**
    * Places the circle marker 0.005 of the outline length behind the progress point and rotates it
    * to the tangent there. It is drawn at its intrinsic size, with 30% of its width before that
    * point and its height centred on the line.
    */
   private final void drawMarker(Canvas canvas) {
      canvas.save();
      float portion = this.getProgressPortion();
      float markerPortion = portion - 0.005F;
      float[] pos = new float[]{0.0F, 0.0F};
      float[] tan = new float[]{0.0F, 0.0F};
      PathMeasure measure = this.pathMeasure;
      Intrinsics.checkNotNull(measure);
      float length = measure.getLength();
      measure = this.pathMeasure;
      Intrinsics.checkNotNull(measure);
      measure.getPosTan(markerPortion * length, pos, tan);
      canvas.translate(pos[0], pos[1]);
      canvas.rotate((float)Math.toDegrees((float)Math.atan2(tan[1], tan[0])));
      Drawable marker = this.circleMarker;
      if (marker == null) {
         Intrinsics.throwUninitializedPropertyAccessException("circleMarker");
      }

      canvas.translate(-((float)marker.getIntrinsicWidth()) * (float)0.3, -((float)marker.getIntrinsicHeight()) * (float)0.5);
      marker = this.circleMarker;
      if (marker == null) {
         Intrinsics.throwUninitializedPropertyAccessException("circleMarker");
      }

      int markerWidth = marker.getIntrinsicWidth();
      Drawable heightSource = this.circleMarker;
      if (heightSource == null) {
         Intrinsics.throwUninitializedPropertyAccessException("circleMarker");
      }

      marker.setBounds(0, 0, markerWidth, heightSource.getIntrinsicHeight());
      marker = this.circleMarker;
      if (marker == null) {
         Intrinsics.throwUninitializedPropertyAccessException("circleMarker");
      }

      marker.draw(canvas);
      canvas.restore();
   }

   /**
    * Fraction of one lap to draw. Values above 1 keep only the fractional part, so 1.75 gives
    * 0.75. Exactly 1.0 stays 1.0, so a completed first lap is drawn whole, and values up to 1 pass
    * through unchanged.
    */
   private final float getProgressPortion() {
      return this.progress > 1.0F ? this.progress - (float)Math.floor(this.progress) : this.progress;
   }

   private final void initPaints(Context context, AttributeSet attrs) {
      // Attribute indexes: 4 is the stroke width, 2 the partial color, 1 the full color, 0 the
      // base color and 3 small mode. The width is read in pixels and defaults to 16dp converted
      // with the display density, e.g. 48 px at density 3.
      TypedArray array = context.obtainStyledAttributes(attrs, AttrIds.layoutAttrs);
      Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttributes(attrs, R.styleable.TriangleProgressView)");
      DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
      float defaultWidthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.defaultStrokeWidth, displayMetrics);
      this.setStrokeWidth(array.getDimension(4, defaultWidthPx));
      this.setPartialColor(array.getResourceId(2, R.color.home_triangle_step_partial_color));
      this.setFullColor(array.getResourceId(1, R.color.home_triangle_step_full_color));
      this.setBaseColor(array.getResourceId(0, R.color.home_triangle_base));
      this.setSmallMode(array.getBoolean(3, false));
      array.recycle();
      // Both paints copy strokeWidth when they are built here, so the width has to be set above
      // first.
      Paint paint = new Paint();
      this.basePaint = paint;
      if (paint == null) {
         Intrinsics.throwUninitializedPropertyAccessException("basePaint");
      }

      paint.setAntiAlias(true);
      paint = this.basePaint;
      if (paint == null) {
         Intrinsics.throwUninitializedPropertyAccessException("basePaint");
      }

      paint.setStrokeWidth(this.strokeWidth);
      paint = this.basePaint;
      if (paint == null) {
         Intrinsics.throwUninitializedPropertyAccessException("basePaint");
      }

      paint.setStyle(Paint.Style.STROKE);
      // The glow behind the base outline is added only in normal mode.
      if (!this.smallMode) {
         paint = this.basePaint;
         if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("basePaint");
         }

         paint.setShadowLayer(4.0F, 0.0F, 0.0F, -3355444);
      }

      paint = new Paint();
      this.progressPaint = paint;
      if (paint == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressPaint");
      }

      paint.setAntiAlias(true);
      paint = this.progressPaint;
      if (paint == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressPaint");
      }

      paint.setStrokeWidth(this.strokeWidth);
      paint = this.progressPaint;
      if (paint == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressPaint");
      }

      paint.setStyle(Paint.Style.STROKE);
      Drawable marker = ContextCompat.getDrawable(context, R.drawable.home_triangle_circle_marker);
      Intrinsics.checkNotNull(marker);
      this.circleMarker = marker;
      Drawable cap = ContextCompat.getDrawable(context, R.drawable.home_triangle_endcap);
      Intrinsics.checkNotNull(cap);
      this.endCap = cap;
      Drawable shadow = ContextCompat.getDrawable(context, R.drawable.home_triangle_endcap_shadow);
      Intrinsics.checkNotNull(shadow);
      this.endCapShadow = shadow;
      // Renders this view in a software layer, where the shadow layer set on basePaint is drawn.
      this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
   }

   /**
    * Clips the progress stroke to the drawn fraction with a dash whose on and off lengths both
    * equal the outline length, shifted by phase. Example: length 600 and portion 0.25 give phase
    * 450, so the dash starts 450 px into its 600 px on part, leaving 150 px (a quarter) drawn
    * before the 600 px gap covers the rest. Does nothing until onSizeChanged has built
    * pathMeasure.
    */
   private final void updateDashEffect() {
      PathMeasure measure = this.pathMeasure;
      if (measure != null) {
         Intrinsics.checkNotNull(measure);
         float length = measure.getLength();
         float phase = length * (1.0F - this.getProgressPortion());
         Paint paint = this.progressPaint;
         if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressPaint");
         }

         length = measure.getLength();
         float gap = measure.getLength();
         paint.setPathEffect(new DashPathEffect(new float[]{length, gap}, phase));
      }

   }

   public final float getProgress() {
      return this.progress;
   }

   @Override
   protected void onDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      float scaleY;
      float scaleX;
      // Normal mode shrinks all drawing to 95% around the view centre.
      if (!this.smallMode) {
         scaleY = 0.95F;
         scaleX = scaleY;
         float pivotX = (float)this.getWidth() / (float)2;
         float pivotY = (float)this.getHeight() / (float)2;
         canvas.scale(scaleX, scaleY, pivotX, pivotY);
      }

      Paint paint = this.basePaint;
      if (paint == null) {
         Intrinsics.throwUninitializedPropertyAccessException("basePaint");
      }

      int color;
      // The base outline takes the full color once one lap is reached, and the base color before
      // that.
      if (this.progress >= 1.0F) {
         color = this.fullColor;
      } else {
         color = this.baseColor;
      }

      paint.setColor(color);
      Path trianglePath = this.path;
      if (trianglePath == null) {
         Intrinsics.throwUninitializedPropertyAccessException("path");
      }

      paint = this.basePaint;
      if (paint == null) {
         Intrinsics.throwUninitializedPropertyAccessException("basePaint");
      }

      canvas.drawPath(trianglePath, paint);
      boolean isEmpty;
      if (this.progress == 0.0F) {
         isEmpty = true;
      } else {
         isEmpty = false;
      }

      // With zero progress only the base outline is drawn, and nothing marks a leading point.
      if (!isEmpty) {
         Paint progressStroke = this.progressPaint;
         if (progressStroke == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressPaint");
         }

         if (this.progress >= 1.0F) {
            color = this.fullColor;
         } else {
            color = this.partialColor;
         }

         progressStroke.setColor(color);
         // A completed triangle in small mode is filled as well as stroked.
         if (this.smallMode && this.progress >= 1.0F) {
            progressStroke.setStyle(Paint.Style.FILL_AND_STROKE);
         } else {
            progressStroke.setStyle(Paint.Style.STROKE);
         }

         trianglePath = this.path;
         if (trianglePath == null) {
            Intrinsics.throwUninitializedPropertyAccessException("path");
         }

         Paint drawPaint = this.progressPaint;
         if (drawPaint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressPaint");
         }

         canvas.drawPath(trianglePath, drawPaint);
         // The shadow is drawn before the cap so the cap covers it, and the marker goes last, on
         // top of both.
         if (!this.smallMode) {
            this.drawEndCapShadow(canvas);
            Paint capPaint = this.progressPaint;
            if (capPaint == null) {
               Intrinsics.throwUninitializedPropertyAccessException("progressPaint");
            }

            this.drawEndCap(canvas, capPaint.getColor());
            this.drawMarker(canvas);
         }
      }

   }

   /**
    * Rebuilds the outline whenever the size changes. The path named "triangle" is taken from the
    * ic_home_triangle vector drawable after its bounds are set to this view's position in its
    * parent. A fresh PathMeasure over the open path (forceClosed false) then feeds the dash effect
    * and the cap and marker placement.
    */
   @Override
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      Context context = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      VectorMasterDrawable drawable = new VectorMasterDrawable(context, R.drawable.ic_home_triangle);
      drawable.setBounds(this.getLeft(), this.getTop(), this.getRight(), this.getBottom());
      Path trianglePath = drawable.getPathModelByName("triangle").getPath();
      Intrinsics.checkNotNullExpressionValue(trianglePath, "drawable.getPathModelByName(\"triangle\").path");
      this.path = trianglePath;
      Path currentPath = this.path;
      if (currentPath == null) {
         Intrinsics.throwUninitializedPropertyAccessException("path");
      }

      this.pathMeasure = new PathMeasure(currentPath, false);
      this.updateDashEffect();
   }

   /**
    * Each color setter resolves a resource id to a color value and stores it without requesting a
    * redraw; SmallTriangleView invalidates after calling them.
    */
   public final void setBaseColor(int baseBaseColor) {
      Context context = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      this.baseColor = ContextCompat.getColor(context, baseBaseColor);
   }

   public final void setFullColor(int fullBaseColor) {
      Context context = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      this.fullColor = ContextCompat.getColor(context, fullBaseColor);
   }

   public final void setPartialColor(int partialBaseColor) {
      Context context = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      this.partialColor = ContextCompat.getColor(context, partialBaseColor);
   }

   /**
    * Stores the value, rebuilds the dash effect for the new portion and requests a redraw.
    */
   public final void setProgress(float progress) {
      this.progress = progress;
      this.updateDashEffect();
      this.invalidate();
   }

   public final void setSmallMode(boolean isSmallMode) {
      this.smallMode = isSmallMode;
   }

   /**
    * Only updates the field: the paints copy the width once in initPaints, while the end cap and
    * shadow read it on each draw for their size.
    */
   public final void setStrokeWidth(float strokeWidth) {
      this.strokeWidth = strokeWidth;
   }
}
