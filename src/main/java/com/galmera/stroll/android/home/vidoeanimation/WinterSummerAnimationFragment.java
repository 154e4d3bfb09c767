/*
 * Plays a full-screen animation once and then leaves. onAttach stores the context, onCreateView
 * binds vwAnimation through ButterKnife, and onActivityCreated writes theme_id 3 to preferences
 * and sets up the video view. The video load is posted to run later on the view's queue. The
 * prepared listener starts playback, and the info listener drops the view's on-top z-order once
 * rendering starts.
 */
package com.galmera.stroll.android.home.vidoeanimation;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.model.wrapper.FlagWrapper;
import com.galmera.stroll.android.util.FullScreenVideoView;
import com.galmera.stroll.android.util.helper.DebugLog;

/**
 * Plays a density-specific raw video once, then posts FlagWrapper(true) and calls popBackStack() on
 * requireActivity().getSupportFragmentManager().
 */
public class WinterSummerAnimationFragment extends BaseFragment {
    @BindView(R.id.vw_animation)
    FullScreenVideoView vwAnimation;
    Unbinder unbinder9;
    private Context context;

    private int getVideoResId() {
        // There is no null check here; this relies on loadVideo's guard having seen a stored
        // context.
        float density = context.getResources().getDisplayMetrics().density;
        DebugLog.log("density-->" + density);
        // Exact float comparison: density 4.0 picks the xxxhdpi video, 3.0 the xxhdpi one, and any
        // other value, such as 2.625 or 3.5, falls back to xhdpi.
        if (density == 4) {
            return R.raw.android_winter_summer_xxxhdpi;
        } else if (density == 3) {
            return R.raw.android_winter_summer_xxhdpi;
        }
        return R.raw.android_winter_summer_xhdpi;
    }

    private void loadVideo() {
        // Returns without loading until onAttach has stored a context, and whenever isDetached()
        // returns true.
        if (context == null || isDetached()) {
            return;
        }
        final String videoPath = "android.resource://" + context.getPackageName() + "/" + getVideoResId();
        if (videoPath != null && !TextUtils.isEmpty(videoPath)) {
            vwAnimation.setVideoURI(Uri.parse(videoPath));
            vwAnimation.requestFocus();
        }
    }

    private void initServices() {
        preferences.setIntValue("theme_id", 3);
        // The view stays on top of the window until onVideoInfo reports that the first video frame
        // has rendered; then it is moved back.
        vwAnimation.setZOrderOnTop(true);
        // Posting defers loading until the view's message queue runs it, after this method and the
        // listener setup below have finished.
        vwAnimation.post(() -> loadVideo());
        vwAnimation.setOnPreparedListener(mp -> mp.start());
        vwAnimation.setOnInfoListener((mp, what, extra) -> onVideoInfo(mp, what, extra));
        vwAnimation.setOnCompletionListener(mp -> onVideoCompleted(mp));
    }

    private boolean onVideoInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            vwAnimation.setZOrderOnTop(false);
            // Returning true reports the info event as handled; other events return false.
            return true;
        }
        return false;
    }

    private void onVideoCompleted(MediaPlayer mp) {
        DebugLog.log("onCompletion ");
        // The event is posted even when requireActivity() returns null; only the popBackStack()
        // call is skipped.
        org.greenrobot.eventbus.EventBus.getDefault().post(new FlagWrapper(true));
        if (requireActivity() != null) {
            requireActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initServices();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                   ViewGroup container,
                   Bundle savedInstanceState) {
        View view = inflater
                .inflate(R.layout.fragment_winter_summer_animation, container, false);
        unbinder9 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder9 is set in onCreateView. Calling it a second time throws from the binding class.
        unbinder9.unbind();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
