/*
 * Declares the one injection entry point used by the first-run fragment.
 */
package com.galmera.stroll.android.home.firstrun;

public interface FirstRunComponent {
    void inject(FirstRunFragment instance);
}
