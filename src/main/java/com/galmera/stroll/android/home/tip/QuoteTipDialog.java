/*
 * Shows a quote tip, passed in as a PopupMessage argument, in a full-screen dialog and can share a
 * PNG snapshot of the quote card. Share logs an analytics event and asks for storage permission.
 * On a grant, prepareCardCapture restyles the card and a delayed handler captures its drawing
 * cache. saveCardAsync then writes the bitmap to MediaStore on an io thread, and the resulting Uri
 * goes to a chooser on the main thread. Views are bound in onCreateView and filled in
 * onActivityCreated, so initServices depends on that order; onDestroyView unbinds them again.
 */
package com.galmera.stroll.android.home.tip;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseDialogFragment;
import com.galmera.stroll.android.model.wrapper.EmptyHolder;
import com.galmera.stroll.android.api.model.PopupMessage;
import com.galmera.stroll.android.databinding.QuoteTipDialogBase;
import com.galmera.stroll.android.util.helper.DebugLog;
import com.galmera.stroll.android.util.helper.PermissionHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.OutputStream;

public class QuoteTipDialog extends BaseDialogFragment {

    @BindView(R.id.txt_tip)
    AppCompatTextView txtTip;
    @BindView(R.id.txt_person_name)
    AppCompatTextView txtPersonName;
    @BindView(R.id.txt_person_info)
    AppCompatTextView txtPersonInfo;
    @BindView(R.id.ll_app_info)
    LinearLayout llAppInfo;
    @BindView(R.id.card_container)
    CardView cardContainer;
    @BindView(R.id.btn_share)
    AppCompatTextView btnShare;
    @BindView(R.id.img_close)
    AppCompatImageButton imgClose;

    /**
     * The layout is inflated through this binding, and its root is also what ButterKnife binds, so
     * both refer to the same views.
     */
    private QuoteTipDialogBase binding;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder8;

    private PermissionHelper permissionHelper;
    /**
     * The MediaStore entry written by the latest insertImage call; each share overwrites it.
     */
    private Uri shareUri;
    /**
     * Set in initServices from the "tip_data" argument; it stays null without that argument, and
     * the analytics event then carries no tip id.
     */
    private PopupMessage tipData;

