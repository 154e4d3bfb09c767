/*
 * Shows one tip from a PopupMessage as a full-screen dialog, with actions to open the tip's link,
 * share a snapshot of the tip card, or close. newInstance stores the message in the arguments.
 * onCreateView inflates the layout and binds the view fields. onActivityCreated then reads the
 * message into those fields, so it must run after them. Sharing first asks for storage permission;
 * once granted, revealCard restyles the card, captures it after a delay and hands the bitmap to an
 * io-thread save into MediaStore, and the main thread then opens a share chooser with the saved
 * image. Permission results reach the helper only through onRequestPermissionsResult.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.api.model.PopupMessage;
import com.galmera.stroll.android.model.wrapper.EmptyHolder;
import com.galmera.stroll.android.base.BaseDialogFragment;
import com.galmera.stroll.android.databinding.GenericTipDialogBinding;
import com.galmera.stroll.android.util.helper.DebugLog;
import com.galmera.stroll.android.util.helper.PermissionHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.OutputStream;

public class GenericTipDialog extends BaseDialogFragment {

    @BindView(R.id.txt_tip)
    AppCompatTextView txtTip;

    @BindView(R.id.ll_app_info)
    LinearLayout llAppInfo;

    @BindView(R.id.card_container)
    CardView cardContainer;

    @BindView(R.id.btn_learn_more)
    AppCompatTextView btnLearnMore;

    @BindView(R.id.btn_share)
    AppCompatTextView btnShare;

    @BindView(R.id.img_close)
    AppCompatImageButton imgClose;

    @BindView(R.id.ll_share)
    LinearLayout llShare;

    Unbinder binding;

    /**
     * Stays null unless the arguments hold a non-null "tip_data"; handleClick checks for null
     * before using the link or id.
     */
    private PopupMessage tipData;
    /**
     * The view-binding root is also the view ButterKnife binds against, so both bindings refer to
     * the same inflated views.
     */
    private GenericTipDialogBinding binding2;
    /**
     * Created in initServices, so it is null before onActivityCreated has run.
     */
    private PermissionHelper permissionHelper;
    /**
     * Set on the io thread by saveBitmapToMediaStore to the row it last inserted; it is also the
     * value that method returns.
     */
    private Uri savedUri;

    /**
     * If the save returns null, RxJava 2's fromCallable reports a NullPointerException to the
     * error consumer, so the stack trace is printed and no chooser opens.
     */
    private void shareBitmap(Bitmap bitmap) {
        Observable.fromCallable(() -> saveBitmapForShare(bitmap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::shareSavedImage, Throwable::printStackTrace);
    }

    private Uri saveBitmapForShare(Bitmap bitmap) {
        return saveBitmapToMediaStore(bitmap);
    }

    private void shareSavedImage(Uri uri) {
        shareImage(uri);
    }

    /**
     * Depends on revealCard having enabled the drawing cache; otherwise there is no cached bitmap
     * to copy.
     */
    private void captureCard() {
        if (cardContainer != null) {
            // The copy must be taken before destroyDrawingCache, which frees the cache bitmap;
            // destroying it also makes the next capture redraw the card's current state.
            Bitmap bitmap = cardContainer.getDrawingCache(false).copy(Bitmap.Config.ARGB_4444, false);
            cardContainer.destroyDrawingCache();
            shareBitmap(bitmap);
        }
    }

    /**
     * Undoes the INVISIBLE set by revealCard; the null check covers a view that was unbound before
     * the delay ran.
     */
    private void showCloseButton() {
        if (imgClose != null) {
            imgClose.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The arguments bundle is kept by the fragment manager across re-creation, and initServices
     * reads the message back under the same "tip_data" key.
     */
    public static GenericTipDialog newInstance(PopupMessage param1) {
        Bundle args = new Bundle();
        args.putParcelable("tip_data", param1);
        GenericTipDialog fragment = new GenericTipDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so txtTip is already bound when initServices sets its text.
        initServices();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind would throw IllegalStateException, since the binding clears its target
        // on the first call.
        binding.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding2 = GenericTipDialogBinding.inflate(inflater, container, false);
        View view = binding2.getRoot();
        binding = ButterKnife.bind(this, view);

        // Clicks go to handleClick, which acts only on the view ids in its switch and ignores any
        // other id.
        binding2.titleText.setOnClickListener(this::handleClick);
        binding2.messageText.setOnClickListener(this::handleClick);
        binding2.closeButton.setOnClickListener(this::handleClick);

        return binding2.getRoot();
    }

    public void handleClick(View view) {
        switch (view.getId()) {
            case R.id.btn_learn_more:
                // Without tip data there is no link to open, so the click does nothing.
                if (tipData == null){
                    return;
                } else {
                    FirebaseAnalytics.getInstance(getContext()).logEvent("Open_Tip_Learn_More", null);
                    openUrl(tipData.getLink());
                }
                break;
            case R.id.btn_share:
                // The Tip_ID analytics event is sent only when tip data exists, but the permission
                // request and share flow start in either case.
                Bundle bundle = new Bundle();
                if (tipData != null) {
                    bundle.putInt("Tip_ID", tipData.getId());
                    FirebaseAnalytics.getInstance(getContext()).logEvent("Open_Tip_Share", bundle);
                }
                requestStoragePermission();
                break;
            case R.id.img_close:
                // Subscribers to the default EventBus receive an EmptyHolder before the dialog
                // goes away.
                org.greenrobot.eventbus.EventBus.getDefault().post(new EmptyHolder());
                dismiss();
                break;
        }
    }

    private void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(url));
        startActivity(intent);
    }

    private void shareImage(Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // The MIME type matches the one stored with the MediaStore row, so the chooser offers
        // targets that accept PNG images.
        Intent chooserIntent = Intent.createChooser(shareIntent, "Share via");
        startActivity(chooserIntent);
    }

    private void initServices() {
        // Storage permissions are required before the capture writes to MediaStore. Request code 12
        // differs from the 11 used by ProvidenceTipDialog. Results come back through
        // onRequestPermissionsResult.
        String[] requestedPermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        permissionHelper = new PermissionHelper(this, requestedPermissions, 12);
        Bundle args = getArguments();
        // With no message, tipData stays null and txtTip keeps whatever text the layout gives it.
        if (args == null || !args.containsKey("tip_data")) {
            return;
        } else {
            tipData = args.getParcelable("tip_data");
            if (tipData == null) {
                return;
            }
            txtTip.setText(tipData.getText());
        }
    }

    private void requestStoragePermission() {
        // Only the granted callback continues to the capture; both denial callbacks just log, so
        // the card is left unchanged.
        permissionHelper.requestPermissions(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                DebugLog.log("onPermissionGranted() called");
                revealCard();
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHelper != null) {
            // The helper matches the result against the request code it was created with in
            // initServices.
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Runs on an io thread from shareBitmap. The title is the current clock in milliseconds plus
     * ".png", so a clock value of 1234 gives "1234.png".
     */
    private Uri saveBitmapToMediaStore(Bitmap bitmap) {
        String fileName = System.currentTimeMillis() + ".png";
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");

        ContentResolver resolver = getContext().getContentResolver();
        savedUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        // A failed insert yields null, which shareBitmap's pipeline turns into an error instead of
        // a share.
        if (savedUri == null) return null;

        // A write failure is only printed, and the inserted uri is still returned, so the share
        // goes ahead with that row.
        try {
            OutputStream out = resolver.openOutputStream(savedUri);
            // PNG is lossless, so Bitmap.compress ignores the quality value 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return savedUri;
    }

    /**
     * Puts the card into its snapshot form: square corners, app info shown, share row removed and
     * close button hidden, with the drawing cache enabled for captureCard.
     */
    private void revealCard() {
        cardContainer.setRadius(0);
        llAppInfo.setVisibility(View.VISIBLE);
        llShare.setVisibility(View.GONE);
        imgClose.setVisibility(View.INVISIBLE);
        cardContainer.setDrawingCacheEnabled(true);

        // The 1500 ms delay lets the visibility and radius changes be laid out and drawn before
        // the snapshot. The close button comes back 500 ms after the capture.
        new Handler().postDelayed(() -> captureCard(), 1500);
        new Handler().postDelayed(() -> showCloseButton(), 2000);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog's window is set to fill the screen with no title bar and the
        // settingsBackground color behind its content.
        RelativeLayout layout = new RelativeLayout(requireActivity());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.settingsBackground)));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }
}
