/*
 * Success screen shown after joining a group; its OK button closes the current activity and starts
 * MainActivity.
 */
package com.galmera.stroll.android.team.group.b2b.groupcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galmera.stroll.android.MainActivity;
import com.galmera.stroll.android.base.HistoryFragment;
import com.galmera.stroll.android.base.ScreenMarker;
import com.galmera.stroll.android.databinding.B2bGroupCodeSuccessBinding;

public class ReturnToMainFragment extends HistoryFragment implements ScreenMarker {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        B2bGroupCodeSuccessBinding binding = B2bGroupCodeSuccessBinding.inflate(inflater, container, false);
        setDebouncedClickListener(binding.okButton, this::onReturnClick);
        return binding.getRoot();
    }

    private void onReturnClick(View view) {
        returnToMain();
    }

    void returnToMain() {
        // Finishing the hosting activity closes the whole group code flow, including its fragment
        // back stack, instead of popping back into it.
        Activity activity = requireActivity();
        activity.finish();
        startActivity(new Intent(activity, MainActivity.class));
    }
}
