// Stand-in for the GroMore ad SDK (no network): only the members that this project calls.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public class RewardItem {
    private final Map<String, Object> customData;

    public RewardItem(Map<String, Object> customData) {
        this.customData = customData;
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }

    public boolean rewardVerify() {
        // Fixed true here; GroMore reports real verification.
        return true;
    }
}
