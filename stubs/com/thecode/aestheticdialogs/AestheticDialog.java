// Stand-in for the AestheticDialog library, which can't be had here: the Builder is a plain
// AlertDialog whose button calls the listener; dismiss() closes it.
package com.thecode.aestheticdialogs;

import android.app.Activity;
import android.app.AlertDialog;

public class AestheticDialog {
    public static class Builder {
        public final AlertDialog dialog;

        public Builder(Activity activity, String message, OnDialogClickListener listener) {
            dialog = new AlertDialog.Builder(activity).setMessage(message)
                    .setPositiveButton(android.R.string.ok, (d, which) -> listener.onClick(this)).create();
        }

        public Builder show() {
            dialog.show();
            return this;
        }

        public void dismiss() {
            dialog.dismiss();
        }
    }
}
