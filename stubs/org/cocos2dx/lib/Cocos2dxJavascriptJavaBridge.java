// Stand-in for the Cocos2d-x JavaScript bridge: there is no JS engine, so each script that would
// reach the game is written to android.util.Log under the tag "Cocos2dxJS".
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static int evalString(String value) {
        Log.d("Cocos2dxJS", value);
        return 0;
    }
}
