/*
 * Launches the app as the launcher does and checks that AppActivity starts and gives its own
 * instance, not just its type, to the four rewarded-video network classes.
 */
package org.cocos2dx.javascript.JiliVideo;

import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsAppActivityAndHandsItToTheFourAdNetworks() throws Exception {
        Activity activity = AppRunner.startApp();

        assertSame(AppActivity.class, activity.getClass());
        assertSame(activity, KSJiLiActivty.mActivity);
        assertSame(activity, GDTJiLiActivty.mActivity);
        assertSame(activity, GroMoreActivty.activity);
        assertSame(activity, CSJJiliActivty.mActivity);
    }
}
