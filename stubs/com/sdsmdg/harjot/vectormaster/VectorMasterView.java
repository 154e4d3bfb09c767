// Stand-in for VectorMaster (com.sdsmdg.harjot:vectormaster), not the real library.
package com.sdsmdg.harjot.vectormaster;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.sdsmdg.harjot.vectormaster.models.PathModel;

/** A view that draws a vector (the vector_src attribute) and lets its named paths be read and recoloured. */
public class VectorMasterView extends View {
    private static final String APP = "http://schemas.android.com/apk/res-auto";
    private VectorModel model;

    public VectorMasterView(Context context) {
        this(context, null);
    }

    public VectorMasterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VectorMasterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int src = attrs == null ? 0 : attrs.getAttributeResourceValue(APP, "vector_src", 0);
        model = src == 0 ? null : VectorModel.load(context, src);
    }

    public PathModel getPathModelByName(String name) {
        return model == null ? null : model.find(name);
    }

    public void update() {
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (model != null) model.applyBounds(new RectF(0, 0, w, h));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (model != null) model.draw(canvas);
    }
}
