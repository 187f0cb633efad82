// Stand-in for the AestheticDialog library's click listener.
package com.thecode.aestheticdialogs;

public interface OnDialogClickListener {
    void onClick(AestheticDialog.Builder builder);
}
