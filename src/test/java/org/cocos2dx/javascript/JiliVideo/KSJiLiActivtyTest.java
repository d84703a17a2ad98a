/*
 * Checks the Kuaishou rewarded-video class against the Kuaishou stubs, index 0, key prefix KS: a
 * load, play and dismiss, a play while a second load is pending, and a rejected position id.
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
public class KSJiLiActivtyTest {

    @Before
    public void startApp() throws Exception {
        AppRunner.startApp();
    }

    @Test
    public void loadPlayAndDismissReachTheGame() {
        KSJiLiActivty.loadJiLiAd("90101");
        AppRunner.gameCalls();
        KSJiLiActivty.playJili();

        // Here VideoloadSuccess comes before the status key, the reverse of the Pangle order.
        assertEquals(Arrays.asList("VideoloadSuccess(0)", "ReqGangGaoStatus(\"KS|925100052|90101|1\")",
                "UserWatckClickDown(1)", "playFinish(0,\"|KS|925100052|90101\")"), AppRunner.gameCalls());
    }

    @Test
    public void playWhileASecondLoadIsPendingShowsNothing() {
        KSJiLiActivty.loadJiLiAd("90101");
        AppRunner.gameCalls();
        KSJiLiActivty.loadJiLiAd("90101");
        KSJiLiActivty.playJili();

        assertEquals(Arrays.asList("VideoloadSuccess(0)", "ReqGangGaoStatus(\"KS|925100052|90101|1\")",
                "VideoloadSuccess(0)", "ReqGangGaoStatus(\"KS|925100052|90101|1\")"), AppRunner.gameCalls());
    }

    @Test
    public void unknownPositionReportsTheFailureThreeSecondsLater() throws Exception {
        // The KsLoadManager stub refuses position ids of 0 or less, so status 2 goes out at once
        // and loadFailure(0) only after a delay.
        KSJiLiActivty.loadJiLiAd("0");
        assertEquals(Arrays.asList("ReqGangGaoStatus(\"KS|925100052|0|2\")"), AppRunner.gameCalls());

        assertEquals(Arrays.asList("ReqGangGaoStatus(\"KS|925100052|0|2\")", "loadFailure(0)"),
                AppRunner.awaitGameCall("loadFailure(0)"));
    }
}
