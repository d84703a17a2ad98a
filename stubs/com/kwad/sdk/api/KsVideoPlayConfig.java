// Stand-in for the Kuaishou ad SDK (no network): only the members that this project calls.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {

    public static class Builder {
        /**
         * The SDK records this flag; this stub ignores it.
         */
        public Builder showLandscape(boolean showLandscape) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
