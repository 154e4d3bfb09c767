/*
 * Declares no fields; the boolean passed to its constructor is not kept.
 */
package com.galmera.stroll.android.model.wrapper;

public class FlagWrapper {

    public FlagWrapper(boolean flag) {
    }

}
