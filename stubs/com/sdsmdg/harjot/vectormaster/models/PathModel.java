// Stand-in for VectorMaster (com.sdsmdg.harjot:vectormaster), not the real library.
package com.sdsmdg.harjot.vectormaster.models;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/** One named path of a vector: its outline in viewport units, and the same scaled to the drawable's bounds. */
public class PathModel {
    private String name;
    private Path originalPath;
    private Path path;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;
    private float fillAlpha = 1f;
    private float strokeAlpha = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PathModel() {
        originalPath = new Path();
        path = new Path();
    }

    public PathModel(String name, Path originalPath, int fillColor, int strokeColor, float strokeWidth) {
        this.name = name;
        this.originalPath = originalPath;
        this.path = new Path(originalPath);
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The path in the drawable's (or view's) pixel space. */
    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public void transform(Matrix matrix) {
        path = new Path(originalPath);
        path.transform(matrix);
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public float getFillAlpha() {
        return fillAlpha;
    }

    public void setFillAlpha(float fillAlpha) {
        this.fillAlpha = fillAlpha;
    }

    public float getStrokeAlpha() {
        return strokeAlpha;
    }

    public void setStrokeAlpha(float strokeAlpha) {
        this.strokeAlpha = strokeAlpha;
    }

    public void draw(Canvas canvas, float scale) {
        if (fillColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            paint.setAlpha((int) (Math.round(fillAlpha * (fillColor >>> 24))));
            canvas.drawPath(path, paint);
        }
        if (strokeColor != 0 && strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            paint.setAlpha((int) (Math.round(strokeAlpha * (strokeColor >>> 24))));
            paint.setStrokeWidth(strokeWidth * scale);
            canvas.drawPath(path, paint);
        }
    }
}
