// Stand-in for the GroMore ad SDK (no network): only the members that this project calls.
// The slot's settings are for the ad servers, which the stand-in has none of.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotRewardVideo {

    /**
     * Every setter ignores its argument, unlike GroMore's builder, which puts it into the ad
     * request.
     */
    public static class Builder {
        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            return this;
        }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            return this;
        }

        public Builder setUserID(String userID) {
            return this;
        }

        public Builder setUseSurfaceView(boolean useSurfaceView) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo();
        }
    }
}
