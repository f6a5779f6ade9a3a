package com.callanix.deskclock.time.alarm.util

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Turns a part of a TextView's text into a link.
 */
object ClickSpan {
    /**
     * Makes the first occurrence of [clickableText] in the view's text run [action] when tapped.
     * The text is left as it is when it does not contain [clickableText].
     */
    fun clickify(view: TextView, clickableText: String, action: () -> Unit) {
        val text = view.text
        val start = text.toString().indexOf(clickableText)
        if (start < 0 || clickableText.isEmpty()) {
            return
        }
        val spannable = SpannableString(text)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                action()
            }
        }, start, start + clickableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spannable
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
