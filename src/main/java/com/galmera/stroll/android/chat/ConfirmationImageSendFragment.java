package com.galmera.stroll.android.chat;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.databinding.ConfirmationSendFragmentBinding;
import com.galmera.stroll.android.util.helper.DebugLog;

import java.io.File;

/**
 * Holds the four values handed to the constructor in fields, not in a Bundle. Lint's ValidFragment
 * check is suppressed because the constructor that is used takes arguments.
 */
@SuppressLint("ValidFragment")
public class ConfirmationImageSendFragment extends BaseFragment {

    /**
     * Told about the file only when the send button is tapped, never on back.
     */
    interface ImageSendListener {
        void onSend(File file);
    }

    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.toolbar_confirmation)
    Toolbar toolbarConfirmation;
    @BindView(R.id.ab_confirmation)
    AppBarLayout abConfirmation;
    @BindView(R.id.img_selected)
    PhotoView imgSelected;
    @BindView(R.id.edt_image_selected)
    AppCompatEditText edtImageSelected;
    @BindView(R.id.rv_gallery)
    RecyclerView rvGallery;
    @BindView(R.id.ll_name_gallery)
    LinearLayoutCompat llNameGallery;
    @BindView(R.id.img_send_btn)
    AppCompatImageView imgSendBtn;
    Unbinder unbinder2;
    ImageSendListener listener;
    private ConfirmationSendFragmentBinding binding;
    private String imageUrl;
    private String title;
    private File imageFile;

    /**
     * Used by the fragment manager when it recreates the screen; the four values are not kept
     * then, so no image shows and send only closes the screen.
     */
    public ConfirmationImageSendFragment() {
    }

    public ConfirmationImageSendFragment(ImageSendListener listener, String imageUrls, String title, File imageFile) {
        this.listener = listener;
        this.imageUrl = imageUrls;
        this.title = title;
        this.imageFile = imageFile;
    }

    /**
     * Clears the opposite flag before adding the new one, so FULLSCREEN and FORCE_NOT_FULLSCREEN
     * are never set together.
     */
    private void setFullScreen(boolean isFullScreen) {
        if (isFullScreen) {
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    /**
     * Both cases call getParentFragmentManager().popBackStack() first, so on send it runs before
     * the listener gets imageFile. Views with other ids do nothing.
     */
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                getParentFragmentManager().popBackStack();

                break;
            case R.id.img_send_btn:
                getParentFragmentManager().popBackStack();
                if (listener != null) {
                    listener.onSend(imageFile);
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ConfirmationSendFragmentBinding.inflate(inflater, container, false);
        // Binds the @BindView fields against the same root the binding holds. The Unbinder is kept
        // so onDestroyView can release them.
        unbinder2 = ButterKnife.bind(this, binding.getRoot());
        setDebouncedClickListener(binding.backButton, this::onClick);
        setDebouncedClickListener(binding.sendImageButton, this::onClick);
        return binding.getRoot();
    }


    /**
     * Leaves full-screen before super.onDestroyView(). Unbinds last, so the view fields are null
     * afterwards. A second unbind on the same binding throws.
     */
    @Override
    public void onDestroyView() {
        setFullScreen(false);
        super.onDestroyView();
        unbinder2.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets full-screen before initServices, which needs the views bound.
        setFullScreen(true);
        initServices();
    }


    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * A null URL loads nothing. An empty URL loads the placeholder drawable, and anything else
     * loads the URL into imgSelected.
     */
    public void initServices() {
        DebugLog.log("init: getImage=" + getImageUrl());
        DebugLog.log("init: getImage=" + getTitle());
        txtTitle.setText(getTitle());
        if (getImageUrl() != null) {
            RequestBuilder mRequestBuilder;
            if (!TextUtils.isEmpty(getImageUrl())) {
                DebugLog.log(getImageUrl());
                mRequestBuilder = Glide.with(requireActivity())
                        .load(getImageUrl());

            } else {
                mRequestBuilder = Glide.with(requireActivity()).load(R.drawable.rating_stroll_icon);
            }
            mRequestBuilder.into(imgSelected).clearOnDetach();
        }



    }

    public String getTitle() {
        return title;
    }
}
