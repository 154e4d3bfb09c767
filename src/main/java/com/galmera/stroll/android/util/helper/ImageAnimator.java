/*
 * Plays a frame-by-frame animation of drawable resources in an ImageView held by soft reference.
 * start posts a FrameTicker to a Handler; each tick takes the next frame in a loop, decodes it on
 * an AsyncTask, and reposts itself after that frame's duration. The running flag asks for playback
 * and scheduled marks a live tick chain, so stop only clears running and the chain ends at its
 * next tick. Decoding reuses the previous bitmap's memory through decodedBitmap.
 */
package com.galmera.stroll.android.util.helper;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.ImageView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public class ImageAnimator {

    private Handler handler;
    private boolean scheduled;
    private boolean running;
    private int frameIndex;
    private ArrayList<Frame> frames;
    private SoftReference<ImageView> viewRef;
    /**
     * Each create or with call replaces this static with a new animator.
     */
    private static ImageAnimator instance;
    private Bitmap decodedBitmap;
    private OnFrameChangedListener onFrameChangedListener;
    private OnFinishedListener onFinishedListener;

    private ImageAnimator(ImageView view) {
        setView(view);
    }

    public static ImageAnimator create(ImageView view){
        instance = new ImageAnimator(view);
        instance.decodedBitmap = null;
        return instance;
    }

    public static ImageAnimator with(ImageView view) {
        return create(view);
    }

    /**
     * Replaces the frames with resIds, each shown for duration milliseconds.
     */
    public void setFrames(int[] resIds, int duration) {
        clearFrames();
        addFrames(resIds, duration);
    }

    public void addFrames(int[] resIds, int duration) {
        for (int id : resIds) {
            frames.add(new Frame(id, duration));
        }
    }

    public void setView(ImageView view) {
        this.frames = new ArrayList<>();
        this.viewRef = new SoftReference<>(view);
        // A Handler made with no Looper argument runs its posts on the calling thread's Looper, so
        // setView must be called from a thread that has one, usually the main thread.
        this.handler = new Handler();
        if (scheduled)
            stop();
        running = false;
        scheduled = false;
        // Set to -1 so the first nextFrame call moves to index 0.
        frameIndex = -1;
    }

    public void clearFrames() {
        frames.clear();
    }

    /**
     * Drops the frames and goes back to the first one; a running loop ends with stop().
     */
    public void reset() {
        clearFrames();
        frameIndex = -1;
    }

    public synchronized void start() {
        running = true;
        // A tick chain already running picks up the new running value, so no second ticker is
        // posted.
        if (scheduled)
            return;
        handler.post(new FrameTicker());
    }

    public synchronized void stop() {
        running = false;
    }

    private Frame nextFrame() {
        frameIndex++;
        // Wraps round: with 3 frames, index 2 becomes 3, which is reset to 0. Needs at least one
        // frame, as get(0) on an empty list throws.
        if (frameIndex >= frames.size())
            frameIndex = 0;
        return frames.get(frameIndex);
    }

    private class Frame {
        private int resId, duration;

        Frame(int resId, int duration) {
            this.resId = resId;
            this.duration = duration;
        }

        public int duration() {
            return duration;
        }

        public int resId() {
            return resId;
        }
    }

    private class FrameTicker implements Runnable {
        @Override
        public void run() {
            ImageView view = viewRef.get();
            if (running && view != null) {
                scheduled = true;

                if (view.isShown()) {
                    Frame frame = nextFrame();
                    new DecodeTask(view).execute(frame.resId());
                    handler.postDelayed(this, frame.duration());
                } else {
                    // A hidden view ends the chain without reposting and without calling
                    // onFinished; start must be called again to resume.
                    scheduled = false;
                }
            } else {
                // Reached on the tick after stop or once the view was reclaimed; only here is the
                // finished listener told.
                scheduled = false;
                if (onFinishedListener != null) {
                    onFinishedListener.onFinished();
                }
            }
        }
    }

    private class DecodeTask extends AsyncTask<Integer, Void, Drawable> {

        private ImageView imageView;

        public DecodeTask(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        @SuppressLint("NewApi")
        protected Drawable doInBackground(Integer... params) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inMutable = true;
            // inBitmap asks the decoder to reuse the previous frame's bitmap memory, which
            // requires inMutable above.
            if (decodedBitmap != null) {
                options.inBitmap = decodedBitmap;
            }

            decodedBitmap = BitmapFactory.decodeResource(imageView.getContext().getResources(), params[0], options);
            return new BitmapDrawable(imageView.getContext().getResources(), decodedBitmap);
        }

        @Override
        protected void onPostExecute(Drawable bg) {
            super.onPostExecute(bg);

            if (bg != null) {
                imageView.setImageDrawable(bg);
            }
            if (onFrameChangedListener != null) {
                onFrameChangedListener.onFrameChanged(frameIndex);
            }
        }
    }

    public interface OnFrameChangedListener {
        void onFrameChanged(int frame);
    }

    public interface OnFinishedListener {
        void onFinished();
    }

}
