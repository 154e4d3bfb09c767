/*
 * Declares the single entry point that fills an EmailFragment's injected fields.
 */
package com.galmera.stroll.android.home.email;

public interface EmailComponent {

    void inject(EmailFragment emailFragment);
}
