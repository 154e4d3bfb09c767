// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not the real library.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;

/** Straight lines through each data set's entries, with circles and value labels where the set asks for them. */
public class LineChart extends BarLineChartBase<LineData> {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        boolean drawValues = mData.getEntryCount() < mMaxVisibleCount;
        int index = 0;
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(canvas, set, index, drawValues);
            index++;
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, int index, boolean drawValues) {
        YAxis.AxisDependency dep = set instanceof LineDataSet ? ((LineDataSet) set).getAxisDependency() : YAxis.AxisDependency.LEFT;
        Transformer trans = getTransformer(dep);
        int n = set.getEntryCount();
        float[] pts = new float[n * 2];
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY();
        }
        trans.pointValuesToPixel(pts);

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(dp(set.getLineWidth()));
        float[] dash = set instanceof LineDataSet ? ((LineDataSet) set).getDashPattern() : null;
        linePaint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dp(dash[0]), dp(dash[1])}, dp(dash[2])));
        // Only straight segments are drawn. Cubic or stepped modes, and the filled area that
        // MPAndroidChart draws for sets that ask for it, are ignored here.
        if (n > 1) {
            Path path = new Path();
            path.moveTo(pts[0], pts[1]);
            for (int i = 1; i < n; i++) path.lineTo(pts[i * 2], pts[i * 2 + 1]);
            canvas.drawPath(path, linePaint);
        }
        linePaint.setPathEffect(null);

        // Circles are solid here. MPAndroidChart also draws a hole of the set's hole radius and
        // color when the hole is enabled.
        if (set.isDrawCirclesEnabled()) {
            linePaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < n; i++) {
                linePaint.setColor(set.getCircleColor(i));
                canvas.drawCircle(pts[i * 2], pts[i * 2 + 1], dp(set.getCircleRadius()), linePaint);
            }
        }

        if (drawValues && set.isDrawValuesEnabled() && set instanceof LineDataSet) {
            LineDataSet lds = (LineDataSet) set;
            valuePaint.setTextAlign(Paint.Align.CENTER);
            valuePaint.setColor(lds.getValueTextColor());
            valuePaint.setTextSize(dp(lds.getValueTextSize()));
            valuePaint.setTypeface(lds.getValueTypeface());
            float lift = (set.isDrawCirclesEnabled() ? dp(set.getCircleRadius()) : 0f) + dp(4f);
            for (int i = 0; i < n; i++) {
                canvas.drawText(lds.getFormattedValue(lds.getEntryForIndex(i), index), pts[i * 2], pts[i * 2 + 1] - lift, valuePaint);
            }
        }
    }
}
