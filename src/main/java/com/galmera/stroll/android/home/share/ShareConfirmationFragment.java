/*
 * Shows a preview card for the share data passed in and, when the user confirms, turns that
 * preview into a PNG and sends it on. newInstance puts the optional team and the share data into
 * the arguments, and onCreate reads them back. onCreateView then binds the views, picks the
 * renderer from the runtime type of the data and wires the cancel and send clicks. On send, the
 * preview is drawn to a bitmap on the main thread and written to the cache on the io scheduler.
 * The file then comes back on the main thread to onImageSaved, which opens either the system send
 * sheet or the team's chat. onResume reads a stored flag to leave the flow after a successful
 * upload.
 */
package com.galmera.stroll.android.home.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.api.model.Team;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.chat.TeamChatFragment;
import com.galmera.stroll.android.databinding.ShareConfirmationFragmentBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Fragment to confirm sharing a summary, either to a team chat or through the system share sheet.
 */
public class ShareConfirmationFragment extends BaseFragment {

    /**
     * Null means the image goes through the system send sheet; non-null sends it to this team's
     * chat. It also decides the file name in fileName().
     */
    private Team team;
    /**
     * Expected to be a ShareSummary, HistoryShareData or TodayShareData; any other value, null
     * included, leaves the preview without a card.
     */
    private Parcelable shareDetails;

