/*
 * Shows one message given at creation and returns to the previous screen when the okay button is
 * tapped. newInstance puts the text in the arguments bundle, onCreate reads it back, and
 * onCreateView inflates the layout, binds the text view and sets the text on it.
 */
package com.galmera.stroll.android.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.HistoryFragment;
import com.galmera.stroll.android.base.ScreenMarker;
import com.galmera.stroll.android.databinding.HomeServiceMessageFragmentBinding;

public class ServiceMessageFragment extends HistoryFragment implements ScreenMarker {

    /**
     * ServiceMessageFragment_ViewBinding fills this field, so it must stay non-private.
     */
    @BindView(R.id.text)
    TextView text;
    private HomeServiceMessageFragmentBinding binding;
    private String message;

    private void onActionClick(View view) {
        goBack();
    }

    /**
     * Create instances only here: onCreate calls getArguments(), which is null for an instance
     * that never had setArguments.
     */
    public static ServiceMessageFragment newInstance(String message) {

        Bundle bundle = new Bundle();
        bundle.putString("MESSAGE", message);
        ServiceMessageFragment fragment = new ServiceMessageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        message = getArguments().getString("MESSAGE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeServiceMessageFragmentBinding.inflate(inflater, container, false);
        // ButterKnife needs the inflated root, and text stays null until this line runs.
        unbinder = ButterKnife.bind(this, binding.getRoot());
        this.text.setText(this.message);
        binding.okayButton.setOnClickListener((View view) -> onActionClick(view));
        return binding.getRoot();
    }

    void goBack() {
        // This leaves the screen only if the fragment was added to the back stack.
        requireActivity().getSupportFragmentManager().popBackStack();
    }
}
