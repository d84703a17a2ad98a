/*
 * Hosts the game and is the one path from Java to its script: onCreate keeps this activity in the
 * static app and hands it to the four rewarded-video network classes, and each static callback
 * below becomes a script call that callGame posts to the GL thread. callGame reads app, which only
 * onCreate sets, so no callback can reach the game before this activity is created.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.javascript.JiliVideo.CSJJiliActivty;
import org.cocos2dx.javascript.JiliVideo.GDTJiLiActivty;
import org.cocos2dx.javascript.JiliVideo.GroMoreActivty;
import org.cocos2dx.javascript.JiliVideo.KSJiLiActivty;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity {

    private static AppActivity app = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before the ad networks get the activity, so anything they trigger from their own
        // onCreate can already go through callGame.
        app = this;
        // 激励视频 各渠道 保存 Activity
        KSJiLiActivty.onCreate(this);
        GDTJiLiActivty.onCreate(this);
        GroMoreActivty.onCreate(this);
        CSJJiliActivty.onCreate(this);
    }

    /**
     * Calls the game's global script function of the same name, e.g. callGame("VideoFailure")
     * gives VideoFailure() and callGame("WxCodeCallBack", "0a1b") gives WxCodeCallBack("0a1b").
     */
    static void callGame(String function, Object... args) {
        StringBuilder script = new StringBuilder(function).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                script.append(',');
            }
            // JSONObject.quote escapes quotes and backslashes, so any string still gives a valid
            // script literal; other values go in bare, e.g. the int 3 as 3, the double 12.5 as
            // 12.5 and a null argument as null.
            script.append(args[i] instanceof String ? JSONObject.quote((String) args[i]) : String.valueOf(args[i]));
        }
        final String js = script.append(')').toString();
        // The script text is complete before posting, so it cannot change afterwards; it is
        // evaluated later on the GL thread, never inside this call.
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }

    // 微信登录 code 回传游戏
    public static void WxCodeCallBack(String code) {
        callGame("WxCodeCallBack", code);
    }

    public static void ReqGangGaoStatus(String key) {
        callGame("ReqGangGaoStatus", key);
    }

    public static void ReqCSJADLoadState(String state) {
        callGame("ReqCSJADLoadState", state);
    }

    public static void setUserClickDownload() {
        callGame("setUserClickDownload");
    }

    public static void UserWatckClickDown(int n) {
        callGame("UserWatckClickDown", n);
    }

    public static void VideoFailure() {
        callGame("VideoFailure");
    }
}
