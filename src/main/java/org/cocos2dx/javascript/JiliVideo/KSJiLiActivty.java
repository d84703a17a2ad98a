/*
 * Loads and plays one rewarded video through the KsAdSDK load manager, holding state in static
 * fields and reporting to VideoLoading with channel 0. onCreate stores the Activity that playJili
 * shows on. loadJiLiAd clears the previous ad, requests a new one by numeric position ID, and
 * keeps the first ad returned while setting bLoadFinish, which Verification reports. playJili
 * attaches the interaction listener, then shows, and clears the flag whether or not it played.
 * Load errors reach loadFailure(0) after a 3-second Timer.
 */
package org.cocos2dx.javascript.JiliVideo;

import android.app.Activity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.VideoLoading;

public class KSJiLiActivty {
    private static final String TAG = "KSRewardVideo";
    private static KsRewardVideoAd mRewardVideoAd;
    private static int screenOrientation;

    private boolean mIsShowPortrait = true;
    public static Activity mActivity = null;
    public static KsNativeAd ad = null;
    /**
     * True only between a non-empty onRewardVideoAdLoad and the next playJili or loadJiLiAd call.
     */
    public static boolean bLoadFinish = false;

    static String codeId = "";


    public static boolean Verification() {
        return bLoadFinish;
    }

    public static void loadJiLiAd(String codeId) {
        KSJiLiActivty.codeId = codeId;
        // These are cleared first so that a previous ad cannot be shown while the new load is
        // pending.
        mRewardVideoAd = null;
        bLoadFinish = false;
        // A non-numeric codeId throws NumberFormatException here, after the previous ad and flag
        // have already been cleared.
        long posId = Long.valueOf(codeId);

        KsScene.Builder builder = new KsScene.Builder(posId).screenOrientation(screenOrientation);
        Map<String, String> map = new HashMap<>();
        // Joins game user ID, a fixed number and codeId with '|'. For example, "u1" and "123" give
        // "u1|925100052|123".
        map.put("thirdUserId", Constants.USER_GAME_ID + "|925100052|" + codeId);
        builder.rewardCallbackExtraData(map);


        KsAdSDK.getLoadManager().loadRewardVideoAd(builder.build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                bLoadFinish = false;
                AppActivity.ReqGangGaoStatus(Constants.VideoKeyPingJieNew("KS","925100052",KSJiLiActivty.codeId,2));
                Constants.GameLog("广告加载失败" + code + "====>" + msg);
                // Single run after 3000 ms, then cancel() ends the Timer thread.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        VideoLoading.loadFailure(0);
                        timer.cancel();
                    }
                }, 3000);
            }


            @Override
            public void onRewardVideoResult(List<KsRewardVideoAd> adList) {

            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
                // A null or empty list leaves bLoadFinish false and sends no notification at all.
                if (adList != null && adList.size() > 0) {
                    mRewardVideoAd = adList.get(0);
                    bLoadFinish = true;
                    VideoLoading.VideoloadSuccess(0);
                    Constants.GameLog("---------->！ KS加载成功 codeId" + KSJiLiActivty.codeId);
                    AppActivity.ReqGangGaoStatus(Constants.VideoKeyPingJieNew("KS","925100052",KSJiLiActivty.codeId,1));
                }
            }

        });
    }

    public static void onCreate(Activity activity) {
        mActivity = activity;
        Constants.GameLog("KSRewardVideomRewardVideoAd 初始化");
    }

    public static void playJili() {
        // When bLoadFinish is true, mRewardVideoAd was set in the same callback.
        if (bLoadFinish && mRewardVideoAd.isAdEnable()) {
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().showLandscape(false).build();

            // The listener is attached before showRewardVideoAd is called, so that callbacks from
            // the show reach it.
            showRewardVideoAd();
            mRewardVideoAd.showRewardVideoAd(mActivity, config);

            Constants.Current_Video_Key =
                    Constants.VideoKeyPingJie(Constants.Current_Video_Key, "KS", "925100052", codeId);

            AppActivity.UserWatckClickDown(1);
        }
        // Cleared on both paths. Each loaded ad is offered once, and a call that cannot play sends
        // no failure notice.
        bLoadFinish = false;

    }

    /**
     * Returns without attaching anything when no enabled ad is held.
     */
    private static void showRewardVideoAd() {
        if (mRewardVideoAd == null || !mRewardVideoAd.isAdEnable()) {
            Constants.GameLog("暂无可用激励视频广告，请等待缓存加载或者重新刷新");
            return;
        }

        mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
                Constants.GameLog("快手激励视频广告点击");
                AppActivity.setUserClickDownload();
            }

            @Override
            public void onPageDismiss() {
                Constants.GameLog("快手视频广告关闭");
                // Dismissing the page is the only event that reports completion to VideoLoading;
                // reward and play-end callbacks only log.
                VideoLoading.playFinish(0);
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                Constants.GameLog("激励视频广告播放出错");
            }

            @Override
            public void onVideoPlayEnd() {
                Constants.GameLog("激励视频广告播放完成");
            }

            @Override
            public void onVideoPlayStart() {
                Constants.GameLog("激励视频广告播放开始");

            }

            @Override
            public void onVideoSkipToEnd(long duration) {
                Constants.GameLog("激励视频广告跳过播放完成");
            }

            @Override
            public void onRewardVerify() {
                Constants.GameLog("激励视频广告获取激励");
            }

            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {
            }

            @Override
            public void onExtraRewardVerify(int extraRewardType) {

            }
        });
    }


}
