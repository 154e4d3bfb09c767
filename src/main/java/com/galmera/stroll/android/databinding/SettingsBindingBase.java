/*
 * Gives SettingsFragmentBinding seven more public names for views it already receives. The
 * constructor passes every view to SettingsFragmentBinding in the order it got them. It then
 * stores four radio buttons and three labels again under the names declared here, so each of those
 * views can be reached through two fields.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of settings_fragment that SettingsBinding binds by tag: the two unit choices for distance
 * (reminderSwitch km, metricUnitsSwitch miles) and weight (calorieTargetSwitch kg, notificationsSwitch
 * lbs), and the three value labels.
 */
public abstract class SettingsBindingBase extends SettingsFragmentBinding {
    /**
     * Each of these is set once in the constructor from an argument. They refer to the same view
     * objects the superclass gets; no new views are made.
     */
    @NonNull
    public final RadioButton reminderSwitch;
    @NonNull
    public final RadioButton metricUnitsSwitch;
    @NonNull
    public final RadioButton calorieTargetSwitch;
    @NonNull
    public final RadioButton notificationsSwitch;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView calorieTargetText;
    @NonNull
    public final TextView teamNameText;

    protected SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , LinearLayout headerLayout
        , ConstraintLayout rootLayout
        , RadioButton firstRadio
        , RadioButton secondRadio
        , RadioButton thirdRadio
        , RadioButton fourthRadio
        , SeekBar minSeek
        , SeekBar maxSeek
        , TextView minWeightLabel
        , TextView maxWeightLabel
        , TextView darkModeLabel
        , TextView imperialLabel
        , TextView syncLabel
        , TextView reminderLabel
        , TextView teamNameLabel
        , Button signOutButton
    ) {
        super(_bindingComponent, _root, _localFieldCount, backButton, headerLayout, rootLayout, firstRadio, secondRadio, thirdRadio, fourthRadio, minSeek, maxSeek, minWeightLabel, maxWeightLabel, darkModeLabel, imperialLabel, syncLabel, reminderLabel, teamNameLabel, signOutButton);
        // The mapping does not follow position: firstRadio becomes notificationsSwitch,
        // secondRadio becomes metricUnitsSwitch, thirdRadio becomes reminderSwitch and fourthRadio
        // becomes calorieTargetSwitch. The three text fields take syncLabel, minWeightLabel and
        // teamNameLabel. Nothing checks these arguments for null.
        this.reminderSwitch = thirdRadio;
        this.metricUnitsSwitch = secondRadio;
        this.calorieTargetSwitch = fourthRadio;
        this.notificationsSwitch = firstRadio;
        this.distanceText = syncLabel;
        this.calorieTargetText = minWeightLabel;
        this.teamNameText = teamNameLabel;
    }
}