    /**
     * These four fields are assigned by ShareConfirmationFragment_ViewBinding when ButterKnife
     * binds in onCreateView, and are set back to null when it unbinds.
     */
    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.share_preview)
    LinearLayout sharePreview;
    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.share)
    ImageView send;

    private ShareConfirmationFragmentBinding binding;

    public ShareConfirmationFragment() {
        // Required empty public constructor
    }

    /**
     * The team key is left out when team is null, so getParcelable in onCreate returns null for
     * it. SHARE_DETAILS is always written, even when null.
     */
    public static ShareConfirmationFragment newInstance(Team team, Parcelable shareDetails) {
        Bundle args = new Bundle();

        if (team != null) {
            args.putParcelable("TEAM_DATA", team);
        }

        args.putParcelable("SHARE_DETAILS", shareDetails);

        ShareConfirmationFragment fragment = new ShareConfirmationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * instanceof is false for null, so null data or an unknown type falls through every branch and
     * renders nothing.
     */
    private void renderPreview() {
        if (shareDetails instanceof ShareSummary) {
            renderLevel((ShareSummary) shareDetails);
        } else if (shareDetails instanceof HistoryShareData) {
            renderHistory((HistoryShareData) shareDetails);
        } else if (shareDetails instanceof TodayShareData) {
            renderToday((TodayShareData) shareDetails);
        }
    }

    /**
     * Like renderHistory and renderToday, this builds the card with sharePreview as the layout
     * parent and gives it the theme background. It then clears the container before adding the
     * card, so only one card is ever shown; the three methods differ only in the factory call.
     */
    private void renderLevel(ShareSummary summary) {
        String username = getUserDetails().getUsername();
        ShareViewFactory factory = new ShareViewFactory(getContext());
        View preview = factory.createSummaryView(sharePreview, username, summary);
        applyBackground(preview);
        sharePreview.removeAllViews();
        sharePreview.addView(preview);
    }

    private void renderHistory(HistoryShareData historyData) {
        String username = getUserDetails().getUsername();
        ShareViewFactory factory = new ShareViewFactory(getContext());
        View preview = factory.createHistoryView(sharePreview, username, historyData);
        applyBackground(preview);
        sharePreview.removeAllViews();
        sharePreview.addView(preview);
    }

    private void renderToday(TodayShareData todayData) {
        String username = getUserDetails().getUsername();
        ShareViewFactory factory = new ShareViewFactory(getContext());
        View preview = factory.createTodayView(sharePreview, username, todayData);
        applyBackground(preview);
        sharePreview.removeAllViews();
        sharePreview.addView(preview);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the fragment was created without newInstance; team and
        // shareDetails then stay null, and the no-team path is taken.
        if (getArguments() != null) {
            team = getArguments().getParcelable("TEAM_DATA");
            shareDetails = getArguments().getParcelable("SHARE_DETAILS");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = ShareConfirmationFragmentBinding.inflate(inflater, container, false);
        // Must run before anything below touches groupName or sharePreview, because those fields
        // are empty until this call assigns them.
        unbinder = ButterKnife.bind(this, binding.getRoot());

        // The container gets the theme background too, so any area the card does not cover still
        // matches it in the captured image.
        applyBackground(sharePreview);

        renderPreview();

        // With no team, the app layout is added inside sharePreview after the card. Because
        // captureAndShare draws sharePreview as a whole, that layout becomes part of the shared
        // image.
        if (team != null) {
            groupName.setText(getString(R.string.share_to_team, team.getName()));
        } else {
            View shareApp = inflater.inflate(R.layout.share_stroll_app_layout, sharePreview, false);
            sharePreview.addView(shareApp);
        }

        // The icon view cancels and the logo view sends, both through the debounced listener, so a
        // fast double tap does not start two captures.
        setDebouncedClickListener(binding.icon, this::onCancelClick);
        setDebouncedClickListener(binding.logo, this::onSendClick);

        return binding.getRoot();
    }

    private void onCancelClick(View view) {
        goBack();
    }

    /**
     * Pops one back stack entry, returning to the screen that opened this confirmation.
     */
    void goBack() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    private void onSendClick(View view) {
        sendImage();
    }

    void sendImage() {
        captureAndShare();
    }

    private void captureAndShare() {
        // The preview must already be laid out: Bitmap.createBitmap rejects a width or height of
        // zero. The bitmap is exactly the on-screen size of sharePreview.
        Bitmap b = Bitmap.createBitmap(sharePreview.getWidth(), sharePreview.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing stays on the main thread, where the view hierarchy lives; only the PNG encoding
        // and the file write move to the io scheduler below.
        sharePreview.draw(new Canvas(b));

        // subscribeOn moves saveBitmap onto the io pool, and observeOn returns the result to the
        // main thread so the callbacks can start activities and touch views. The disposable is
        // kept in disposables so it is cancelled together with the fragment's other subscriptions.
        io.reactivex.disposables.Disposable disposable = saveBitmapAsync(getContext(), b)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onImageSaved,
                        this::onShareError);
        disposables.add(disposable);
    }

    private Observable<File> saveBitmapAsync(Context context, Bitmap b) {
        // fromCallable defers the write until subscription. An IOException thrown by saveBitmap
        // reaches the subscriber's error path, which is onShareError.
        return Observable.fromCallable(() -> saveBitmap(context, b));
    }

    /**
     * Writes to cacheDir/images, which the FileProvider used in onImageSaved must expose. An older
     * file with the same name is deleted first, and mkdirs creates the folder on first use. The
     * quality value 100 has no effect, since PNG is lossless.
     */
    private File saveBitmap(Context context, Bitmap b) throws IOException {
        File imagesDirectory = new File(context.getCacheDir(), "images");
        File file = new File(imagesDirectory, fileName());
        if (file.exists()) {
            file.delete();
        }
        file.getParentFile().mkdirs();
        FileOutputStream fos = new FileOutputStream(file);
        b.compress(Bitmap.CompressFormat.PNG, 100, fos);
        fos.close();

        return file;
    }

    /**
     * Shares through the system sheet always reuse stroll.png and overwrite the previous one. Team
     * shares get "stroll-", then the current local date-time in ISO format, then ".png", so each
     * team image has its own file.
     */
    private String fileName() {
        return (team == null) ? "stroll.png" : "stroll-" + DateTimeFormatter.ISO_DATE_TIME.format(LocalDateTime.now()) + ".png";
    }

    /**
     * The stack trace is always printed. The message is shown only when isAdded() is true.
     */
    private void onShareError(Throwable t) {
        t.printStackTrace();
        // Fragment.getString needs an attached context and throws otherwise, which is why the
        // message depends on isAdded().
        if (isAdded()) {
            showMessage(getString(R.string.generic_error));
        }
    }

    /**
     * Does nothing when isDetached() is true.
     */
    private void onImageSaved(File file) {
        if (isDetached()) {
            return;
        }

        if (team == null) {
            // The authority string must match the FileProvider declared for the app, or
            // getUriForFile throws. FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the
            // content URI without storage permission.
            Uri uri = FileProvider.getUriForFile(requireActivity(), "com.galmera.stroll.android", file);
            if (uri != null) {
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.setDataAndType(uri, requireActivity().getContentResolver().getType(uri));
                share.putExtra(Intent.EXTRA_STREAM, uri);
                share.setType("image/png");
                startActivity(share);
            }
        } else {
            // The team path opens the team's chat with the saved file queued as a pending image,
            // rather than leaving the app.
            TeamChatFragment fragment = new TeamChatFragment();
            fragment.setChannelInfo(team.getName(), team.getId().toString(), -1);
            fragment.setPendingImageFile(file);
            replaceFragment(R.id.frame, fragment, false, true, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset before popping so that a later resume does not pop again. The two pops
        // remove this screen and the entry beneath it.
        boolean uploaded = this.preferences.getBoolean("image_share_success", false);
        if (uploaded) {
            this.preferences.putBoolean("image_share_success", false);
            requireActivity().getSupportFragmentManager().popBackStack();
            requireActivity().getSupportFragmentManager().popBackStack();
        }

    }

    /**
     * getThemeId() must return a value from 0 to 3; for example, 2 picks share_bg_default. Any
     * other value makes the array access throw ArrayIndexOutOfBoundsException.
     */
    private void applyBackground(View preview) {
        int themeId = getThemeId();
        // Backgrounds indexed by theme id
        int[] backgrounds = {
                R.drawable.share_bg_winter,
                R.drawable.share_bg_poly,
                R.drawable.share_bg_default,
                R.drawable.share_bg_summer
        };

        preview.setBackgroundResource(backgrounds[themeId]);
    }

}
