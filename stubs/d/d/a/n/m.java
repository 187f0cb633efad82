// Image loader stand-in, shrunk names: a cache key.
package d.d.a.n;

public interface m {
}
