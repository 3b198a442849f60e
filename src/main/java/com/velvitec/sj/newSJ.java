/*
 * Hosts the cocos2dx game in an Android activity and loads its native library. Static methods such
 * as eixtGame, showMoreGame and payPost post a numbered message to one shared handler. The handler
 * maps that number to a dialog action, an SMS pay request or a native callback. onCreate must run
 * first, because it sets actInstance, creates the CCDialog and initialises the pay SDK, and the
 * handler depends on all three. A successful payment is reported back to native code through
 * payComplate.
 */
package com.velvitec.sj;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;

import com.CCDialog;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * cocos2dx入口文件。
 * 游戏入口并调用支付代码
 *
 */
public class newSJ extends Cocos2dxActivity
{
	/**实例变量，以后要用就从这个变量拿*/
	public static Cocos2dxActivity actInstance;
	
	/**加载cocos2dcpp本地库
	 * */
	static 
	{
        // Loading in the static initializer ensures the library is present before any native
        // method here, such as eixtGameOK or payComplate, is called.
        System.loadLibrary("cocos2dcpp");
    }
	/**
	 * 本地方法
	 */
	static native void eixtGameOK();
	private static native void payComplate();
	
	/**
	 * 处理消息的handler
	 */
	private static Handler handler = new Handler()
    {	
    	/**
    	 * handle方法，处理监听到的消息
    	 */
		public void handleMessage(Message msg)
		{
			// For payPost the code is its payID unchanged, so payPost(4000) starts SMS payment,
			// payPost(5555) calls eixtGameOK, and a value like 3 falls to default and is ignored.
			switch (msg.what) 
			{
				case 0:
					Log.e("test", "退出框 要执行了");
					CCDialog.mInstance.eixtGameAD();
					break;
				case 1:
					CCDialog.mInstance.eixtGameView();
					break;
				case 2:
					Log.e("test", "游戏更多框 要执行了");
					CCDialog.mInstance.showLayMoreGame();
					break;
				case 4000:
					Log.e("test", "短信支付框框 要执行了");
					
					 // Builds the key/value parameters that Pay hands to the pay SDK in a single
					 // call.
					 HashMap<String, String> hashMap = new HashMap<String, String>();
					 hashMap.put(EgamePay.PAY_PARAMS_KEY_APP_ID, "YOUR_APP_ID");
					 hashMap.put(EgamePay.PAY_PARAMS_KEY_APP_KEY,
					 "YOUR_APP_KEY");
					 hashMap.put(EgamePay.PAY_PARAMS_KEY_EXTERNAL_ID, "0000");
					 hashMap.put(EgamePay.PAY_PARAMS_KEY_USER, "12345");
					 hashMap.put(EgamePay.PAY_PARAMS_KEY_BILL_ID, "114076056");
					 hashMap.put(EgamePay.PAY_PARAMS_KEY_ORDER_TITLE, "支付测试");
					 hashMap.put(EgamePay.PAY_PARAMS_KEY_ORDER_DESP,
					 "hellohellohellohellohellohellohell"+
					 "ohellohellohellohellohellohelloh"+
					 "ellohellohellohellohellohell..."	);
					 hashMap.put(EgamePay.PAY_PARAMS_KEY_ORDER_PRICE, "1"); //(单位：分)
					 hashMap.put(EgamePay.PAY_PARAMS_KEY_PAYCODE, "00064476");
					 hashMap.put(EgamePay.PAY_PARAMS_KEY_OPERATOR, "00064476");
					 hashMap.put(EgamePay.PAY_PARAMS_KEY_OPENID, "my_opensssid");//用户标识，
					 Pay(hashMap);//支付				
					break;
				case 4001:
					Log.e("test", "话费支付 要执行了");
					CCDialog.mInstance.buyHF();
					break;
				case 5555:
					Log.e("test", "退出游戏修改ijk.ok值");
					eixtGameOK();
					break;
				default:
					break;
			}
		}
    };
    
    /**活动创建时，页面显示之前，调用
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // Pay passes this reference to the pay SDK, so it must be set before a 4000 message is
        // handled.
        actInstance = this;
        
        // The handler's dialog cases call CCDialog.mInstance, so the dialog is created here before
        // any message can arrive.
        new CCDialog(this);//先new一下
        
        EgamePay.init(this);
    }
    
    /**
     * 退出提示框
     * case 0 退出框（android)
     */
    public static void eixtGame()
    {
        Log.e("test", "eixtGame");

        // The work is posted to the handler rather than done directly, so it runs on the handler's
        // thread and not the caller's.
        Message msg = new Message();
        msg.what = 0;
        handler.sendMessage(msg);
    }

    
	/**
     * 游戏更多
     */
	public static void showMoreGame() 
	{
		Log.e("test", "showMoreGame");

		Message msg = new Message();
		msg.what = 2;
		handler.sendMessage(msg);
	}   
	 
    /**
     * 支付
     */
	public static void payPost( int payID )
	{
	    Log.e("test", "payTest payID==" + payID);

		Message msg = new Message();
		msg.what = payID;
		handler.sendMessage(msg);
	}

	
	static void Pay(HashMap<String, String> params)
	{
		EgamePay.pay(actInstance, params, new EgamePayListener() 
		{
			@Override
			public void paySuccess(Map<String, String> params) 
			{
				Log.e("test", "paySuccess");
				// Only success reaches native code; failure and cancel just log.
				payComplate();
			}

			@Override
			public void payFailed(Map params, int errorInt) 
			{			
				Log.e("test", "payFailed");
			}

			@Override
			public void payCancel(Map<String, String> params) {		
				Log.e("test", "payCancel");
			}
		});
	}
	
    @Override
    protected void onPause()
    {
        super.onPause();

        // The SDK's pause and resume hooks follow the activity's own lifecycle calls.
        EgameAgent.onPause(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        EgameAgent.onResume(this);
    }

    /* create a GLSurfaceView instance and return it to
     * caller 
     */
    @Override
    public Cocos2dxGLSurfaceView onCreateView()
    {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Asks for an RGB565 colour buffer with no alpha, a 16-bit depth buffer and an 8-bit
        // stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        return glSurfaceView;
    }

}
