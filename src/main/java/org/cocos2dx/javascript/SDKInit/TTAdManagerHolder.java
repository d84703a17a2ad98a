/*
 * Returns TTAdSdk's ad manager on each call, keeping no state of its own.
 */
package org.cocos2dx.javascript.SDKInit;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTAdManagerHolder {

    // 穿山甲 广告管理对象
    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
