/*
 * Compound view that inflates a layout with a count label and a shield image, then shows a
 * starting count read from XML attributes as text. setEnabled swaps both the text color and the
 * shield drawable between an enabled and a disabled look.
 */
package com.galmera.stroll.android.team.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.AttrIds;

public class ShieldCountView extends FrameLayout {

    private TextView textView;
    private ImageView imageView;

    public ShieldCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View inflate = inflater.inflate(R.layout.team_shield_count_view, this, true);

        textView = inflate.findViewById(R.id.text);
        imageView = inflate.findViewById(R.id.shield_count_image);

        // Index 0 is the first attribute in AttrIds.shapeAttrs, and the count defaults to 0 when
        // the XML leaves it unset. recycle must follow the read so the TypedArray can be reused.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.shapeAttrs);
        int count = typedArray.getInt(0, 0);
        setCount(count);
        typedArray.recycle();
    }

    public void setCount(int count) {
        textView.setText(String.valueOf(count));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        int disabledColor = Color.parseColor("#dddddd");
        int enabledColor = Color.parseColor("#f4b425");

        textView.setTextColor(enabled ? enabledColor : disabledColor);
        imageView.setImageResource(enabled ? R.drawable.shield_count : R.drawable.shield_count_disabled);
    }
}
