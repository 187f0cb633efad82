// Image loader stand-in, shrunk names: the app version signature.
package d.d.a.s;

import android.content.Context;

import d.d.a.n.m;

public class a {
    public static m c(Context context) {
        return new m() {
        };
    }
}
