package com.galmera.stroll.android.chat.chatImageProcess;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.firebase.storage.FirebaseStorage;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.data.model.database.FireBaseChatUsersRequestResponse;
import com.galmera.stroll.android.databinding.ImageZoomFragmentBinding;
import com.galmera.stroll.android.util.GlideHelper;

/**
 * Shows the photo of a chat message over the whole screen, zoomable, with the sender's name as
 * title. setChatMessage must be called before the fragment is shown.
 */
public class ImageFullScreen extends BaseFragment {

    private FireBaseChatUsersRequestResponse chatMessage;
    private ImageZoomFragmentBinding binding;

    public void setChatMessage(FireBaseChatUsersRequestResponse chatMessage) {
        this.chatMessage = chatMessage;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ImageZoomFragmentBinding.inflate(inflater, container, false);
        binding.imgBack.setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());

        PhotoView image = binding.getRoot().findViewById(R.id.ImageFull);
        TextView title = binding.getRoot().findViewById(R.id.txt_title);
        if (chatMessage != null) {
            if (title != null) {
                title.setText(chatMessage.getName());
            }
            if (image != null && chatMessage.getPhotoURL() != null && !chatMessage.getPhotoURL().isEmpty()) {
                GlideHelper.withContext(requireContext())
                        .load(FirebaseStorage.getInstance().getReferenceFromUrl(chatMessage.getPhotoURL()))
                        .placeholder(R.drawable.image_place_holder)
                        .into(image);
            }
        }
        return binding.getRoot();
    }
}
