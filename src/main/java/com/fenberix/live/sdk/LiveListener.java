/*
 * Callbacks that a host app implements to receive the live SDK's events: third-party user binding,
 * recharge prompts, balance requests, init completion and disconnection.
 */
package com.fenberix.live.sdk;

import android.content.Context;
import android.os.Handler;

import com.fenberix.live.sdk.interfaces.logic.model.BindCpUserInfoResp;

/**
 * YayaLiveApi passes an implementation to the SDK only after wrapping it in
 * LvieRespondListenerImpl.
 */
public interface LiveListener {
	/**
	 * 名称：onBindCpUserInfoResp
	 * 描述：绑定第三方用户信息回调
	 *
	 * @param bindCpUserInfoResp
	 */
	void onBindCpUserInfoResp(BindCpUserInfoResp bindCpUserInfoResp);

	/**
	 * 名称：onToRechargeNotify
	 * 描述：充值提醒的通知。
	 *
	 * @param context 上下文
	 * @param extra   透传参数
	 */
	void onToRechargeNotify(Context context, String extra);

	/**
	 * 名称：onBindingResp
	 * 描述：绑定结果回调
	 *
	 * @param result 0绑定成功，1绑定失败
	 * @param err    错误原因
	 */
	void onBindingResp(int result, String err);

	/**
	 * 名称：onGetCurrencyBalanceInfo
	 * 描述：获取用户货币余额
	 */
	void onGetCurrencyBalanceInfo(final Handler handlerForUpdateCurrencyMsg, final int msgTypeForUpdateCurrency);

	/**
	 * 名称：initComplete
	 * 描述：初始化完成回调
	 */
	void initComplete();


	/**
	 * 名称：onDisconnectedNotify
	 * 描述：通知SDK 对方已经将其断开连接。
	 */
	void onDisconnectedNotify();

}
