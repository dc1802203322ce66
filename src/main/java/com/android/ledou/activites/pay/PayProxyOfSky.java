/*
 * Starts a Sky SDK payment and handles its result. pay() creates, once, a background HandlerThread
 * and Handler and gives that Handler to the SkyPayServer singleton, then signs and launches the
 * order. The SDK later posts its result to that Handler as message 1000, and
 * doWithCallbackFromSkySDK parses it. A successful charge triggers payNotify, which sends an
 * MD5-signed GET with the fee to a notify URL. The static mActivity set by pay() is shared with
 * the callbacks for analytics events and the device ID.
 */
package com.android.ledou.activites.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.android.util.L;
import com.android.util.Md5Util;
import com.android.util.Utils;
import com.android.util.http.net.HttpConnectionListener;
import com.android.util.http.net.HttpHandler;
import com.android.util.ledou.LedouUtil;
import com.mellario.pay.sdk.SkyPayServer;
import com.mellario.pay.sdk.SkyPaySignerInfo;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class PayProxyOfSky {
	private static final String TAG = "PayProxyOfSky";
	/**
	 * Keys read from the "key=value&key=value" result string that the SDK posts to the handler.
	 */
	private static final String STRING_MSG_CODE = "msg_code";
	private static final String STRING_PAY_STATUS = "pay_status";
	private static final String STRING_PAY_PRICE = "pay_price";
	private static final String STRING_CHARGE_STATUS = "3rdpay_status";
	private static final String STRING_ERROR_CODE = "error_code";

	/**
	 * Keys of the extra fields that pay() puts in front of the signed order string.
	 */
	private static final String ORDER_INFO_PAY_METHOD = "payMethod";
	private static final String ORDER_INFO_SYSTEM_ID = "systemId";
	private static final String ORDER_INFO_CHANNEL_ID = "channelId";
	private static final String ORDER_INFO_PAY_POINT_NUM = "payPointNum";
	private static final String ORDER_INFO_GAME_TYPE = "gameType";
	private static final String ORDER_INFO_ORDER_DESC = "orderDesc";

	/**
	 * 斯凯支付结果回调处理
	 */
	private static Handler s_handlerSkyPay = null;

	private static SkyPayServer mSkyPayServer = null;

	private static final String ORDER_INFO_PRODUCT_NAME = "productName";

	/**
	 * Set on every pay() call and read later on the handler thread, so callbacks use the activity
	 * of the latest payment.
	 */
	private static Activity mActivity = null;

	/**
	 * Only the server is reset; the handler and its thread are kept, so the next pay() calls init
	 * again with the same handler.
	 */
	public static void clear() {
		mSkyPayServer = null;
	}

	/**
	 * Runs on the payproxy_handler_thread looper; msg.obj must be the SDK's result String.
	 */
	private static void doWithCallbackFromSkySDK(Message msg) {
		String strValues = (String) (msg.obj);

		Map<String, String> keys = new HashMap<String, String>();

		// Splitting on either separator gives alternating keys and values:
		// "msg_code=100&pay_status=102" becomes [msg_code, 100, pay_status, 102], so each even
		// index is a key and the next index is its value.
		String infos[] = strValues.split("&|=");
		for (int i = 0; i < infos.length; i += 2) {
			keys.put(infos[i], infos[i + 1]);
		}
		int msgCode = Integer.parseInt(keys.get(STRING_MSG_CODE));

		// 100 is the only msg_code whose pay fields are checked; any other code just logs
		// error_code and is counted as a failure.
		if (msgCode == 100) {
			if (keys.get(STRING_PAY_STATUS) != null) {
				int payCode = Integer.parseInt(keys.get(STRING_PAY_STATUS));
				int pay_price = Integer.parseInt(keys.get(STRING_PAY_PRICE));
				Integer error_code = 0;
				// error_code is optional here and defaults to 0 for the log.
				if (keys.get(STRING_ERROR_CODE) != null) {
					error_code = Integer.parseInt(keys.get(STRING_ERROR_CODE));
				}
				switch (payCode) {
				case 102:
					// For example, msg_code=100, pay_status=102, pay_price=600 reports a fee of
					// 600 and logs 6 yuan, then returns early so the failure event below is not
					// sent.
					payNotify(pay_price);
					L.d("付费成功" + pay_price / 100 + "元");
					MobclickAgent.onEvent(mActivity, "count_pay_success");
					return;
				case 101:
					L.d("付费失败！原因：" + error_code);
					break;
				default:
					break;
				}
			}
		} else {
			Integer error_code = Integer.parseInt(keys.get(STRING_ERROR_CODE));
			L.d("付费失败！原因：" + error_code);
		}
		// Reached by every result except pay status 102, including msg_code 100 with no pay_status
		// and status 101.
		MobclickAgent.onEvent(mActivity, "count_pay_failure");
	}

	/**
	 * 付费金额通知
	 */
	private static void payNotify(int fee) {
		// Errors are caught and only logged, so a failed notify never reaches the handler thread.
		try {
			Utils.sendGetRequest(9, mActivity, getPayNotifyUrl(fee), null, new HttpConnectionListener() {
				@Override
				public void downloadEnd(HttpHandler http, Object obj) {
					L.e("--http rid=" + http.rId + "--payNotify data = " + obj);
				}
			}, false);
		} catch (Exception e) {
			L.e(e.toString());
		}
	}

	private static String getPayNotifyUrl(int fee) {
		StringBuilder sb = new StringBuilder();
		try {
			long curTime = System.currentTimeMillis();
			String deviceId = LedouUtil.getDeviceID(mActivity);
			final String paynotifyUrl = "http://notify.example/android/paynotify/notify.jsp?";
			// CpParam is a small JSON of device ID and current time, e.g.
			// {"uid":"abc","time":1234}.
			String CpParam = "{\"uid\":\"" + deviceId + "\",\"time\":" + curTime + "}";
			sb.append(paynotifyUrl);
			sb.append("Fee=").append(fee);
			// Only the URL copy of CpParam is encoded; the signature below hashes the raw JSON.
			sb.append("&CpParam=").append(URLEncoder.encode(CpParam, "utf-8"));
			// The signature is the MD5 of fee, raw CpParam and a fixed suffix, joined by '#'.
			sb.append("&Sign=").append(Md5Util.getMD5(fee + "#" + CpParam + "#" + "SIGN_SALT"));
		} catch (UnsupportedEncodingException e) {
			L.e(e.toString());
		}

		// If encoding fails, the returned URL stops after the Fee parameter.
		return sb.toString();
	}

	public static void pay(Activity ACTIVITY, String PAYMETHOD, String MERCHANTPASSWD, String MERCHANTID, String APPID, String PAYPOINTNUM,
			String VERSION,String PRICE,  String SYSTEMID, String CHANNELID,String PAYTYPE,String GAMETYPE,String APPNAME) {
		
		mActivity = ACTIVITY;
		// The handler thread is created only once per process and never stopped here.
		if (s_handlerSkyPay == null) {
			HandlerThread mThread = new HandlerThread("payproxy_handler_thread");
			mThread.start();
			s_handlerSkyPay = new Handler(mThread.getLooper()) {
				public void handleMessage(Message msg) {
					switch (msg.what) {
					case 1000:
						// 支付结束返回
						doWithCallbackFromSkySDK(msg);
						break;
					default:
						break;
					}
				}
			};
		}
		// The handler is set up before this step because init needs it to deliver results.
		if (mSkyPayServer == null) {
			// 实例化SkySDK 服务对象
			mSkyPayServer = SkyPayServer.getInstance();
			mSkyPayServer.init(s_handlerSkyPay);
		}
		String merchantPasswd = MERCHANTPASSWD;
		String merchantId = MERCHANTID;
		// The early return comes after handler and server setup, so those stay set up even when no
		// payment starts.
		if (null == merchantPasswd || null == merchantId) {
			return;
		}

		String appId = APPID;
		// 支付方式
		String payMethod = PAYMETHOD;
		// The order ID is the milliseconds since boot at the time of the call.
		String orderId = "" + SystemClock.elapsedRealtime();
		// 游戏名称
		String appName = APPNAME;
		// 游戏版本号
		String appVersion = VERSION;
		// 系统号
		String systemId = SYSTEMID;
		// 价格
		String price = PRICE;
		// 计费点编号
		String payPointNum = PAYPOINTNUM;
		// 计费通道
		String channelId = CHANNELID;
		// 计费方式
		String payType = PAYTYPE;
		
		// SkyPayServer signer
		SkyPaySignerInfo SignerInfo = new SkyPaySignerInfo();
		// 设置商户密码
		SignerInfo.setMerchantPasswd(merchantPasswd);
		// 设置商户号
		SignerInfo.setMerchantId(merchantId);
		// 设置应用ID
		SignerInfo.setAppId(appId);
		// 设置应用名称
		SignerInfo.setAppName(appName);
		// 设置应用版本号
		SignerInfo.setAppVersion(appVersion);
		// 设置计费方式
		SignerInfo.setPayType(payType);
		// 设置支付价格
		SignerInfo.setPrice(price);
		// 设置订单号
		SignerInfo.setOrderId(orderId);

		// 游戏类型
		String gameType =GAMETYPE;
		// 游戏详细描述
		String orderDesc = "流畅的操作体验，劲爆的超控性能，无与伦比的超级必杀，化身斩妖除魔的英雄，开启你不平凡的游戏人生！！需花费N.NN元。";

		// 生成签名信息
		String orderInfo = mSkyPayServer.getSignOrderString(SignerInfo);

		// The SDK's signed string is logged and then put at the end of the final order string.
		Log.i(TAG, "signOrderInfo=" + orderInfo);

		// 拼接订单信息，签名信息放在最后
		orderInfo = ORDER_INFO_PAY_METHOD + "=" + payMethod + "&" + ORDER_INFO_SYSTEM_ID + "=" + systemId + "&"
				+ ORDER_INFO_CHANNEL_ID + "=" + channelId + "&" + ORDER_INFO_PAY_POINT_NUM + "=" + payPointNum + "&"
				+ ORDER_INFO_GAME_TYPE + "=" + gameType + "&" + ORDER_INFO_ORDER_DESC + "=" + orderDesc + "&"
				+ "useAppUI=true" + "&" + orderInfo;

		Log.i(TAG, "mOrderInfo=" + orderInfo);

		// A return of 0 only means the SDK accepted the call; the charge result arrives later as
		// message 1000 on the handler.
		int ret = mSkyPayServer
				.startActivityAndPay(ACTIVITY, orderInfo);
		if (ret == 0) {
			Log.i(TAG, "接口斯凯付费调用成功");
		} else {
			Log.i(TAG, "接口斯凯付费调用失败");
		}

	}
}
