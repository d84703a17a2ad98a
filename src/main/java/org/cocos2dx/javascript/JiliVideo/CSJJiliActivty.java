/*
 * Loads and shows one reward video ad at a time through the ad SDK's TTAdNative, keeping the ad,
 * the readiness flag and the slot id in static fields shared by all callers. onCreate must run
 * first to store the activity and create the loader. loadJiLiAd clears the previous ad and
 * requests a new one. Its callbacks report success (status 1) or failure (status 2) to AppActivity
 * and call VideoLoading with slot 3. playJili shows the ad only after the cache callback has
 * marked it ready, and always clears the flag afterwards; closing the ad reports playFinish(3).
 */
package org.cocos2dx.javascript.JiliVideo;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.SDKInit.TTAdManagerHolder;
import org.cocos2dx.javascript.VideoLoading;

public class CSJJiliActivty {

    private static final String TAG = "CSJJiliActivty";
    // 穿山甲广告
     private static TTAdNative mTTAdNativePublic; // 激励穿山甲广告
     /**
      * Set to null when a load starts, stored by onRewardVideoAdLoad and again by
      * onRewardVideoCached, and set to null on error.
      */
     private static TTRewardVideoAd mTTad_JiLiAd; //穿山甲激励对象
     /**
      * Only the first onCreate call sets this; later calls with another activity leave it
      * unchanged.
      */
     public static Activity mActivity;
     public static boolean bLoadFinish = false;
     /**
      * Slot id of the latest load request. The callbacks and playJili read it, so a newer load
      * changes what an older request's callbacks report.
      */
     public static String codeId = "";


    /**
     * This is true only between onRewardVideoCached and the next load, error or playJili call.
     * onRewardVideoAdLoad alone does not set it.
     */
    public static boolean Verification(){
        return bLoadFinish;
    }

    public static void loadJiLiAd(String id) {

        //步骤6:创建广告请求参数AdSlot,具体参数含义参考文档
        codeId = id;
        // Cleared before the request so that playJili and Verification cannot use an ad from an
        // earlier request while this one is pending.
        mTTad_JiLiAd = null;
        bLoadFinish = false;

        // Joins the game user id, a fixed number and the slot id with '|', e.g. user 42 and slot
        // 987 give "42|5326681|987".
        String user_id = Constants.USER_GAME_ID+"|"+"5326681"+"|"+id;
        Constants.GameLog("请求媒体 信息"+user_id);
        AdSlot adSlot = new AdSlot.Builder()
                .setUserID(user_id) //用户id,必传参数
                .setCodeId(codeId)
                .build();

        //步骤7:请求激励视频广告
        mTTAdNativePublic.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Constants.GameLog("Callback --> onError: " + code + ", " + message);
                bLoadFinish = false;
                mTTad_JiLiAd = null;
                // Reports the failure with status 2, using the key built from the platform tag,
                // the fixed number and the slot id.
                AppActivity.ReqGangGaoStatus(Constants.VideoKeyPingJieNew("CSJ","5326681",codeId,2));
                Constants.GameLog("---------->！ GDT 失败code "+code+" msg"+message+" codeId = "+codeId);
                // VideoLoading.loadFailure(3) runs 3000 ms later on the Timer's own thread; the
                // task cancels the timer so it runs only once.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    public void run() {
                        VideoLoading.loadFailure(3);
                        timer.cancel();
                    }
                }, 3000);//延迟3000毫秒
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Storing the ad and attaching listeners does not make it playable; only
                // onRewardVideoCached sets bLoadFinish.
                mTTad_JiLiAd = ad;

        // ------------ 设置回调监听 ---------------

                mTTad_JiLiAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Constants.GameLog("CSJJiliActivtyCallback --> rewardVideoAd show");

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        // 视频广告栏点击回调，可以用作统计点击相关
                               AppActivity.setUserClickDownload();
                    }

                    @Override
                    public void onAdClose() {

                        // Closing is the only event that tells VideoLoading that playback ended,
                        // whether or not the video was watched to the end.
                        Constants.GameLog("穿山甲关闭视频");
                         // 穿山甲播放完毕回调 掉此方法
                        VideoLoading.playFinish(3);
                    }

                    @Override
                    public void onVideoComplete() {

                        Constants.GameLog("CSJJiliActivtyCallback --> rewardVideoAd complete");

                    }

                    @Override
                    public void onVideoError() {
                        Constants.GameLog("CSJJiliActivtyCallback --> rewardVideoAd error");

                    }

                    //奖励验证回调
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                                               int errorCode, String errorMsg) {
                        // The reward verification result is only logged; no reward is passed to
                        // the game from here.
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                       Constants.GameLog( "CSJJiliActivty激励视频广告获取激励 --> "+logString);
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        }

                    @Override
                    public void onSkippedVideo() {
                        Constants.GameLog("CSJJiliActivtyCallback --> rewardVideoAd has onSkippedVideo");
                    }
                });
                // Download events are only logged and do not change the load state.
                mTTad_JiLiAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Constants.GameLog("CSJJiliActivtyonDownloadActive==totalBytes="+totalBytes+",currBytes="+
                                currBytes+",fileName="+fileName+",appName="+appName);
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Constants.GameLog("CSJJiliActivtyonDownloadPaused===totalBytes="+totalBytes+",currBytes="+
                                currBytes+",fileName="+fileName+",appName="+appName);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Constants.GameLog("CSJJiliActivtyonDownloadFailed==totalBytes="+totalBytes+",currBytes="+
                                currBytes+",fileName="+fileName+",appName="+appName);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Constants.GameLog("CSJJiliActivtyonDownloadFinished==totalBytes="+totalBytes+",fileName="+
                                fileName+",appName="+appName);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Constants.GameLog("CSJJiliActivtyonInstalled==,fileName="+fileName+",appName="+appName);
                    }
                });
            }

            // This no-argument overload does nothing; the overload that receives the ad does the
            // ready work.
            @Override
            public void onRewardVideoCached() {
            }


            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Constants.GameLog("Callback --> onRewardVideoCached");


                // Only this callback makes Verification return true and lets playJili show the ad;
                // it also stores the ad it is given.
                bLoadFinish = true;
                mTTad_JiLiAd = ad;
                // Status 1 marks a successful load, matching status 2 in onError.
                AppActivity.ReqGangGaoStatus(Constants.VideoKeyPingJieNew("CSJ","5326681",codeId,1));
                VideoLoading.VideoloadSuccess(3);
            }
        });
    }
     // 第一步  创建广告加载对象
    public static void onCreate(Activity activity){
        // loadJiLiAd calls mTTAdNativePublic, so this must run before the first load.
        if(mActivity == null) {
            mActivity = activity;
            mTTAdNativePublic = TTAdManagerHolder.get().createAdNative(mActivity);
        }
    }
      // 播放 穿山甲
    public static void playJili(){
        if(bLoadFinish){
            mTTad_JiLiAd.showRewardVideoAd(mActivity);
            // Adds this platform's tag, number and slot id to the current video key before the
            // play is counted.
            Constants.Current_Video_Key = Constants.VideoKeyPingJie(Constants.Current_Video_Key,"CSJ","5326681",codeId);
            AppActivity.UserWatckClickDown(1);
        }
       // Cleared whether or not an ad was shown, so each loaded ad plays at most once and a new
       // load is needed before the next play.
       bLoadFinish  = false;
    }



}
