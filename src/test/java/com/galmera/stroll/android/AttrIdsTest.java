/*
 * Inflates two layouts through their generated bindings in a Robolectric activity and reads the
 * TextView inside each custom view, checking that an attribute written in XML shows up as that
 * view's text. The text helper looks up one custom view by id, then a TextView inside it, so each
 * assertion covers one attribute of one view instance.
 */
package com.galmera.stroll.android;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galmera.stroll.android.databinding.HomeFragmentBinding;
import com.galmera.stroll.android.databinding.TeamShieldDetailBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The custom views read their layout attributes through the numeric ids in AttrIds, which
 * res/values/public.xml fixes: an attribute written in a layout reaches the view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class AttrIdsTest {

    /**
     * The second findViewById searches only under the custom view, so a child id shared by every
     * instance (label, text) resolves to this view's own TextView rather than the first match in
     * the layout. A missing id or a child that isn't a TextView throws and fails the test.
     */
    private static String text(View parent, int viewId, int textId) {
        return ((TextView) parent.findViewById(viewId).findViewById(textId)).getText().toString();
    }

    @Test
    public void attributesSetInLayoutsReachTheCustomViews() {
        // setup() takes the activity through create, start and resume, so its inflater carries the
        // activity's context and theme.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();

        // Home's weekly rows: each day's SmallTriangleView shows its label (textAttrs index 0).
        HomeFragmentBinding home = HomeFragmentBinding.inflate(inflater, null, false);
        assertEquals("M", text(home.weeklyData, R.id.monday, R.id.label));
        assertEquals("W", text(home.weeklyData, R.id.wednesday, R.id.label));
        assertEquals("S", text(home.weeklyProgress, R.id.sunday, R.id.label));

        // The shield detail's ten dots: each ShieldCountView shows its count (shapeAttrs index 0).
        TeamShieldDetailBinding shields = TeamShieldDetailBinding.inflate(inflater, null, false);
        View root = shields.getRoot();
        assertEquals("1", text(root, R.id.shield_count_1, R.id.text));
        assertEquals("5", text(root, R.id.shield_count_5, R.id.text));
        assertEquals("10", text(root, R.id.shield_count_10, R.id.text));
        // a view whose layout sets no count shows 0
        assertEquals("0", text(root, R.id.shield_count, R.id.text));
    }
}
