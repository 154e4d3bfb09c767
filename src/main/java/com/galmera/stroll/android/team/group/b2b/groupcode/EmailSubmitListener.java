/*
 * Callback through which both email dialogs pass the entered, trimmed email to their host.
 */
package com.galmera.stroll.android.team.group.b2b.groupcode;

public interface EmailSubmitListener {
    void onEmailSubmitted(String email);
}
