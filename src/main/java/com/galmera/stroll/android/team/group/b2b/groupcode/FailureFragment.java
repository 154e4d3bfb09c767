/*
 * Screen shown when a group code cannot be used. It picks its message from the FailReason carried
 * in its arguments, and its retry button sends the user back. newInstance stores the reason as a
 * Serializable, onCreate reads it back, and onCreateView chooses the text from it.
 */
package com.galmera.stroll.android.team.group.b2b.groupcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.HistoryFragment;
import com.galmera.stroll.android.base.ScreenMarker;
import com.galmera.stroll.android.databinding.GroupCodeFailureBinding;

public class FailureFragment extends HistoryFragment implements ScreenMarker {

    private GroupCodeFailureBinding binding;

    /**
     * Set in onCreate from the arguments; it is null only if the bundle lacks the key.
     */
    FailReason failReason;

    /**
     * Always create through this method; an instance without its arguments bundle throws in
     * onCreate.
     */
    public static FailureFragment newInstance(FailReason reason) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("FAIL_REASON", reason);
        FailureFragment fragment = new FailureFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            failReason = (FailReason) args.getSerializable("FAIL_REASON");
        } else {
            throw new IllegalStateException("Use the newInstance method to create this fragment");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = GroupCodeFailureBinding.inflate(inflater, container, false);
        // Only unknownCode gets the not-found text; limitBreach, and a null reason, both fall
        // through to the limit-reached text.
        binding.messageText.setText(failReason == FailReason.unknownCode
                ? R.string.b2b_group_code_not_found : R.string.b2b_group_code_limit_reached);
        binding.retryButton.setOnClickListener(this::onRetryClick);
        return binding.getRoot();
    }

    private void onRetryClick(View view) {
        goBack();
    }

    void goBack() {
        // Pops the top back-stack entry, which returns to the group code screen when this fragment
        // was added by GroupCodeFragment's replace-and-add-to-back-stack transaction.
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    enum FailReason {
        unknownCode, limitBreach
    }
}
