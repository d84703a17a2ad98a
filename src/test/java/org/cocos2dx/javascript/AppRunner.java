/*
 * Test helpers that launch the app's launcher activity under Robolectric and collect the script
 * calls the game received, read from log lines tagged Cocos2dxJS after the main looper is drained;
 * awaitGameCall repeats that read for calls that come after real time passes.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android does and reads what reached the game's script. */
public class AppRunner {

    /** Launches the activity that the manifest's launcher intent names. */
    @SuppressWarnings("unchecked")
    public static Activity startApp() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Null when the manifest names no launcher activity, and the next line then throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup takes the activity through create, start and resume, so AppActivity.onCreate runs.
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /** Runs what is due on the main thread, then gives every script the game was handed. */
    public static List<String> gameCalls() {
        // Runs the main-thread tasks queued so far, such as the answers the ad stubs post, before
        // the log is read.
        shadowOf(getMainLooper()).idle();
        List<String> calls = new ArrayList<>();
        // The log keeps every line of the test, so each list repeats earlier calls.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJS")) {
            calls.add(item.msg);
        }
        return calls;
    }

    /** Waits up to 8 s for a call that a timer sends later. */
    public static List<String> awaitGameCall(String call) throws InterruptedException {
        // 80 rounds of 100 ms make the 8 s; the list is returned even if the call never came, so
        // the caller's assertion shows what did arrive.
        for (int i = 0; i < 80 && !gameCalls().contains(call); i++) {
            Thread.sleep(100);
        }
        return gameCalls();
    }
}
