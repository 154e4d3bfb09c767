/*
 * Base binding for the upcoming fragment layout. It declares abstract setters for title,
 * description, showDetails and header, each backed by a protected field, and exposes the layout's
 * views as public final fields filled from the constructor arguments. The inflate overloads create
 * R.layout.weightloss_upcoming_fragment through ViewDataBinding.inflateInternal, using the default
 * component when none is given.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;

public abstract class WeightlossUpcomingFragmentBinding extends ViewDataBinding {
  public abstract void setTitle(@Nullable String title);

  /**
   * The fields are protected, so subclass setters can store into them.
   */
  protected String title;

  public abstract void setDescription(@Nullable String description);

  protected String description;

  /**
   * showDetails is a primitive boolean, so it has no null state.
   */
  public abstract void setShowDetails(boolean showDetails);

  protected boolean showDetails;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button button;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frame;
  @NonNull
  public final ImageView closeButton;
  @NonNull
  public final Button inviteButton;
  @NonNull
  public final ImageView menuButton;
  @NonNull
  public final RecyclerView participantsList;
  @NonNull
  public final Button primaryButton;
  @NonNull
  public final LinearLayout shopButton;

  /**
   * header accepts any CharSequence, not only a String.
   */
  public abstract void setHeader(@Nullable CharSequence header);

  protected CharSequence header;

  protected WeightlossUpcomingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView frownyFaceView, Button upcomingButton, Button nextButton,
      ImageView overviewImageView, RecyclerView listView, LinearLayout container,
      FrameLayout container2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = frownyFaceView;
    this.button = upcomingButton;
    this.secondButton = nextButton;
    this.image = overviewImageView;
    this.recyclerView = listView;
    this.container = container;
    this.frame = container2;
    this.closeButton = frownyFaceView;
    this.inviteButton = upcomingButton;
    this.menuButton = overviewImageView;
    this.participantsList = listView;
    this.primaryButton = nextButton;
    this.shopButton = container;
  }

  @NonNull
  public static WeightlossUpcomingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and passes it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightlossUpcomingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the cast succeeds only when
    // that binding is this type or a subclass.
    return (WeightlossUpcomingFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.weightloss_upcoming_fragment, root, attachToRoot, component);
  }
}
