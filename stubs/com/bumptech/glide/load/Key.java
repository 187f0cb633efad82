// Glide stand-in: a cache key.
package com.bumptech.glide.load;

public interface Key {
}
