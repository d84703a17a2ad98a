/*
 * Drives the Pangle rewarded-video class against the Pangle stubs and checks, in order, the exact
 * script calls a load, a play and a rejected slot send to the game; index 3 stands for Pangle
 * throughout.
 */
package org.cocos2dx.javascript.JiliVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.cocos2dx.javascript.AppRunner;
import org.cocos2dx.javascript.Constants;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CSJJiliActivtyTest {

    @Before
    public void startApp() throws Exception {
        AppRunner.startApp();
        Constants.USER_GAME_ID = "42";
    }

    @Test
    public void loadPlayAndCloseReachTheGame() {
        CSJJiliActivty.loadJiLiAd("945");
        // The key is VideoKeyPingJieNew("CSJ", "5326681", "945", 1); its last field is 1 after a
        // load succeeds and 2 after it fails.
        assertEquals(Arrays.asList("ReqGangGaoStatus(\"CSJ|5326681|945|1\")", "VideoloadSuccess(3)"),
                AppRunner.gameCalls());
        assertTrue(CSJJiliActivty.Verification());

        CSJJiliActivty.playJili();

        // Playing adds a click call and playFinish(3, ...) with the stored video key, and
        // Verification turns false.
        assertEquals(Arrays.asList("ReqGangGaoStatus(\"CSJ|5326681|945|1\")", "VideoloadSuccess(3)",
                "UserWatckClickDown(1)", "playFinish(3,\"|CSJ|5326681|945\")"), AppRunner.gameCalls());
        assertFalse(CSJJiliActivty.Verification());
    }

    @Test
    public void playWhileASecondLoadIsPendingShowsNothing() {
        CSJJiliActivty.loadJiLiAd("945");
        // Draining here delivers the first load, so an ad is ready before the second load starts.
        AppRunner.gameCalls();
        CSJJiliActivty.loadJiLiAd("945");
        CSJJiliActivty.playJili();

        // Only the second load's answers follow, arriving at this drain after playJili has
        // returned.
        assertEquals(Arrays.asList("ReqGangGaoStatus(\"CSJ|5326681|945|1\")", "VideoloadSuccess(3)",
                "ReqGangGaoStatus(\"CSJ|5326681|945|1\")", "VideoloadSuccess(3)"), AppRunner.gameCalls());
    }

    @Test
    public void unknownSlotReportsTheFailureThreeSecondsLater() throws Exception {
        CSJJiliActivty.loadJiLiAd("");
        // The failure status goes out at once with an empty code field, while loadFailure(3) comes
        // only after a delay.
        assertEquals(Arrays.asList("ReqGangGaoStatus(\"CSJ|5326681||2\")"), AppRunner.gameCalls());
        assertFalse(CSJJiliActivty.Verification());

        assertEquals(Arrays.asList("ReqGangGaoStatus(\"CSJ|5326681||2\")", "loadFailure(3)"),
                AppRunner.awaitGameCall("loadFailure(3)"));
    }
}
