/*
 * Checks the script calls of the GDT rewarded-video class, index 1, whose keys start with YLH: a
 * full load, play and close, and a play with nothing loaded.
 */
package org.cocos2dx.javascript.JiliVideo;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.cocos2dx.javascript.AppRunner;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GDTJiLiActivtyTest {

    @Before
    public void startApp() throws Exception {
        AppRunner.startApp();
    }

    @Test
    public void loadPlayAndCloseReachTheGame() {
        GDTJiLiActivty.loadJiLiAd("8021");
        // Drains the load first so an ad is ready when playJili runs.
        AppRunner.gameCalls();
        GDTJiLiActivty.playJili();

        assertEquals(Arrays.asList("ReqGangGaoStatus(\"YLH|1200763199|8021|1\")", "VideoloadSuccess(1)",
                "UserWatckClickDown(1)", "playFinish(1,\"|YLH|1200763199|8021\")"), AppRunner.gameCalls());
    }

    @Test
    public void playingWithNothingLoadedFailsAtOnceAndReportsItThreeSecondsLater() throws Exception {
        GDTJiLiActivty.playJili();
        // Only VideoFailure arrives at once; loadFailure(1) follows after a delay.
        assertEquals(Arrays.asList("VideoFailure()"), AppRunner.gameCalls());

        assertEquals(Arrays.asList("VideoFailure()", "loadFailure(1)"), AppRunner.awaitGameCall("loadFailure(1)"));
    }
}
