/*
 * Base class for confirm dialogs that share one AlertDialog shape. A Cancel button dismisses the
 * fragment and an OK button calls the subclass's onOk. onCreateDialog is final, so subclasses
 * change the dialog only through createFrom. createFrom receives the builder already carrying the
 * MyAlert style and both buttons.
 */
package com.callanix.deskclock.time.alarm.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.callanix.deskclock.time.alarm.R;

public abstract class BaseAlertDialogFragment extends AppCompatDialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity(), R.style.MyAlert)
                        .setNegativeButton(android.R.string.cancel,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dismiss();
                                    }
                                })
                        .setPositiveButton(android.R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        onOk();
                                    }
                                });
        return createFrom(builder);
    }
    /**
     * Called when OK is pressed. The dialog closes through AlertDialog's default button handling,
     * not through a dismiss call here.
     */
    protected abstract void onOk();

    /**
     * Override this to add a title, message or view to the builder before creating the dialog; the
     * default creates it with just the two buttons.
     */
    protected AlertDialog createFrom(AlertDialog.Builder builder) {
        return builder.create();
    }
}
