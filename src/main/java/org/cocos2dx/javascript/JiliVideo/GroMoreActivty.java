/*
 * Loads and plays one rewarded video at a time through the GMRewardAd mediation API, keeping all
 * state in static fields. onCreate must run first, because loadJiLiAd passes the stored Activity
 * to the GMRewardAd constructor and playJili shows the ad on it. loadJiLiAd builds the ad slot and
 * a per-load user ID. Its load callback sets loadSuccess, which Verification reports and playJili
 * consumes before attaching the shared listener and showing. A load failure or an unplayable call
 * reaches VideoLoading.loadFailure(2) after a 5-second Timer. Every VideoLoading load, failure and
 * finish call here passes channel 2.
 */
package org.cocos2dx.javascript.JiliVideo;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.VideoLoading;

public class GroMoreActivty {


    private static final String TAG = "GroMoreActivty :";
    private static String mPid = "";
    private static String codeId = "";
    /**
     * Set only by the first onCreate call; later Activities are ignored.
     */
    static Activity activity = null;
    /**
     * Becomes true only in onRewardVideoCached. It returns to false on a load failure or on any
     * playJili call that gets past its readiness check.
     */
    private static boolean loadSuccess = false;
    /**
     * Replaced on every loadJiLiAd call. The load callbacks read this static field rather than a
     * captured instance, so they always see the newest ad.
     */
    private static GMRewardAd mttRewardAd;
    /**
     * Regenerated on each load and passed to setVideoPrice at play time, so the reported price
     * carries the same token as the user ID of that load.
     */
    private static String randomString = "";


    public static boolean Verification() {
        return loadSuccess;
    }

