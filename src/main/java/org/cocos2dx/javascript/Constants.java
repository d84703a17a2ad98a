/*
 * Holds the player id and current video key that the ad code shares as static fields, plus the log
 * tag and the builders for the key strings and random ids sent to the game.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import java.security.SecureRandom;

public class Constants {

    private static final String TAG = "cshx";
    private static final String RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom random = new SecureRandom();

    // 游戏内玩家 id
    public static String USER_GAME_ID = "";
    // 当前播放视频的 key, 关闭时回传游戏后清空
    public static String Current_Video_Key = "";

    public static void GameLog(String msg) {
        Log.d(TAG, msg);
    }

    // 例: ("CSJ", "5326681", "945", 1) -> "CSJ|5326681|945|1"
    public static String VideoKeyPingJieNew(String net, String appId, String codeId, int status) {
        return net + "|" + appId + "|" + codeId + "|" + status;
    }

    /**
     * Same join with key in front; with an empty key, ("", "CSJ", "5326681", "945") gives
     * "|CSJ|5326681|945", the form the tests see in playFinish.
     */
    public static String VideoKeyPingJie(String key, String net, String appId, String codeId) {
        return key + "|" + net + "|" + appId + "|" + codeId;
    }

    // 16 位随机字母数字, 每次调用都不同
    public static String getRandomString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            // Each of the 16 picks is uniform over the 62 characters of RANDOM_CHARS.
            sb.append(RANDOM_CHARS.charAt(random.nextInt(RANDOM_CHARS.length())));
        }
        return sb.toString();
    }
}
