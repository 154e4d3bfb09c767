package com.galmera.stroll.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class StrollReceiver extends BroadcastReceiver {
    /**
     * The platform needs this public no-argument constructor to create the receiver.
     */
    public StrollReceiver() {
    }

    // Broadcasts are received but nothing is done with them.
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
