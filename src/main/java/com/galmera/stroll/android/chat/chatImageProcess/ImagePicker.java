package com.galmera.stroll.android.chat.chatImageProcess;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * The image picker of the one-to-one chat: ImageProcessor under the names that chat uses. The
 * fragment must implement Callback.
 */
public class ImagePicker extends ImageProcessor {

    public interface Callback extends ImageResultListener {
    }

    public ImagePicker(Fragment fragment, Activity activity) {
        super(fragment, activity);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleActivityResult(requestCode, resultCode, data);
    }
}
