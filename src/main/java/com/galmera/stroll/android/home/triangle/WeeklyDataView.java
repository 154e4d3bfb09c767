/*
 * Shows a week of small day triangles, Monday to Sunday, inflated from one layout into a fixed
 * list whose index is the day's offset from Monday. Color settings and resets fan out to every day
 * view. setProgress maps dated values onto the current week relative to today's date, filling each
 * day and hiding the triangles of days still to come.
 */
package com.galmera.stroll.android.home.triangle;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.galmera.stroll.android.AttrIds;
import com.galmera.stroll.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.TemporalAdjusters;

public final class WeeklyDataView extends FrameLayout {
   /**
    * Holds seven entries after construction, in Monday-to-Sunday order; setProgress relies on
    * index 0 being Monday.
    */
   private final List<SmallTriangleView> smallTriangleViews;

   public WeeklyDataView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      this.smallTriangleViews = new ArrayList<>();
      this.initViews(context, attrs);
   }

   private final void initViews(Context context, AttributeSet attrs) {
      // Inflating into this attaches the layout, and the returned root is this view itself.
      View root = LayoutInflater.from(context).inflate(R.layout.home_weekly_data_view_layout, this);
      List<SmallTriangleView> views = this.smallTriangleViews;
      View view = root.findViewById(R.id.monday);
      Intrinsics.checkNotNullExpressionValue(view, "root.findViewById(R.id.monday)");
      views.add((SmallTriangleView)view);
      views = this.smallTriangleViews;
      view = root.findViewById(R.id.tuesday);
      Intrinsics.checkNotNullExpressionValue(view, "root.findViewById(R.id.tuesday)");
      views.add((SmallTriangleView)view);
      views = this.smallTriangleViews;
      view = root.findViewById(R.id.wednesday);
      Intrinsics.checkNotNullExpressionValue(view, "root.findViewById(R.id.wednesday)");
      views.add((SmallTriangleView)view);
      views = this.smallTriangleViews;
      view = root.findViewById(R.id.thursday);
      Intrinsics.checkNotNullExpressionValue(view, "root.findViewById(R.id.thursday)");
      views.add((SmallTriangleView)view);
      views = this.smallTriangleViews;
      view = root.findViewById(R.id.friday);
      Intrinsics.checkNotNullExpressionValue(view, "root.findViewById(R.id.friday)");
      views.add((SmallTriangleView)view);
      views = this.smallTriangleViews;
      view = root.findViewById(R.id.saturday);
      Intrinsics.checkNotNullExpressionValue(view, "root.findViewById(R.id.saturday)");
      views.add((SmallTriangleView)view);
      views = this.smallTriangleViews;
      view = root.findViewById(R.id.sunday);
      Intrinsics.checkNotNullExpressionValue(view, "root.findViewById(R.id.sunday)");
      views.add((SmallTriangleView)view);
      // Attribute index 1 gives the partial color and 0 the full color, each falling back to its
      // default resource; these setters need the list filled above.
      TypedArray array = context.obtainStyledAttributes(attrs, AttrIds.paddingAttrs);
      Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttributes(attrs, R.styleable.WeeklyDataView)");
      this.setPartialColor(array.getResourceId(1, R.color.home_triangle_step_partial_color));
      this.setFullColor(array.getResourceId(0, R.color.home_triangle_step_full_color));
      array.recycle();
   }

   /**
    * Hides every day's triangle and turns its label black.
    */
   public final void resetAll() {
      Iterator iterator = this.smallTriangleViews.iterator();

      while(iterator.hasNext()) {
         ((SmallTriangleView)iterator.next()).setInactive();
      }

   }

   /**
    * Passes the resource id to each day view, which resolves it and redraws.
    */
   public final void setFullColor(int colorResId) {
      Iterator iterator = this.smallTriangleViews.iterator();

      while(iterator.hasNext()) {
         ((SmallTriangleView)iterator.next()).setFullColor(colorResId);
      }

   }

   public final void setPartialColor(int colorResId) {
      Iterator iterator = this.smallTriangleViews.iterator();

      while(iterator.hasNext()) {
         ((SmallTriangleView)iterator.next()).setPartialColor(colorResId);
      }

   }

   /**
    * The week starts on the Monday on or before today. Each of the seven days gets its value from
    * data, or 0 when the date is absent, and its triangle is then hidden if the date is after
    * today. That call must follow setProgress, which forces the triangle visible for any value
    * other than exactly 1. Example: on a Wednesday, indices 0 to 2 run from Monday to today and 3
    * to 6 are hidden; keys outside this week are ignored.
    */
   public final void setProgress(Map<LocalDate, Float> data) {
      Intrinsics.checkNotNullParameter(data, "data");
      LocalDate weekStart = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
      LocalDate today = LocalDate.now();
      int index = 0;

      while(true) {
         int nextIndex = index + 1;
         LocalDate day = weekStart.plusDays((long)index);
         SmallTriangleView view = this.smallTriangleViews.get(index);
         Intrinsics.checkNotNullExpressionValue(day, "t");
         Float value = data.get(day);
         view.setProgress(value == null ? 0.0F : value);
         this.smallTriangleViews.get(index).setIsFutureDay(day.isAfter(today));
         // Stops after index 6, so exactly seven days are handled.
         if (nextIndex > 6) {
            return;
         }

         index = nextIndex;
      }
   }

   /**
    * Same as resetAll.
    */
   public final void clear() {
      resetAll();
   }
}
