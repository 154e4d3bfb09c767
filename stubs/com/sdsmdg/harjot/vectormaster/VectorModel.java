// Stand-in for VectorMaster (com.sdsmdg.harjot:vectormaster), not the real library.
// Package-private helper: reads a vector drawable's XML (paths only; group transforms are not applied).
package com.sdsmdg.harjot.vectormaster;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.PathParser;

import com.sdsmdg.harjot.vectormaster.models.PathModel;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

final class VectorModel {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    float viewportWidth = 100f;
    float viewportHeight = 100f;
    final List<PathModel> paths = new ArrayList<>();
    /** True when the resource was not a vector: named paths are then made up as a plain triangle. */
    boolean plainShape;
    private float scale = 1f;
    private final RectF bounds = new RectF();

    static VectorModel load(Context context, int resId) {
        VectorModel model = new VectorModel();
        android.util.TypedValue file = new android.util.TypedValue();
        if (resId != 0) context.getResources().getValue(resId, file, true);
        if (resId == 0 || file.string == null || !file.string.toString().endsWith(".xml")) {
            model.plainShape = true;
            return model;
        }
        try (XmlResourceParser parser = context.getResources().getXml(resId)) {
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event != XmlPullParser.START_TAG) continue;
                if ("vector".equals(parser.getName())) {
                    model.viewportWidth = parser.getAttributeFloatValue(ANDROID, "viewportWidth", 100f);
                    model.viewportHeight = parser.getAttributeFloatValue(ANDROID, "viewportHeight", 100f);
                } else if ("path".equals(parser.getName())) {
                    // Only name, pathData, fillColor, strokeColor and strokeWidth are read here.
                    // fillAlpha, strokeAlpha and the other path attributes are ignored, so both
                    // alphas start at 1, unlike VectorMaster, which reads them from the XML.
                    String data = parser.getAttributeValue(ANDROID, "pathData");
                    Path p = data == null ? new Path() : PathParser.createPathFromPathData(data);
                    model.paths.add(new PathModel(parser.getAttributeValue(ANDROID, "name"), p,
                            color(context, parser, "fillColor"), color(context, parser, "strokeColor"),
                            parser.getAttributeFloatValue(ANDROID, "strokeWidth", 0f)));
                }
            }
        } catch (Exception notAVector) {
            model.paths.clear();
            model.plainShape = true;
        }
        return model;
    }

    private static int color(Context context, XmlResourceParser parser, String attr) {
        int res = parser.getAttributeResourceValue(ANDROID, attr, 0);
        if (res != 0) {
            try {
                return ContextCompat.getColor(context, res);
            } catch (Exception e) {
                return 0;
            }
        }
        String value = parser.getAttributeValue(ANDROID, attr);
        if (value == null || !value.startsWith("#")) return 0;
        try {
            return android.graphics.Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    PathModel find(String name) {
        for (PathModel p : paths) {
            if (name != null && name.equals(p.getName())) return p;
        }
        if (!plainShape) return null;
        Path triangle = new Path();
        triangle.moveTo(viewportWidth / 2f, 0f);
        triangle.lineTo(viewportWidth, viewportHeight);
        triangle.lineTo(0f, viewportHeight);
        triangle.close();
        PathModel made = new PathModel(name, triangle, 0, 0xFF000000, 1f);
        paths.add(made);
        applyBounds(bounds);
        return made;
    }

    /** Fits the viewport into the bounds' size, keeping its aspect, centred. */
    void applyBounds(RectF newBounds) {
        bounds.set(newBounds);
        float w = bounds.width();
        float h = bounds.height();
        if (w <= 0 || h <= 0) return;
        scale = Math.min(w / viewportWidth, h / viewportHeight);
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate((w - viewportWidth * scale) / 2f, (h - viewportHeight * scale) / 2f);
        for (PathModel p : paths) p.transform(m);
    }

    void draw(Canvas canvas) {
        for (PathModel p : paths) p.draw(canvas, scale);
    }
}
