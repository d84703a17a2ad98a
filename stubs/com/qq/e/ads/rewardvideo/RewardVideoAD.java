// Stand-in for the GDT ad SDK (no network): only the members that this project calls.
// Answers later on the main thread. A load with an empty position id gets onError; any other gets
// onADLoad and onVideoCached, and the ad is valid until it is shown. Showing plays it to its end:
// onADShow, onADExpose, onVideoComplete, onReward (with a transId), onADClose. The ad is no app
// download, so getApkInfoUrl gives null.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RewardVideoAD {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean valid = false;

    /**
     * The context and volumeOn are ignored here; the SDK uses volumeOn to start the video with or
     * without sound.
     */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * The options are dropped here, while the SDK sends them on for server-side reward
     * verification.
     */
    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadAD() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (posId == null || posId.isEmpty()) {
                    listener.onError(new AdError(5004, "no ad for position id: " + posId));
                    return;
                }
                valid = true;
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    public boolean isValid() {
        return valid;
    }

    public void showAD(Activity activity) {
        valid = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onADShow();
                listener.onADExpose();
                listener.onVideoComplete();
                Map<String, Object> reward = new HashMap<>();
                reward.put("transId", UUID.randomUUID().toString());
                listener.onReward(reward);
                listener.onADClose();
            }
        });
    }

    public String getApkInfoUrl() {
        return null;
    }
}
