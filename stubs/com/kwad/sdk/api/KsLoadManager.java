// Stand-in for the Kuaishou ad SDK (no network): only the members that this project calls.
// A load answers later on the main thread: a position id of 0 or less is an unknown slot and gets
// onError; any other gets one ad through onRewardVideoResult and onRewardVideoAdLoad.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class KsLoadManager {

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> adList);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    public void loadRewardVideoAd(final KsScene scene, final RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Only posId decides success here; Kuaishou asks its servers, which can fail valid
                // ids.
                if (scene.posId <= 0) {
                    listener.onError(40003, "unknown position id: " + scene.posId);
                    return;
                }
                List<KsRewardVideoAd> adList = Collections.singletonList(new KsRewardVideoAd());
                listener.onRewardVideoResult(adList);
                listener.onRewardVideoAdLoad(adList);
            }
        });
    }
}
