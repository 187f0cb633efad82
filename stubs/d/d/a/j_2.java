// Image loader stand-in, shrunk names: the request manager of one context.
package d.d.a;

import android.content.Context;

public class j_2 {
    public final b_2 a;
    public final Context b;

    public j_2(b_2 a, Context b) {
        this.a = a;
        this.b = b;
    }
}
