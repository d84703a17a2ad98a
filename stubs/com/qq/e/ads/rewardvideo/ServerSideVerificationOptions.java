// Stand-in for the GDT ad SDK (no network): only the members that this project calls.
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {

    public static class Builder {
        /**
         * The SDK builder keeps the user id; this stub drops it.
         */
        public Builder setUserId(String userId) {
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions();
        }
    }
}
