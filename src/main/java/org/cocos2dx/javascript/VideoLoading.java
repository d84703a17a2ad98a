/*
 * Forwards rewarded-video events to the game's script through AppActivity.callGame.
 */
package org.cocos2dx.javascript;

/**
 * Tells the game about each network's rewarded video. index is the network: Kuaishou 0, GDT 1,
 * GroMore 2, Pangle 3.
 */
public class VideoLoading {

    public static void VideoloadSuccess(int index) {
        AppActivity.callGame("VideoloadSuccess", index);
    }

    public static void loadFailure(int index) {
        AppActivity.callGame("loadFailure", index);
    }

    // 视频关闭: 带上本次播放的 key, 然后清空
    public static void playFinish(int index) {
        AppActivity.callGame("playFinish", index, Constants.Current_Video_Key);
        // callGame has already built the script text, so clearing now cannot blank the key just
        // sent; a later playFinish sends "" unless a key is stored again.
        Constants.Current_Video_Key = "";
    }

    public static void setVideoPrice(double price, String ritId, String randomString) {
        AppActivity.callGame("setVideoPrice", price, ritId, randomString);
    }
}
