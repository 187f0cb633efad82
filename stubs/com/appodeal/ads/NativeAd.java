// Stand-in for the Appodeal ad service's native ad: it carries nothing, as no ad is fetched.
package com.appodeal.ads;

public class NativeAd {
}
