/*
 * Checks the WeChat login entry activity from outside: it builds the intent a login answer arrives
 * in, starts WXEntryActivity with it or re-delivers it, and asserts which script calls reached the
 * game and that the activity finishes. The app is launched first so AppActivity exists for
 * callGame.
 */
package com.telrinex.cshx.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Collections;

import org.cocos2dx.javascript.AppRunner;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Before
    public void startApp() throws Exception {
        AppRunner.startApp();
    }

    /** The login answer as WeChat writes it into the intent that starts the entry activity. */
    private static Intent wechatAnswer(int errCode, String code) {
        // errCode and code travel in the extras through toBundle, e.g. ERR_OK with "0a1b2c", or
        // ERR_USER_CANCEL with no code.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdkVersion = 0x28000000;
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        extras.putInt("_mmessage_sdkVersion", sdkVersion);
        extras.putString("_mmessage_content", content);
        extras.putByteArray("_mmessage_checksum",
                com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
        Context context = RuntimeEnvironment.getApplication();
        // The component name is built from the package name, so the intent targets
        // <package>.wxapi.WXEntryActivity whatever the application id is.
        return new Intent().putExtras(extras).setComponent(
                new ComponentName(context, context.getPackageName() + ".wxapi.WXEntryActivity"));
    }

    @Test
    public void loginCodeReachesTheGameAndTheActivityCloses() {
        Intent answer = wechatAnswer(BaseResp.ErrCode.ERR_OK, "0a1b2c");
        // Fails if the manifest declares no activity under that name.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(answer, 0));

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();

        // Exactly one call: launching AppActivity sent nothing, and the login code arrives quoted
        // as the script's string argument.
        assertEquals(Collections.singletonList("WxCodeCallBack(\"0a1b2c\")"), AppRunner.gameCalls());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void cancelledLoginClosesTheActivityWithoutACode() {
        ActivityController<WXEntryActivity> entry =
                Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup();
        assertFalse(entry.get().isFinishing());

        entry.newIntent(wechatAnswer(BaseResp.ErrCode.ERR_USER_CANCEL, null));

        // A cancelled login sends nothing to the game.
        assertEquals(Collections.emptyList(), AppRunner.gameCalls());
        assertTrue(entry.get().isFinishing());
    }
}
