/*
 * Checks the GroMore rewarded-video class against the GroMore stubs, index 2: the calls after a
 * load and a play, including the shown ad's price tied to the random user id, and the delayed
 * failure for an empty ad unit.
 */
package org.cocos2dx.javascript.JiliVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.cocos2dx.javascript.AppRunner;
import org.cocos2dx.javascript.Constants;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GroMoreActivtyTest {

    @Before
    public void startApp() throws Exception {
        AppRunner.startApp();
        Constants.USER_GAME_ID = "42";
    }

    @Test
    public void loadPlayAndCloseReachTheGameWithThePriceOfTheShownAd() {
        // The ad unit id 102345 becomes the key's code field at close, while p7 fills that field
        // in the status key.
        GroMoreActivty.loadJiLiAd("102345", "p7");
        assertEquals(Arrays.asList("VideoloadSuccess(2)", "ReqGangGaoStatus(\"GM|5326681|p7|1\")",
                "ReqCSJADLoadState(\"1\")"), AppRunner.gameCalls());
        String userId = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("cshx")) {
            if (item.msg.startsWith("GroMoreActivty :UserID = ")) {
                // Keeps what follows the "42|5326681|102345|" prefix, the random part of the user
                // id; the last matching log line wins.
                userId = item.msg.substring("GroMoreActivty :UserID = 42|5326681|102345|".length());
            }
        }

        GroMoreActivty.playJili();

        List<String> calls = AppRunner.gameCalls();
        assertEquals(6, calls.size());
        assertEquals("UserWatckClickDown(1)", calls.get(3));
        // The price prints unquoted as a double, e.g. 12.5, and the third argument must equal the
        // logged random user id.
        assertTrue(calls.get(4), calls.get(4).matches("setVideoPrice\\(\\d+\\.\\d+,\"102345\",\"" + userId + "\"\\)"));
        assertEquals("playFinish(2,\"|GM|5326681|102345\")", calls.get(5));
    }

    @Test
    public void emptyAdUnitReportsTheFailureFiveSecondsLater() throws Exception {
        GroMoreActivty.loadJiLiAd("", "p7");
        List<String> failed = Arrays.asList("ReqGangGaoStatus(\"GM|5326681|p7|2\")", "ReqCSJADLoadState(\"0\")");
        assertEquals(failed, AppRunner.gameCalls());
        // Nothing new after 3.5 s shows the failure is held longer than three seconds.
        Thread.sleep(3500);
        assertEquals(failed, AppRunner.gameCalls());

        assertEquals("loadFailure(2)", AppRunner.awaitGameCall("loadFailure(2)").get(2));
    }
}
