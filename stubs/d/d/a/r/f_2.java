// Image loader stand-in, shrunk names: request options.
package d.d.a.r;

import d.d.a.n.m;
import d.d.a.n.u.k;

public class f_2 {
    public f_2 d(k diskCacheStrategy) {
        return this;
    }

    public f_2 l(m signature) {
        return this;
    }
}
