/*
 * Builds, shows and returns a progress dialog from the custom_progress_dialog layout that back
 * presses and outside taps cannot close, so the returned AlertDialog is the only way to dismiss
 * it.
 */
package com.callanix.deskclock.time.alarm.util

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog

import com.callanix.deskclock.time.alarm.R

object ProgressDialogHelper {
    /**
     * Shows a progress dialog that back and outside taps cannot close; the caller dismisses it.
     */
    @JvmStatic
    fun showProgressDialog(activity: Activity): AlertDialog {
        // The root is null because the view has no parent yet; the dialog's window becomes its
        // parent.
        val view = LayoutInflater.from(activity).inflate(R.layout.custom_progress_dialog, null)
        val dialog = AlertDialog.Builder(activity)
            .setView(view)
            .setCancelable(false)
            .create()
        dialog.setCanceledOnTouchOutside(false)
        // A transparent window background means only the layout's own drawing shows, without the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        return dialog
    }
}
