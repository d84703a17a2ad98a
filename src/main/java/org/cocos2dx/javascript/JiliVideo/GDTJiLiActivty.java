/*
 * Loads and shows reward video ads through the ad SDK's RewardVideoAD, holding the ad object, the
 * readiness flag and the activity in static fields. onCreate stores the activity first. loadJiLiAd
 * builds a new ad for the slot id, attaches a user id for server-side verification and starts
 * loading. Its callbacks report success (status 1) or failure (status 2) and call VideoLoading
 * with slot 1. playJili shows the ad when it is loaded and still valid, otherwise it reports
 * failure; in both cases the readiness flag is cleared.
 */
package org.cocos2dx.javascript.JiliVideo;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.VideoLoading;

public class GDTJiLiActivty {
      private static final String TAG = "GDTJiLiActivty";
      // 广点通广告
      public static RewardVideoAD mRewardVideoAD;
      private static boolean bLoadFinish = false; //广点通激励加载 是否加载完毕
      /**
       * Only the first onCreate call sets this; the ad is created with it and shown on it.
       */
      static Activity mActivity;
      public static String codeId = "";
      private static String  mPosId  = ""; //广点通ID
      public static int PosIdCount = 0;
      private static String packName = "";


      // 广点通激励是否可播放
      public static boolean Verification(){
          // Ready needs both the onADLoad flag and the SDK's isValid check; both must be true
          // before playJili shows the ad.
          if(bLoadFinish && mRewardVideoAD.isValid()){
               return true;
          }
          else {

              return false;
          }
      }
      // 广点通激励加载
      public static void loadJiLiAd(String id){

          // ---------- 广点通 加载----------------
          codeId = id;

          // Each call builds a new ad object. The listener reads the static codeId, so it reports
          // the slot id of the most recent load.
          mRewardVideoAD = new RewardVideoAD(mActivity, codeId,
                  new RewardVideoADListener() {

                      @Override
                      public void onADLoad() {

                          Constants.GameLog("---------->！ GDT加载成功 codeId"+codeId);
                          // Set only here; playJili and onError clear it.
                          bLoadFinish = true;
                          AppActivity.ReqGangGaoStatus(Constants.VideoKeyPingJieNew("YLH","1200763199",codeId,1));
                          VideoLoading.VideoloadSuccess(1);
                      }

                      @Override
                      public void onVideoCached() {
                      }

                      @Override
                      public void onADExpose() {
                      }

                      @Override
                      public void onADClose() {
                          Constants.GameLog("广点通关闭视频");

                          VideoLoading.playFinish(1);
                      }
                      @Override
                      public void onADClick() {
                          Constants.GameLog("广点通 onADClick");
                               AppActivity.setUserClickDownload();
                      }

                      @Override
                      public void onADShow() {
                      }

                      @Override
                      public void onReward(Map<String, Object> map) {
                                   Constants.GameLog("onReward "+map.get("transId"));
                          }


                      @Override
                      public void onVideoComplete() {
                          Constants.GameLog("广点通视频播放完毕");
                      }

                      @Override
                      public void onError(AdError adError) {

                          // Reports the failure with status 2, using the same key parts as the
                          // success report in onADLoad.
                          AppActivity.ReqGangGaoStatus(Constants.VideoKeyPingJieNew("YLH","1200763199",codeId,2));
// -- - --- - -  - 加载错误
                          Constants.GameLog("广告加载失败===>" + String.format(Locale.getDefault(),
                                  "onError, error code: %d, error msg: %s",
                                  adError.getErrorCode(), adError.getErrorMsg()));
                          // VideoLoading.loadFailure(1) runs 3000 ms later on the Timer's thread;
                          // the task cancels the timer after its single run.
                          Timer timer =new Timer();
                          timer.schedule(new TimerTask() {
                              public void run() {
                                  VideoLoading.loadFailure(1);
                                  timer.cancel();
                              }
                          }, 3000);//延迟3000毫秒

                          bLoadFinish = false;

                      }

                  },
                  true);
          // Joins the game user id, a fixed number and the slot id with '|', e.g.
          // "42|1200763199|987", and passes it for server-side verification.
          String user_id = Constants.USER_GAME_ID+"|"+"1200763199"+"|"+codeId;
          ServerSideVerificationOptions options =
                  new ServerSideVerificationOptions.Builder()
                          .setUserId(user_id)
                          .build();
          // Set before loadAD starts the request.
          mRewardVideoAD.setServerSideVerificationOptions(options);
          mRewardVideoAD.loadAD();


      }
      // 第一步  保存 Activity
      public static void onCreate(Activity activity){
          if(mActivity == null) {
              mActivity = activity;
          }
      }
      // 播放 广点通 视频
      public static void playJili(){
          if(Verification()){
              mRewardVideoAD.showAD(GDTJiLiActivty.mActivity);
              // The apk info URL can be null or empty, and the check below skips extracting a
              // package name in that case.
              Constants.GameLog(TAG+"激励视频ApkInfoUrl"+mRewardVideoAD.getApkInfoUrl());
              if(mRewardVideoAD.getApkInfoUrl() != null && !mRewardVideoAD.getApkInfoUrl().isEmpty()){
                  String[] s =  mRewardVideoAD.getApkInfoUrl().split("&");
                  // Takes the third &-separated field and drops its first 8 characters, e.g.
                  // "a&b&12345678xyz" gives "xyz". Fewer than three fields, or a third field
                  // shorter than 8 characters, leaves packName as it was.
                  if(s.length > 2 && s[2].length() >= 8){
                      packName = s[2].substring(8);
                  }
              }
              // Adds this platform's tag, number and slot id to the current video key before the
              // play is counted.
              Constants.Current_Video_Key = Constants.VideoKeyPingJie(Constants.Current_Video_Key,"YLH","1200763199",codeId);
              AppActivity.UserWatckClickDown(1);
          }
          else {

              // With no ready ad, AppActivity is told at once and VideoLoading.loadFailure(1)
              // follows 3000 ms later.
              AppActivity.VideoFailure();
              Timer timer =new Timer();
              timer.schedule(new TimerTask() {
                  public void run() {
                      VideoLoading.loadFailure(1);
                      timer.cancel();
                  }
              }, 3000);//延迟3000毫秒

          }

          // Cleared after every play attempt, so the same loaded ad is not shown twice without a
          // new load.
          bLoadFinish  = false;
      }





}
