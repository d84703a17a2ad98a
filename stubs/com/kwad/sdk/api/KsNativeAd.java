// Stand-in for the Kuaishou ad SDK (no network): only the members that this project calls.
package com.kwad.sdk.api;

public interface KsNativeAd {
}
