/*
 * Geometry helpers for the team list decorations; getViewBounds returns a child's rectangle in
 * parent coordinates.
 */
package com.galmera.stroll.android.team.teamlist.decoration;

import android.graphics.RectF;
import android.view.View;

/**
 * Geometry helpers shared by the team list decorations.
 */
final class DecorationUtils {

  private DecorationUtils() {
  }

  /**
   * Bounds of the view in its parent's coordinates, including any translation from running item
   * animations.
   */
  static RectF getViewBounds(View view) {
    // Adding the translation gives the visual position during animation. For example, left 10,
    // translationX 5 and width 100 give a span from 15 to 115.
    float left = view.getLeft() + view.getTranslationX();
    float top = view.getTop() + view.getTranslationY();
    return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
  }
}
