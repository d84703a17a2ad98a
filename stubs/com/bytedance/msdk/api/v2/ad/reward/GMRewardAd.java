// Stand-in for the GroMore ad SDK (no network): only the members that this project calls.
// Answers later on the main thread. A load with an empty ad unit id gets onRewardVideoLoadFail;
// any other gets one ad with a price (onRewardVideoAdLoad, onRewardVideoCached), ready until it
// is shown. Showing plays it to its end: onRewardedAdShow, onVideoComplete, onRewardVerify,
// onRewardedAdClosed. No server verifies the reward.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class GMRewardAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final List<GMAdEcpmInfo> loaded = new ArrayList<>();
    private boolean ready = false;
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, final GMRewardedAdLoadCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    callback.onRewardVideoLoadFail(new AdError(40006, "unknown ad unit id: " + adUnitId));
                    return;
                }
                // The price is random here, from 1.00 to 100.00, not a GroMore bidding result.
                String price = String.format(Locale.US, "%.2f", 1 + new Random().nextDouble() * 99);
                loaded.add(new GMAdEcpmInfo(adUnitId, price));
                ready = true;
                callback.onRewardVideoAdLoad();
                callback.onRewardVideoCached();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return loaded;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return loaded.isEmpty() ? null : loaded.get(0);
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return loaded;
    }

    public List<GMAdEcpmInfo> getAdLoadInfoList() {
        return loaded;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is ignored and nothing is drawn, whereas GroMore shows the ad in it.
     */
    public void showRewardAd(Activity activity) {
        ready = false;
        final GMRewardedAdListener shown = listener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                shown.onRewardedAdShow();
                shown.onVideoComplete();
                Map<String, Object> customData = new HashMap<>();
                customData.put("isGroMoreServerSideVerify", false);
                shown.onRewardVerify(new RewardItem(customData));
                shown.onRewardedAdClosed();
            }
        });
    }

    /**
     * Gives the first ad ever loaded here, not the shown ad as GroMore does.
     */
    public GMAdEcpmInfo getShowEcpm() {
        return getBestEcpm();
    }
}
