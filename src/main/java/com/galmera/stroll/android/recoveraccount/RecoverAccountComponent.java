/*
 * Declares the single injection entry point that RecoverAccountFragment calls on itself.
 */
package com.galmera.stroll.android.recoveraccount;

public interface RecoverAccountComponent {

    void inject(RecoverAccountFragment recoverAccountFragment);
}
