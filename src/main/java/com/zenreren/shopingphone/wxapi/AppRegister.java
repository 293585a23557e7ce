/*
 * Handles a broadcast by creating a WeChat API instance from the receiving context and registering
 * the app id with WeChat.
 */
package com.zenreren.shopingphone.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 注册微信APP的广播接收器
 *
 */
public class AppRegister extends BroadcastReceiver {
	/**
	 * A new instance is built on every broadcast, and the app id is given only through
	 * registerApp.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		//获取微信API实例
		IWXAPI iwxapi=WXAPIFactory.createWXAPI(context,null);
		//注册微信开放平台的APP id
		iwxapi.registerApp("YOUR_WECHAT_APP_ID");
	}
}