    /**
     * loadJiLiAd does not reset loadSuccess; the flag changes only in the load callbacks and in
     * playJili.
     */
    public static void loadJiLiAd(String codeId, String pid) {
        Constants.GameLog("GroMoreActivty :Gmpid" + mPid);
        mPid = pid;
        GroMoreActivty.codeId = codeId;
        mttRewardAd = new GMRewardAd(activity, codeId);

        randomString = Constants.getRandomString();

        // Joins the game user ID, a fixed number, the code ID and the random token with '|'. For
        // example, user "u1", code "c9" and token "ab" give "u1|5326681|c9|ab".
        String userid = Constants.USER_GAME_ID + "|5326681|" + GroMoreActivty.codeId + "|" + randomString;

        // Requests a muted, portrait reward video at volume 0.5, rendered on a SurfaceView.
        GMAdSlotRewardVideo adSlotRewardVideo = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0.5f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(userid)
                .setUseSurfaceView(true)
                .setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .build();

        Constants.GameLog("GroMoreActivty :UserID = " + userid);

        mttRewardAd.loadAd(adSlotRewardVideo, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoCached() {
                Constants.GameLog("GroMoreActivty :onRewardVideoCached....缓存成功" + mttRewardAd.isReady());
                loadSuccess = true;
                VideoLoading.VideoloadSuccess(2);
                Constants.GameLog("GroMoreActivty :激励视频素材缓存成功！");
                AppActivity.ReqGangGaoStatus(Constants.VideoKeyPingJieNew("GM","5326681",mPid,1));
                AppActivity.ReqCSJADLoadState("1");
                Constants.GameLog("GroMoreActivty :---------->！ GM加载成功mPid" + mPid);
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                Constants.GameLog("GM视频加载失败----11111");
                Constants.GameLog("加载失败" + adError);
                loadSuccess = false;
                // Status 2 and load state "0" report the failure right away. The VideoLoading
                // failure notice waits for the timer.
                AppActivity.ReqGangGaoStatus(Constants.VideoKeyPingJieNew("GM","5326681",mPid,2));
                AppActivity.ReqCSJADLoadState("0");

                Constants.GameLog("GM视频加载失败----222222");
                // Fires once after 5000 ms on the Timer's own thread. cancel() after that single
                // run lets the thread end.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Constants.GameLog("GM视频加载失败----33333");
                        VideoLoading.loadFailure(2);
                        timer.cancel();
                    }
                }, 5000);
            }

            @Override
            public void onRewardVideoAdLoad() {
                List<GMAdEcpmInfo> gmAdEcpmInfoList = mttRewardAd.getMultiBiddingEcpm();
                if (gmAdEcpmInfoList != null) {
                    for (GMAdEcpmInfo info : gmAdEcpmInfoList) {
                        Constants.GameLog("GroMoreActivty :***多阶+client相关信息*** AdNetworkPlatformId" + info.getAdNetworkPlatformId()
                                + "  AdNetworkRitId:" + info.getAdNetworkRitId()
                                + "  ReqBiddingType:" + info.getReqBiddingType()
                                + "  PreEcpm:" + info.getPreEcpm()
                                + "  LevelTag:" + info.getLevelTag()
                                + "  ErrorMsg:" + info.getErrorMsg());
                    }
                }

                GMAdEcpmInfo gmAdEcpmInfoBest = mttRewardAd.getBestEcpm();
                if (gmAdEcpmInfoBest != null) {
                    Constants.GameLog("GroMoreActivty :***实时填充/缓存池中价格最优的代码位信息*** AdNetworkPlatformId" + gmAdEcpmInfoBest.getAdNetworkPlatformId()
                            + "  AdNetworkRitId:" + gmAdEcpmInfoBest.getAdNetworkRitId()
                            + "  ReqBiddingType:" + gmAdEcpmInfoBest.getReqBiddingType()
                            + "  PreEcpm:" + gmAdEcpmInfoBest.getPreEcpm()
                            + "  LevelTag:" + gmAdEcpmInfoBest.getLevelTag()
                            + "  ErrorMsg:" + gmAdEcpmInfoBest.getErrorMsg());
                }

                List<GMAdEcpmInfo> gmAdEcpmInfoListCacheList = mttRewardAd.getCacheList();
                if (gmAdEcpmInfoListCacheList != null) {
                    for (GMAdEcpmInfo info2 : gmAdEcpmInfoListCacheList) {
                        Constants.GameLog("GroMoreActivty :***缓存池的全部信息*** AdNetworkPlatformId" + info2.getAdNetworkPlatformId()
                                + "  AdNetworkRitId:" + info2.getAdNetworkRitId()
                                + "  ReqBiddingType:" + info2.getReqBiddingType()
                                + "  PreEcpm:" + info2.getPreEcpm()
                                + "  LevelTag:" + info2.getLevelTag()
                                + "  ErrorMsg:" + info2.getErrorMsg());
                    }
                }

                Constants.GameLog("GroMoreActivty :load RewardVideo ad success !" + mttRewardAd.isReady());
                if (mttRewardAd != null) {
                    Constants.GameLog("GroMoreActivty :reward ad loadinfos: " + mttRewardAd.getAdLoadInfoList());
                }
            }

        });
    }

    public static void onCreate(Activity activity) {
        if (GroMoreActivty.activity == null)
            GroMoreActivty.activity = activity;
    }

    /**
     * Shows only when the flag is set and the SDK also reports the ad ready. Otherwise it reports
     * failure immediately and again through loadFailure(2) after 5 seconds.
     */
    public static void playJili() {
        Constants.GameLog("GroMoreActivty : GM0000000000000000000播放");
        if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
            // Cleared before showing so that another playJili call cannot show the same ad again;
            // a new load is needed.
            loadSuccess = false;
            mttRewardAd.setRewardAdListener(mTTRewardedAdListener);
            mttRewardAd.showRewardAd(activity);
            Constants.Current_Video_Key =  Constants.VideoKeyPingJie(Constants.Current_Video_Key, "GM", "5326681", codeId);
            AppActivity.UserWatckClickDown(1);
            GMAdEcpmInfo info = mttRewardAd.getShowEcpm();
            // The show-time eCPM string is parsed as a double. It is sent with the network code ID
            // and the load token.
            VideoLoading.setVideoPrice(Double.parseDouble(info.getPreEcpm()),info.getAdNetworkRitId(),randomString);
            Constants.GameLog("getShowEcpm =  " + mttRewardAd.getShowEcpm()
                    + " randomString = " + randomString
                    + " info.getAdNetworkRitId()" + info.getAdNetworkRitId());
        } else {
            Constants.GameLog("GroMoreActivty :" +
                    "loadSuccess=" + loadSuccess + ",mttRewardAd=" + mttRewardAd + ", mttRewardAd.isReady():" + (mttRewardAd != null && mttRewardAd.isReady()) + " mttRewardAd = " + (mttRewardAd != null) + "");

            Constants.GameLog("GM视频缓存失效-----重新加载");
            // The unplayable path clears the flag too, so Verification reports false until the
            // next successful cache.
            loadSuccess = false;
            AppActivity.VideoFailure();
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    VideoLoading.loadFailure(2);
                    timer.cancel();
                }
            }, 5000);
        }
    }


    /**
     * One listener is shared by every ad and attached on each play. Of its callbacks, only
     * onRewardClick and onRewardedAdClosed call back into the app.
     */
    private static GMRewardedAdListener mTTRewardedAdListener = new GMRewardedAdListener() {

        @Override
        public void onRewardClick() {
            Constants.GameLog("GroMoreActivty :onRewardClick");
            Constants.GameLog("GroMoreActivty :激励onRewardClick！");
            AppActivity.setUserClickDownload();
        }

        @Override
        public void onRewardedAdShowFail(AdError error) {
            // When error is null, the log shows code 0 and an empty message.
            String errMsg = "";
            int errCode = 0;
            if (error != null) {
                errCode = error.thirdSdkErrorCode;
                errMsg = error.thirdSdkErrorMessage;
            }
            Constants.GameLog("GroMoreActivty :激励onRewardedAdShowFail！ errCode: " + errCode + ", errMsg: " + errMsg);
            Constants.GameLog("GroMoreActivty :onRewardedAdShowFail, errCode: " + errCode + ", errMsg: " + errMsg);
        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            Map<String, Object> customData = rewardItem.getCustomData();

            if (customData != null) {
                String adnName = "";
                // A missing key yields null, which takes the else branch just like false.
                Boolean isServerVerify = (Boolean) customData.get("isGroMoreServerSideVerify");
                if (isServerVerify != null && isServerVerify) {
                    // server-side verification
                    rewardItem.rewardVerify();
                    Constants.GameLog("GroMoreActivty :onRewardVerify: " + customData.get("transId"));
                } else {
                    adnName = (String) customData.get("adnName");
                    if (!TextUtils.isEmpty(adnName)) {
                        switch (adnName) {
                            case "gdt":
                                break;
                        }
                    }
                }

            }

            Constants.GameLog("GroMoreActivty :onRewardVerify");
        }

        @Override
        public void onRewardedAdShow() {
            Constants.GameLog("GroMoreActivty :onRewardedAdShow");
        }

        @Override
        public void onRewardedAdClosed() {
            Constants.GameLog("GroMoreActivty :GM关闭视频");
            // Closing the ad is the only event that sends a completion (playFinish(2)); reward
            // verification and video completion only log.
            VideoLoading.playFinish(2);
        }

        @Override
        public void onVideoComplete() {
            Constants.GameLog("GroMoreActivty :onVideoComplete");
            Constants.GameLog("GroMoreActivty :激励onVideoComplete！");

        }

        @Override
        public void onVideoError() {
            Constants.GameLog("GroMoreActivty :onVideoError");
            Constants.GameLog("GroMoreActivty :激励onVideoError！");

        }

        @Override
        public void onSkippedVideo() {
        }

    };


}
