// Glide stand-in: the app version signature.
package com.bumptech.glide.signature;

import android.content.Context;

import com.bumptech.glide.load.Key;

public class ApplicationVersionSignature {
    public static Key obtain(Context context) {
        // A new, empty key each call, while Glide derives its key from the app version.
        return new Key() {
        };
    }
}
