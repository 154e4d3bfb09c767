/*
 * Builds a dimmed tutorial layer over an activity's content: a FrameLayout added to
 * android.R.id.content that holds a HighlightView, optional inflated content and invisible click
 * targets. The usual chain is create, then configuration setters, then highlight(targetId), then
 * highlight or highlightWithScale on the returned TutorialHighlighter, then showOverlay, which
 * fades the container in. Highlight geometry is computed at the target's next pre-draw pass from
 * its on-screen rectangle, minus the status bar height unless fitsSystemWindows was set. dismiss
 * fades the container out, removes it from its parent and notifies an optional listener.
 */
package com.galmera.stroll.android.home.tutorial;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.galmera.stroll.android.home.overlay.RoundedHighlight;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class TutorialOverlay {
    private OnDismissListener dismissListener;

    /**
     * Returned from highlight calls and exposing only showOverlay, so callers finish the chain on
     * the same overlay.
     */
    public static class TutorialControl {

        protected final TutorialHighlighter highlighter;

        public TutorialControl(TutorialHighlighter highlighter) {
            this.highlighter = highlighter;
        }

        public TutorialOverlay showOverlay(boolean dismissOnTouch) {
            return highlighter.showOverlay(dismissOnTouch);
        }
    }

    public static class TutorialHighlightControl extends TutorialControl {

        public TutorialHighlightControl(TutorialHighlighter highlighter) {
            super(highlighter);
        }
    }

    /**
     * Binds one target view to the overlay. The status-bar flag is captured at construction, so
     * later setFitsSystemWindows calls do not affect an existing highlighter.
     */
    public static class TutorialHighlighter {

        private final TutorialOverlay tutorial;
        private final View target;

        private final HighlightState state;
        private final boolean ignoreStatusBar;

        public TutorialHighlighter(TutorialOverlay tutorialOverlay,
                                   View targetView, boolean ignoreStatusBar) {
            tutorial = tutorialOverlay;
            target = targetView;
            state = new HighlightState();
            this.ignoreStatusBar = ignoreStatusBar;
        }

        /**
         * Adds a transparent view over the target, enlarged by scale and centred on the target.
         * Example: a 100x40 rect at (200,300) with scale 1.5 gives a 150x60 view with offsets 25
         * and 10. It is placed at x 175 and at y 290 minus the status bar height, using
         * translation relative to the container's top-left.
         */
        private void addHighlightView(Rect position, View.OnClickListener clickListener,
                                      float scale) {
            var viewToHighlight = new View(target.getContext());
            var scaledWidth = (int)(position.width() * scale);
            var scaledHeight = (int)(position.height() * scale);

            var xOffset = (scaledWidth - position.width()) / 2;
            var yOffset = (scaledHeight - position.height()) / 2;

            var leftMargin = position.left - xOffset;
            var topMargin = position.top - yOffset - getStatusBarHeight();

            viewToHighlight.setLayoutParams(new ViewGroup.MarginLayoutParams(scaledWidth,
                    scaledHeight));
            viewToHighlight.setTranslationX(leftMargin);
            viewToHighlight.setTranslationY(topMargin);
            viewToHighlight.setOnClickListener(clickListener);
            tutorial.container.addView(viewToHighlight);
            tutorial.container.invalidate();
        }

        /**
         * The drawn highlight pads the target by 40 pixels on every side regardless of scale,
         * while the click area uses the scaled, unpadded rect. Example: a 100x40 target at
         * (200,300) yields a 180x120 highlight at (160, 260 minus the status bar height).
         */
        private void drawHighlight(float scale) {
            Rect r = new Rect();
            target.getGlobalVisibleRect(r);

            var pad = 40;
            var left = r.left - pad;
            var top = r.top - getStatusBarHeight() - pad;
            var width = r.width() + pad * 2;
            var height = r.height() + pad * 2;
            var h = new RoundedHighlight(left, top, width, height);
            h.setEnabled(state.dismissed);
            tutorial.highlightView.addHighlight(h);
            addHighlightView(r, state.clickListener, scale);
            tutorial.highlightView.postInvalidate();
        }

        /**
         * Looks up the platform status_bar_height dimension by name. Returns 0 when that lookup
         * fails or when the overlay fits system windows.
         */
        private int getStatusBarHeight() {
            if (ignoreStatusBar) return 0;
            else {
                Resources resources = target.getContext().getResources();
                int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0)
                    return resources.getDimensionPixelSize(resourceId);
                else
                    return 0;
            }
        }

        public TutorialHighlightControl highlight() {
            return highlightWithScale(1.5f);
        }

        /**
         * Defers the work to the target's next pre-draw pass, so its global rectangle reflects the
         * finished layout. The listener removes itself after one run, and returning false cancels
         * that one drawing pass.
         */
        public TutorialHighlightControl highlightWithScale(float scale) {
            target.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {

                        @Override
                        public boolean onPreDraw() {
                            drawHighlight(scale);
                            target.getViewTreeObserver().removeOnPreDrawListener(this);
                            return false;
                        }
                    });

            return new TutorialHighlightControl(this);
        }

        public TutorialOverlay showOverlay(boolean dismissOnTouch) {
            return tutorial.show(dismissOnTouch);
        }

    }

    public interface OnDismissListener {
        public void onDismiss();
    }

    private static class HighlightState {
        private boolean dismissed;
        private View.OnClickListener clickListener;

        public HighlightState() {
            dismissed = false;
        }

    }

    /**
     * Resolves the id against the activity that created the overlay; a context that is not an
     * Activity yields null.
     */
    private View findTargetView(int targetId) {
        var context = highlightView.getContext();
        if (context instanceof Activity)
            return ((Activity) context).findViewById(targetId);
        else
            return null;
    }

    public static TutorialOverlay create(Activity activity) {
        return new TutorialOverlay(activity);
    }

    private FrameLayout container;

    private HighlightView highlightView;

    private boolean fitsSystemWindows = false;

    /**
     * Container and highlight view are attached only when the window, decor view and content view
     * all exist. fitsSystemWindows is read from child 0 of the content view after the container is
     * added. Because addView appends, child 0 is the activity's own root layout whenever one
     * already existed.
     */
    private TutorialOverlay(Activity activity) {
        var prefs = activity.getSharedPreferences("SHARED_TUTO", Context.MODE_PRIVATE);


        container = new FrameLayout(activity);
        highlightView = new HighlightView(activity);

        var window = activity.getWindow();
        if (window != null) {
            var decorView = (ViewGroup) window.getDecorView();
            if (decorView != null) {
                var contentView = (ViewGroup) decorView.findViewById(android.R.id.content);
                if (contentView != null) {
                    contentView.addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    container.addView(highlightView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    var rootView = contentView.getChildAt(0);
                    if (rootView != null && rootView.getFitsSystemWindows()) {
                        fitsSystemWindows = true;
                    }
                }
            }
        }

        // Starts hidden and fully transparent until show makes it visible and fades it to full
        // opacity.
        container.setVisibility(View.GONE);
        container.setAlpha(0f);
    }

    /**
     * Fades out with the animator's default duration. Only when that animation ends is the
     * container removed from its parent and the listener, if any, notified.
     */
    public void dismiss() {
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(container);
        animator.alpha(0f);
        animator.setListener(new ViewPropertyAnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(View view) {
                super.onAnimationEnd(view);
                var parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    var group = (ViewGroup) parent;
                    group.removeView(view);
                }

                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
        animator.start();
    }

    /**
     * Captures fitsSystemWindows at this moment, so setFitsSystemWindows must be called before
     * this for it to take effect.
     */
    public TutorialHighlighter highlight(int targetId) {
        return new TutorialHighlighter(this, findTargetView(targetId), fitsSystemWindows);
    }

    public TutorialOverlay setButtonClickListener(int buttonId,
                                                  View.OnClickListener clickListener) {

        // Searches only inside the container, so the button must already be inflated through
        // inflateContent; a missing id is ignored.
        View view = container.findViewById(buttonId);
        if (view != null) view.setOnClickListener(clickListener);
        return this;
    }

    public TutorialOverlay setOverlayColor(int color) {
        highlightView.setOverlayColor(color);
        return this;
    }

    public TutorialOverlay inflateContent(int layoutResource) {

        var inflater = LayoutInflater.from(highlightView.getContext());
        // Content is added after the HighlightView, so it draws above the dimmed layer. Click
        // targets added later by highlighting sit above both.
        var contentView = inflater.inflate(layoutResource, container, false);
        container.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        return this;
    }

    public TutorialOverlay setFitsSystemWindows(boolean fitsSystemWindows) {
        this.fitsSystemWindows = fitsSystemWindows;
        return this;
    }

    public TutorialOverlay setTextForId(int viewId, String message) {
        View v = container.findViewById(viewId);
        // Only AppCompatTextView instances get the text; any other view type, or a missing id,
        // leaves the overlay unchanged.
        if (v instanceof AppCompatTextView) {
            ((AppCompatTextView) v).setText(message);
        }
        return this;
    }

    public TutorialOverlay show(boolean dismissOnTouch) {
        container.setVisibility(View.VISIBLE);

        ViewPropertyAnimatorCompat animator = ViewCompat.animate(container);
        animator.alpha(1f);
        // Fade-in lasts the platform's long animation time. The container click listener is
        // replaced on every call, so the latest dismissOnTouch value wins.
        animator.setDuration((container.getResources()
                .getInteger(android.R.integer.config_longAnimTime)));
        animator.start();

        container.setOnClickListener(view -> dismissOnClick(dismissOnTouch, view));
        return this;
    }

    /**
     * A tap on the container dismisses only when show was given true; otherwise the tap has no
     * effect.
     */
    private void dismissOnClick(boolean dismissOnTouch, View view) {
        if (dismissOnTouch)
            dismiss();
    }
}
