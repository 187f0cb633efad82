// Image loader stand-in, shrunk names: the loader, whose loads go to Picasso.
package d.d.a;

import android.content.Context;

public class b_2 {
    public static j_2 d(Context context) {
        return new j_2(new b_2(), context);
    }
}