    /**
     * Stores data as a Parcelable under "tip_data", which initServices reads back; the framework
     * keeps the argument bundle across fragment recreation.
     */
    public static QuoteTipDialog newInstance(PopupMessage data) {

        Bundle args = new Bundle();
        args.putParcelable("tip_data", data);

        QuoteTipDialog fragment = new QuoteTipDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private void shareImage(Uri uri) {
        startShareIntent(uri);
    }

    /**
     * Sends the image Uri with ACTION_SEND and type image/png through a chooser titled "Share
     * via".
     */
    private void startShareIntent(Uri shareData) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, shareData);
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    private void saveCardAsync(Bitmap capturedDrawable) {
        // fromCallable defers the MediaStore write until subscription, runs it on the io scheduler
        // and delivers the Uri on the main thread for startActivity. If insertImage returns null,
        // RxJava 2 signals a NullPointerException instead, so the error path prints the trace and
        // no chooser opens.
        Observable.fromCallable(() -> saveBitmapToMedia(capturedDrawable))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::shareImage, Throwable::printStackTrace);
    }

    private Uri saveBitmapToMedia(Bitmap capturedDrawable) {
        return insertImage(capturedDrawable);
    }

    private void requestStoragePermission() {
        // Only a grant continues the flow; both denial callbacks just log, so the share tap then
        // ends with no visible result.
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                DebugLog.log("onPermissionGranted() called");

                prepareCardCapture();
            }

            @Override
            public void onPermissionDenied() {
                DebugLog.log("onPermissionDenied() called");
            }

            @Override
            public void onPermissionDeniedBySystem() {
                DebugLog.log("onPermissionDeniedBySystem() called");
            }
        });
    }

    /**
     * Inserts a row in external images titled with the current time in milliseconds plus ".png",
     * then streams a PNG of the bitmap into it. Returns null when the insert fails; a write
     * exception is only printed, and the Uri is still returned.
     */
    private Uri insertImage(Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, System.currentTimeMillis() + ".png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        ContentResolver resolver = getContext().getContentResolver();
        shareUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (shareUri == null) return null;
        try {
            OutputStream stream = resolver.openOutputStream(shareUri);
            // The quality value 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shareUri;
    }

    /**
     * Makes the card look like a standalone image: square corners, the app info row shown and the
     * close button hidden. INVISIBLE rather than GONE keeps the button's space, so the card does
     * not shift.
     */
    private void prepareCardCapture() {
        cardContainer.setRadius(0);
        llAppInfo.setVisibility(View.VISIBLE);
        imgClose.setVisibility(View.INVISIBLE);
        // Enables the cache that captureCard reads through getDrawingCache.
        cardContainer.setDrawingCacheEnabled(true);
        // Both posts go to the current thread's looper. The capture runs at 1500 ms and the close
        // button returns at 2000 ms, so the button stays hidden until after the capture.
        new Handler().postDelayed(this::captureCard, 1500);
        new Handler().postDelayed(this::showCloseButton, 2000);
    }

    /**
     * The delayed post can fire after unbinder8.unbind() has nulled the field.
     */
    private void captureCard() {
        if (cardContainer != null) {
            // copy() yields an independent ARGB_4444 bitmap, so destroyDrawingCache below can free
            // the cache while the copy is being saved.
            Bitmap captureBitmap = cardContainer
                    .getDrawingCache(false)
                    .copy(Bitmap.Config.ARGB_4444, false);
            cardContainer.destroyDrawingCache();
            saveCardAsync(captureBitmap);
        }
    }

    private void showCloseButton() {
        if (imgClose != null)
            imgClose.setVisibility(View.VISIBLE);
    }

    /**
     * Writes into the bound text views, so it needs onCreateView to have run first.
     */
    private void initServices() {

        // Results forwarded from onRequestPermissionsResult reach this helper under request code
        // 13.
        permissionHelper = new PermissionHelper(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 13);

        Bundle args = getArguments();
        // Without the argument the dialog keeps the layout's default texts.
        if (args == null || !args.containsKey("tip_data")) return;

        tipData = args.getParcelable("tip_data");
        if (tipData == null) return;

        // The quote is wrapped in double quotes; author name and origin replace the layout text
        // only when they are non-empty.
        txtTip.setText("\"" + tipData.getText() + "\"");
        if (!TextUtils.isEmpty(tipData.getAuthorName()))
            txtPersonName.setText(tipData.getAuthorName());
        if (!TextUtils.isEmpty(tipData.getAuthorFrom()))
            txtPersonInfo.setText(tipData.getAuthorFrom());

        Dialog dialog = getDialog();
        dialog.setOnDismissListener(dialog1 -> {

        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so the bound views exist when initServices fills them.
        initServices();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        // The fragment framework puts this root into the dialog built by onCreateDialog, in place
        // of that dialog's placeholder layout.
        binding = QuoteTipDialogBase.inflate(inflater, container, false);
        unbinder8 = ButterKnife.bind(this, binding.getRoot());

        // Both listeners route to onButtonClick, whose switch acts only on the ids btn_share and
        // img_close.
        binding.titleText.setOnClickListener(this::onButtonClick);
        binding.shareButton.setOnClickListener(this::onButtonClick);

        return binding.getRoot();
    }

    /**
     * Share logs an analytics event, with the tip id only when known, and then asks for storage
     * permission. Capture starts only once permission is granted. Close posts an EmptyHolder
     * before dismiss().
     */
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.btn_share:

                Bundle bundle = new Bundle();
                if (tipData != null)
                    bundle.putInt("Tip_ID", tipData.getId());
                // Logged before permission is asked, so it counts share taps rather than completed
                // shares.
                FirebaseAnalytics.getInstance(getContext()).logEvent("Open_Tip_Share", bundle);

                requestStoragePermission();
                break;

            case R.id.img_close:

                // Posted on the default EventBus before dismiss(), so subscribers receive the
                // close as the dialog goes away.
                org.greenrobot.eventbus.EventBus.getDefault().post(new EmptyHolder());
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super and at most once per view, since a second unbind() throws.
        unbinder8.unbind();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                   String[] permissions,
                   int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissionHelper is created in initServices, so a result that arrives before
        // onActivityCreated is passed only to super.
        if (permissionHelper != null)
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Full-size placeholder content for the dialog until the fragment's own view is set.
        RelativeLayout relativeLayout = new RelativeLayout(requireActivity());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        Dialog dialog = new Dialog(requireActivity());
        // No title bar, a settingsBackground window colour and MATCH_PARENT sizing make the dialog
        // fill the screen.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(relativeLayout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.settingsBackground)));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return dialog;
    }
}
