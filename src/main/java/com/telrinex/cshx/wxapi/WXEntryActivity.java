/*
 * Runs the WeChat login hand-off. On creation or on a new intent it gives the intent to the WeChat
 * open SDK, which calls back onReq or onResp on this activity. A successful authorization response
 * passes its code to AppActivity.WxCodeCallBack. Every response, success or failure, ends the
 * activity.
 */
package com.telrinex.cshx.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Constants;

/* 登录接口 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate before the first handleIntent call; onNewIntent uses it without creating
     * it again.
     */
    private IWXAPI api;
    // 注册 api
    private void registerWxApi(){
        // The same app id string is given to create and to register; the third argument asks the
        // SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerWxApi();

        Constants.GameLog("进入游戏 ===>WXEntryActivity");
        try {
            // Any exception from handling the intent is printed and the activity stays open,
            // because finish is only called from onResp.
            api.handleIntent(this.getIntent(),this);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this one instead of the one that
        // started the activity.
        setIntent(intent);
        api.handleIntent(intent,this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are only logged; nothing is sent back.
        Constants.GameLog("信息回调 "+baseReq.transaction +" openID =" + baseReq.openId);


    }
    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp baseResp) {
        Constants.GameLog("向微信发送的请求的响应信息回调该方法 回调信息"+baseResp.errCode);
        if(baseResp.errCode == BaseResp.ErrCode.ERR_OK){
            // The cast holds only while this entry receives nothing but SendAuth responses. The
            // code reaches the game only on ERR_OK; the activity closes on any result.
            String strCode = ((SendAuth.Resp)baseResp).code; //获取返回的code
            AppActivity.WxCodeCallBack(strCode);
           finish();
        }
        else {
            Constants.GameLog("code获取失败 = "+baseResp.errCode);
            finish();
        }
    }
}
