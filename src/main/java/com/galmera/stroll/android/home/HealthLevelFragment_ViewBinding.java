/*
 * Looks up every view of the health-level screen in an inflated layout, stores each one directly
 * in a field of a HealthLevelFragment, and clears those same fields on request. The constructor
 * does all the lookups at once, so the fragment's view fields can be used only after it runs and
 * until unbind is called. The layout holds two parallel sets of views: one set whose fields end in
 * Miles and one without that suffix, under the containers llKm/llMiles and
 * clHealthLevelKm/clHealthLevelMiles. Header, detail and share views sit outside both sets. The
 * constructor and unbind must list exactly the same fields, so adding or removing a bound view
 * means editing both.
 */
package com.galmera.stroll.android.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.common.view.roundcornerprogressbar.TextRoundCornerProgressBar;

/**
 * Implements ButterKnife's Unbinder so the fragment can keep this object and release all of its
 * view fields with one unbind call.
 */
public class HealthLevelFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is non-null from construction until the first unbind and null
   * afterwards, which is how a repeated unbind is detected.
   */
  private HealthLevelFragment target;

  /**
   * Expects the root of the inflated layout: every id below is searched for beneath source, so
   * passing any other view fails on the first id it does not contain.
   */
  public HealthLevelFragment_ViewBinding(HealthLevelFragment target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws IllegalStateException when the id is
    // absent or the view is not an instance of the given class, and the quoted field name appears
    // in that message. A failure stops the constructor with the earlier fields already set. The
    // fields are assigned directly, so HealthLevelFragment must declare them non-private in this
    // package.
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", AppCompatImageButton.class);
    target.txtActivityTitle = Utils.findRequiredViewAsType(source, R.id.txt_activity_title, "field 'txtActivityTitle'", AppCompatTextView.class);
    target.txtMilesPerDay = Utils.findRequiredViewAsType(source, R.id.txt_miles_per_day, "field 'txtMilesPerDay'", AppCompatTextView.class);
    target.imgFairSmall = Utils.findRequiredViewAsType(source, R.id.img_fair_small, "field 'imgFairSmall'", AppCompatImageView.class);
    target.imgFairTriangle = Utils.findRequiredViewAsType(source, R.id.img_fair_triangle, "field 'imgFairTriangle'", AppCompatImageView.class);
    target.imgGoodSmall = Utils.findRequiredViewAsType(source, R.id.img_good_small, "field 'imgGoodSmall'", AppCompatImageView.class);
    target.imgGreatSmall = Utils.findRequiredViewAsType(source, R.id.img_great_small, "field 'imgGreatSmall'", AppCompatImageView.class);
    target.imgFireSmall = Utils.findRequiredViewAsType(source, R.id.img_fire_small, "field 'imgFireSmall'", AppCompatImageView.class);
    // prMy must be a TextRoundCornerProgressBar, or a subclass of it, in the layout; any other
    // class makes this lookup throw at runtime rather than at build time.
    target.prMy = Utils.findRequiredViewAsType(source, R.id.pr_my, "field 'prMy'", TextRoundCornerProgressBar.class);
    target.txtMilesPerDayTitle = Utils.findRequiredViewAsType(source, R.id.txt_miles_per_day_title, "field 'txtMilesPerDayTitle'", AppCompatTextView.class);
    target.imgHealthLevelBig = Utils.findRequiredViewAsType(source, R.id.img_health_level_big, "field 'imgHealthLevelBig'", AppCompatImageView.class);
    // Guidelines are bound like any other view, so the fragment can reach them in code. If an id
    // stays defined elsewhere but is removed from this layout, the code still compiles and fails
    // here when the screen opens.
    target.guideline3 = Utils.findRequiredViewAsType(source, R.id.guideline3, "field 'guideline3'", Guideline.class);
    target.txt4 = Utils.findRequiredViewAsType(source, R.id.txt_4, "field 'txt4'", AppCompatTextView.class);
    target.guideline4 = Utils.findRequiredViewAsType(source, R.id.guideline4, "field 'guideline4'", Guideline.class);
    // The Miles-suffixed set starts here. Its icons, triangles, rows and guidelines mirror the
    // unsuffixed set, but each one has its own id, so the two sets are distinct view objects that
    // must be updated separately.
    target.imgFairSmallMiles = Utils.findRequiredViewAsType(source, R.id.img_fair_small_miles, "field 'imgFairSmallMiles'", AppCompatImageView.class);
    target.imgFairTriangleMiles = Utils.findRequiredViewAsType(source, R.id.img_fair_triangle_miles, "field 'imgFairTriangleMiles'", AppCompatImageView.class);
    target.llFairMiles = Utils.findRequiredViewAsType(source, R.id.ll_fair_miles, "field 'llFairMiles'", LinearLayout.class);
    target.guideline11Miles = Utils.findRequiredViewAsType(source, R.id.guideline11_miles, "field 'guideline11Miles'", Guideline.class);
    target.imgGoodSmallMiles = Utils.findRequiredViewAsType(source, R.id.img_good_small_miles, "field 'imgGoodSmallMiles'", AppCompatImageView.class);
    target.imgGoodTriangleMiles = Utils.findRequiredViewAsType(source, R.id.img_good_triangle_miles, "field 'imgGoodTriangleMiles'", AppCompatImageView.class);
    target.llGoodMiles = Utils.findRequiredViewAsType(source, R.id.ll_good_miles, "field 'llGoodMiles'", LinearLayout.class);
    target.guideline22Miles = Utils.findRequiredViewAsType(source, R.id.guideline22_miles, "field 'guideline22Miles'", Guideline.class);
    target.imgGreatSmallMiles = Utils.findRequiredViewAsType(source, R.id.img_great_small_miles, "field 'imgGreatSmallMiles'", AppCompatImageView.class);
    target.imgGreatTriangleMiles = Utils.findRequiredViewAsType(source, R.id.img_great_triangle_miles, "field 'imgGreatTriangleMiles'", AppCompatImageView.class);
    target.llGreatMiles = Utils.findRequiredViewAsType(source, R.id.ll_great_miles, "field 'llGreatMiles'", LinearLayout.class);
    target.guideline33Miles = Utils.findRequiredViewAsType(source, R.id.guideline33_miles, "field 'guideline33Miles'", Guideline.class);
    target.imgFireSmallMiles = Utils.findRequiredViewAsType(source, R.id.img_fire_small_miles, "field 'imgFireSmallMiles'", AppCompatImageView.class);
    target.imgFireTriangleMiles = Utils.findRequiredViewAsType(source, R.id.img_fire_triangle_miles, "field 'imgFireTriangleMiles'", AppCompatImageView.class);
    target.llFireMiles = Utils.findRequiredViewAsType(source, R.id.ll_fire_miles, "field 'llFireMiles'", LinearLayout.class);
    target.guideline44Miles = Utils.findRequiredViewAsType(source, R.id.guideline44_miles, "field 'guideline44Miles'", Guideline.class);
    target.prMyMiles = Utils.findRequiredViewAsType(source, R.id.pr_my_miles, "field 'prMyMiles'", TextRoundCornerProgressBar.class);
    // The Miles scale has labels txt0Miles to txt7Miles, eight in all, alternating with
    // guideline1Miles to guideline7Miles. The unsuffixed scale binds only txt0 to txt4 with
    // guideline1 to guideline4, so the two scales do not have the same number of steps.
    target.txt0Miles = Utils.findRequiredViewAsType(source, R.id.txt_0_miles, "field 'txt0Miles'", AppCompatTextView.class);
    target.txt1Miles = Utils.findRequiredViewAsType(source, R.id.txt_1_miles, "field 'txt1Miles'", AppCompatTextView.class);
    target.guideline1Miles = Utils.findRequiredViewAsType(source, R.id.guideline1_miles, "field 'guideline1Miles'", Guideline.class);
    target.txt2Miles = Utils.findRequiredViewAsType(source, R.id.txt_2_miles, "field 'txt2Miles'", AppCompatTextView.class);
    target.guideline2Miles = Utils.findRequiredViewAsType(source, R.id.guideline2_miles, "field 'guideline2Miles'", Guideline.class);
    target.txt3Miles = Utils.findRequiredViewAsType(source, R.id.txt_3_miles, "field 'txt3Miles'", AppCompatTextView.class);
    target.guideline3Miles = Utils.findRequiredViewAsType(source, R.id.guideline3_miles, "field 'guideline3Miles'", Guideline.class);
    target.txt4Miles = Utils.findRequiredViewAsType(source, R.id.txt_4_miles, "field 'txt4Miles'", AppCompatTextView.class);
    target.guideline4Miles = Utils.findRequiredViewAsType(source, R.id.guideline4_miles, "field 'guideline4Miles'", Guideline.class);
    target.txt5Miles = Utils.findRequiredViewAsType(source, R.id.txt_5_miles, "field 'txt5Miles'", AppCompatTextView.class);
    target.guideline5Miles = Utils.findRequiredViewAsType(source, R.id.guideline5_miles, "field 'guideline5Miles'", Guideline.class);
    target.txt6Miles = Utils.findRequiredViewAsType(source, R.id.txt_6_miles, "field 'txt6Miles'", AppCompatTextView.class);
    target.guideline6Miles = Utils.findRequiredViewAsType(source, R.id.guideline6_miles, "field 'guideline6Miles'", Guideline.class);
    target.txt7Miles = Utils.findRequiredViewAsType(source, R.id.txt_7_miles, "field 'txt7Miles'", AppCompatTextView.class);
    target.guideline7Miles = Utils.findRequiredViewAsType(source, R.id.guideline7_miles, "field 'guideline7Miles'", Guideline.class);
    // Both unit containers are required lookups, so the layout must always include both of them;
    // removing either one makes the constructor throw.
    target.llMiles = Utils.findRequiredViewAsType(source, R.id.ll_miles, "field 'llMiles'", LinearLayoutCompat.class);
    target.llKm = Utils.findRequiredViewAsType(source, R.id.ll_km, "field 'llKm'", LinearLayoutCompat.class);
    // The unsuffixed rows continue here, while their small icons and guideline3, txt4 and
    // guideline4 were bound near the top. Their order does not matter, because each lookup is
    // independent of the others.
    target.llFair = Utils.findRequiredViewAsType(source, R.id.ll_fair, "field 'llFair'", LinearLayout.class);
    target.guideline11 = Utils.findRequiredViewAsType(source, R.id.guideline11, "field 'guideline11'", Guideline.class);
    target.imgGoodTriangle = Utils.findRequiredViewAsType(source, R.id.img_good_triangle, "field 'imgGoodTriangle'", AppCompatImageView.class);
    target.llGood = Utils.findRequiredViewAsType(source, R.id.ll_good, "field 'llGood'", LinearLayout.class);
    target.guideline22 = Utils.findRequiredViewAsType(source, R.id.guideline22, "field 'guideline22'", Guideline.class);
    target.imgGreatTriangle = Utils.findRequiredViewAsType(source, R.id.img_great_triangle, "field 'imgGreatTriangle'", AppCompatImageView.class);
    target.llGreat = Utils.findRequiredViewAsType(source, R.id.ll_great, "field 'llGreat'", LinearLayout.class);
    target.guideline33 = Utils.findRequiredViewAsType(source, R.id.guideline33, "field 'guideline33'", Guideline.class);
    target.imgFireTriangle = Utils.findRequiredViewAsType(source, R.id.img_fire_triangle, "field 'imgFireTriangle'", AppCompatImageView.class);
    target.llFire = Utils.findRequiredViewAsType(source, R.id.ll_fire, "field 'llFire'", LinearLayout.class);
    target.guideline44 = Utils.findRequiredViewAsType(source, R.id.guideline44, "field 'guideline44'", Guideline.class);
    // upperHealthIcon and upperHealthIconMiles are bound as ConstraintLayout, so their entries in
    // the layout must be ConstraintLayout or a subclass of it.
    target.upperHealthIcon = Utils.findRequiredViewAsType(source, R.id.upper_health_icon, "field 'upperHealthIcon'", ConstraintLayout.class);
    target.txt0 = Utils.findRequiredViewAsType(source, R.id.txt_0, "field 'txt0'", AppCompatTextView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt1'", AppCompatTextView.class);
    target.guideline1 = Utils.findRequiredViewAsType(source, R.id.guideline1, "field 'guideline1'", Guideline.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt2'", AppCompatTextView.class);
    target.guideline2 = Utils.findRequiredViewAsType(source, R.id.guideline2, "field 'guideline2'", Guideline.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt_3, "field 'txt3'", AppCompatTextView.class);
    target.clHealthLevelKm = Utils.findRequiredViewAsType(source, R.id.cl_health_level_km, "field 'clHealthLevelKm'", ConstraintLayout.class);
    target.upperHealthIconMiles = Utils.findRequiredViewAsType(source, R.id.upper_health_icon_miles, "field 'upperHealthIconMiles'", ConstraintLayout.class);
    target.clHealthLevelMiles = Utils.findRequiredViewAsType(source, R.id.cl_health_level_miles, "field 'clHealthLevelMiles'", ConstraintLayout.class);
    target.llIconBar = Utils.findRequiredViewAsType(source, R.id.ll_icon_bar, "field 'llIconBar'", LinearLayoutCompat.class);
    // The views from here to the end have no Miles counterpart and are each bound once.
    target.txtDetails = Utils.findRequiredViewAsType(source, R.id.txt_details, "field 'txtDetails'", AppCompatTextView.class);
    target.txt150Minutes = Utils.findRequiredViewAsType(source, R.id.txt_150_minutes, "field 'txt150Minutes'", AppCompatTextView.class);
    target.txt75Minutes = Utils.findRequiredViewAsType(source, R.id.txt_75_minutes, "field 'txt75Minutes'", AppCompatTextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txt_distance, "field 'txtDistance'", AppCompatTextView.class);
    target.llBottomDetails = Utils.findRequiredViewAsType(source, R.id.ll_bottom_details, "field 'llBottomDetails'", LinearLayoutCompat.class);
    // share is bound as a plain ImageView, unlike the AppCompat image views above; an
    // AppCompatImageView in the layout still passes because it extends ImageView.
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local first, so the nulling below still reaches the fragment after this
    // binding has dropped its own reference.
    HealthLevelFragment target = this.target;
    // Unbind must run exactly once per binding; a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field removes the fragment's references to the view tree, so those views
    // can be collected while the fragment lives on. Any fragment code that reads these fields
    // after unbind gets null.
    target.imgClose = null;
    target.txtActivityTitle = null;
    target.txtMilesPerDay = null;
    target.imgFairSmall = null;
    target.imgFairTriangle = null;
    target.imgGoodSmall = null;
    target.imgGreatSmall = null;
    target.imgFireSmall = null;
    target.prMy = null;
    target.txtMilesPerDayTitle = null;
    target.imgHealthLevelBig = null;
    target.guideline3 = null;
    target.txt4 = null;
    target.guideline4 = null;
    // The Miles set is cleared in the same order it was bound. A field missing from this list
    // would keep its view reachable after unbind.
    target.imgFairSmallMiles = null;
    target.imgFairTriangleMiles = null;
    target.llFairMiles = null;
    target.guideline11Miles = null;
    target.imgGoodSmallMiles = null;
    target.imgGoodTriangleMiles = null;
    target.llGoodMiles = null;
    target.guideline22Miles = null;
    target.imgGreatSmallMiles = null;
    target.imgGreatTriangleMiles = null;
    target.llGreatMiles = null;
    target.guideline33Miles = null;
    target.imgFireSmallMiles = null;
    target.imgFireTriangleMiles = null;
    target.llFireMiles = null;
    target.guideline44Miles = null;
    target.prMyMiles = null;
    target.txt0Miles = null;
    target.txt1Miles = null;
    target.guideline1Miles = null;
    target.txt2Miles = null;
    target.guideline2Miles = null;
    target.txt3Miles = null;
    target.guideline3Miles = null;
    target.txt4Miles = null;
    target.guideline4Miles = null;
    target.txt5Miles = null;
    target.guideline5Miles = null;
    target.txt6Miles = null;
    target.guideline6Miles = null;
    target.txt7Miles = null;
    target.guideline7Miles = null;
    target.llMiles = null;
    target.llKm = null;
    target.llFair = null;
    target.guideline11 = null;
    target.imgGoodTriangle = null;
    target.llGood = null;
    target.guideline22 = null;
    target.imgGreatTriangle = null;
    target.llGreat = null;
    target.guideline33 = null;
    target.imgFireTriangle = null;
    target.llFire = null;
    target.guideline44 = null;
    target.upperHealthIcon = null;
    target.txt0 = null;
    target.txt1 = null;
    target.guideline1 = null;
    target.txt2 = null;
    target.guideline2 = null;
    target.txt3 = null;
    target.clHealthLevelKm = null;
    target.upperHealthIconMiles = null;
    target.clHealthLevelMiles = null;
    target.llIconBar = null;
    target.txtDetails = null;
    target.txt150Minutes = null;
    target.txt75Minutes = null;
    target.txtDistance = null;
    target.llBottomDetails = null;
    // share is the last field bound in the constructor, so this list ends in step with it.
    target.share = null;
  }
}
