// Stand-in for the Pangle ad SDK (no network): only the members that this project calls.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String codeId = "";

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        /**
         * userID is dropped here; Pangle's builder keeps it.
         */
        public Builder setUserID(String userID) {
            return this;
        }

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
