// Stand-in for the AestheticDialog library, which can't be had here: builder a is a plain
// AlertDialog whose button calls the listener; b() dismisses it.
package com.thecode.aestheticdialogs;

import android.app.Activity;
import android.app.AlertDialog;

import d.o.a.d_2;

public class AestheticDialog {
    public static class a {
        public final AlertDialog dialog;

        public a(Activity activity, String message, d_2 listener) {
            dialog = new AlertDialog.Builder(activity).setMessage(message)
                    .setPositiveButton(android.R.string.ok, (d, which) -> listener.a(this)).create();
        }

        public a c() {
            dialog.show();
            return this;
        }

        public void b() {
            dialog.dismiss();
        }
    }
}
