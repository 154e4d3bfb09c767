/*
 * Debounces a view's clicks with a timestamp captured by each call's own lambda.
 */
package com.galmera.stroll.android.challenge.common

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores further clicks for 600 ms after one it passed on, like
 * BaseFragment.setDebouncedClickListener.
 */
fun View.setDebouncedClickListener(listener: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Zero means no click yet. For example, a click passed at 1000 ms drops one at 1500 but
        // lets 1600 through.
        if (lastClick == 0L || now - lastClick >= 600) {
            lastClick = now
            listener(it)
        }
    }
}
