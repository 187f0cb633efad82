// Image loader stand-in, shrunk names: disk cache strategies; a_5 caches all.
package d.d.a.n.u;

public class k {
    public static final k a_5 = new k();
}
