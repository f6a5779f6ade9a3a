package com.callanix.deskclock.time.alarm.util

import android.os.SystemClock
import android.view.View

/**
 * A click listener that ignores taps coming within [interval] ms of the last handled one.
 */
class OnSingleClickListener(
    private val interval: Long = 1000L,
    private val onSingleClick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long? = null

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last != null && now - last < interval) {
            return
        }
        lastClickTime = now
        onSingleClick(v)
    }
}

fun View.setOnSingleClickListener(onSingleClick: (View) -> Unit) {
    setOnClickListener(OnSingleClickListener(onSingleClick = onSingleClick))
}
