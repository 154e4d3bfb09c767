package com.galmera.stroll.android.chat.chatImageProcess;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.galmera.stroll.android.util.helper.DebugLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks an image for a chat, from the gallery or the camera, and hands the listener a copy scaled
 * down to at most MAX_SIDE pixels on its longer side, saved as a JPEG in the app's cache folder.
 * The fragment given to the constructor starts the picker, must implement ImageResultListener (or
 * Listener) and passes its onActivityResult on to handleActivityResult.
 */
public class ImageProcessor {

    public interface ImageResultListener {
        void onImageResult(Bitmap bitmap, String imageName, File resizedImage);
    }

    /**
     * The same result under the name the team chat implements.
     */
    public interface Listener {
        void onImageProcessed(Bitmap bitmap, String imageName, File resizedImage);
    }

    public static final int REQUEST_PICK_IMAGE = 4101;

    /**
     * Longest side, in pixels, of the image handed over.
     */
    public static final int MAX_SIDE = 1280;

    private static final int JPEG_QUALITY = 85;

    private final Fragment fragment;
    private final Activity activity;
    private final ImageResultListener listener;

    public ImageProcessor(Fragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
        this.listener = fragment instanceof Listener
                ? ((Listener) fragment)::onImageProcessed : (ImageResultListener) fragment;
    }

    /**
     * Offers the gallery and, as an extra choice, the camera.
     */
    public void openImagePicker(Activity activity) {
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.setType("image/*");
        Intent chooser = Intent.createChooser(gallery, null);
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (camera.resolveActivity(activity.getPackageManager()) != null) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        fragment.startActivityForResult(chooser, REQUEST_PICK_IMAGE);
    }

    public void pickImage(Activity activity) {
        openImagePicker(activity);
    }

    /**
     * Results of other requests, cancelled picks and images that cannot be read are ignored.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Bitmap picked = readBitmap(data);
        if (picked == null) {
            DebugLog.log("picked image could not be read");
            return;
        }
        Bitmap resized = scaleDown(picked, MAX_SIDE);
        String imageName = "chat_" + System.currentTimeMillis() + ".jpg";
        File resizedImage = new File(activity.getCacheDir(), imageName);
        try (OutputStream out = new FileOutputStream(resizedImage)) {
            resized.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            DebugLog.log("picked image could not be saved: " + e.getMessage());
            return;
        }
        listener.onImageResult(resized, imageName, resizedImage);
    }

    /**
     * A gallery pick comes as a content uri; a camera shot without an output file comes as a
     * bitmap in the extras.
     */
    private Bitmap readBitmap(Intent data) {
        Uri uri = data.getData();
        if (uri != null) {
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                return in == null ? null : BitmapFactory.decodeStream(in);
            } catch (IOException | SecurityException e) {
                return null;
            }
        }
        Bundle extras = data.getExtras();
        Object thumbnail = extras == null ? null : extras.get("data");
        return thumbnail instanceof Bitmap ? (Bitmap) thumbnail : null;
    }

    /**
     * The bitmap itself when it already fits, otherwise a copy scaled to scaledSize.
     */
    static Bitmap scaleDown(Bitmap bitmap, int maxSide) {
        int[] size = scaledSize(bitmap.getWidth(), bitmap.getHeight(), maxSide);
        if (size[0] == bitmap.getWidth() && size[1] == bitmap.getHeight()) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, size[0], size[1], true);
    }

    /**
     * Width and height scaled so the longer side is at most maxSide, keeping the aspect ratio and
     * at least 1 pixel each; e.g. 4000x3000 with 1280 gives 1280x960.
     */
    static int[] scaledSize(int width, int height, int maxSide) {
        int longer = Math.max(width, height);
        if (longer <= maxSide) {
            return new int[]{width, height};
        }
        float scale = (float) maxSide / longer;
        return new int[]{Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale))};
    }
}
