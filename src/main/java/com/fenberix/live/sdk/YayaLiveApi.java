/*
 * Singleton front for the live SDK that forwards nearly every call to one FenberixLive object. The
 * parameterized getInstance must run first: its private constructor sets the static APPID, wraps
 * the listener and creates FenberixLive. The no-argument getInstance only returns that instance.
 * onDestroy tears down FenberixLive and clears the shared statics, so the next parameterized call
 * builds a new instance.
 */
package com.fenberix.live.sdk;

import android.content.Context;
import android.content.Intent;

import com.fenberix.live.sdk.a.c;
import com.fenberix.live.sdk.constant.LiveConstants;
import com.fenberix.live.sdk.interfaces.logic.model.CurrencyInfo;
import com.fenberix.live.sdk.lib.constants.LivePortraitConstants;
import com.fenberix.live.sdk.lib.logic.LvieRespondListenerImpl;
import com.fenberix.live.sdk.ui.channel.LiveListActivity;

import java.util.List;

public class YayaLiveApi {
	private final String TAG = "FenberixLive";

	private static YayaLiveApi mInstance = null;

	/**
	 * The empty array is used only as a monitor lock for creating the instance.
	 */
	private static byte[] syncKey = new byte[]{};

	private FenberixLive fenberixLive = null;

	private LvieRespondListenerImpl listenerImpl;

	/**
	 * 名称：getInstance
	 * 描述：全局只有一个实例
	 *
	 * @param context      上下文
	 * @param appId        申请注册的ID
	 * @param liveListener 回调监听
	 * @return 返回一个YayaLiveApi实例
	 */
	public static YayaLiveApi getInstance(Context context, String appId, int appIdSource, int liveType, LiveListener liveListener, boolean railControl, boolean isTest) {
		// Creation is locked so two first calls at once make only one instance; later calls ignore
		// their arguments and return the existing one.
		synchronized (syncKey) {
			if (mInstance == null) {
				mInstance = new YayaLiveApi(context, appId, appIdSource, liveType, liveListener, railControl, isTest);
			}
		}
		return mInstance;
	}

	/**
	 * Returns null before the parameterized getInstance has run and after onDestroy.
	 */
	public static YayaLiveApi getInstance() {
		return mInstance;
	}

	/**
	 * 名称：YayaLiveApi
	 * 描述：私有构造函数
	 *
	 * @param context 上下文
	 */
	private YayaLiveApi(Context context, String appId, int appIdSource, int liveType, LiveListener liveListener,
	                    boolean railControl, boolean isTest) {
		com.a.a.a.a_2.a(false);
		com.a.a.a.a_2.d("live_sdk");
		com.a.a.a.a_2.a(0);
		if (!isTest) {
			c.a().a(false);
		} else {
			c.a().a(true);
		}
		// Stored statically before FenberixLive is created, and cleared again in onDestroy.
		LivePortraitConstants.APPID = appId;

		listenerImpl = new LvieRespondListenerImpl(liveListener);
		fenberixLive = FenberixLive.getInstance(context, appId, appIdSource, liveType, listenerImpl, railControl, isTest);
	}

	/**
	 * 名称：onDestroy
	 * 描述：销毁实例清理数据
	 */
	public void onDestroy() {
		// FenberixLive is torn down before the statics are cleared; mInstance is nulled last.
		fenberixLive.onDestroy();
		LiveConstants.context = null;
		LivePortraitConstants.APPID = null;
		consumptionExt = null;
		rechargeExt = null;
		mInstance = null;
	}

	/**
	 * 名称：autoLogin
	 * 描述：自动使用授权信息登录
	 */
	public void autoLogin() {
		fenberixLive.autoLogin();
	}

	/**
	 * 名称：login
	 * 描述：登录
	 *
	 * @param userID     第三方用户标识
	 * @param loginToken 第三方授权信息
	 */
	public void login(Long userID, String loginToken) {
		fenberixLive.login(userID, loginToken);
	}

	/**
	 * 名称：binding
	 * 描述：设置绑定的信息。
	 *
	 * @param bindingCode 绑定Code
	 */
	public void binding(String bindingCode) {
		fenberixLive.binding(bindingCode);
	}

	/**
	 * 名称：setScreenOffCloseAudioVideo
	 * 描述：锁屏是否关闭音视频
	 *
	 * @param screenOffCloseAudioVideo
	 */
	public void setScreenOffCloseAudioVideo(boolean screenOffCloseAudioVideo) {
		fenberixLive.setScreenOffCloseAudioVideo(screenOffCloseAudioVideo);

	}

	/**
	 * 名称：setMessageMaxSize
	 * 描述：设置消息队列的可容纳的最大数
	 *
	 * @param size 队列存放的最大值
	 */
	public void setMessageMaxSize(int size) {
		fenberixLive.setMessageMaxSize(size);
	}

	/**
	 * 名称：setMinSendMessageFrequencyTime
	 * 描述：发送消息的最小频率时间
	 *
	 * @param mfTime 单位为毫秒
	 */
	public void setMinSendMessageFrequencyTime(long mfTime) {
		fenberixLive.setMinSendMessageFrequencyTime(mfTime);
	}

	/**
	 * 名称：setThirdUserName
	 * 描述：设置第三方用户名称方法。
	 *
	 * 支持中文或外文。<br/>
	 * 可不设置。<br/>
	 * 调用该方法,请在界面初始化的时候调用一次。<br/>
	 *
	 * @param name 用户名称。<br/>
	 * @return 是否设置成功 true 成功 false失败
	 */
	public boolean setThirdUserName(String name) {
		return fenberixLive.setThirdUserName(name);
	}

	/**
	 * 名称：setNickname<br/>
	 * 描述：设置第三方用户昵称方法。<br/>
	 * 支持中文或外文。<br/>
	 *
	 * @param nickname 用户名称。<br/>
	 * @param replace  true 表示如果第三方昵称已经存在替换成新的第三方昵称，false表示如果第三方昵称已经存在不予替换。<br/>
	 * @return 是否设置成功 true 成功 false失败
	 */
	public boolean setNickname(String nickname, boolean replace) {
		return fenberixLive.setNickname(nickname, replace);
	}

	/**
	 * 名称：setCurrencyInfoList
	 * 描述：云娃币与支持币种的比例。<br/>
	 * 自定义支持的币种，币种代码和币种名称必须要大写。<br/>
	 *
	 * @param currencyInfoList 币种信息集合<br/>
	 */
	public void setCurrencyInfoList(List<CurrencyInfo> currencyInfoList) {
		fenberixLive.setCurrencyInfoList(currencyInfoList);
	}

	/**
	 * 名称：setRechargeType
	 * 描述：设置充值类型
	 *
	 * @param rechargeType 1 支持美币 2 支持云娃币充值 3 支持美币和云娃币
	 */
	public void setRechargeType(int rechargeType) {
		fenberixLive.setRechargeType(rechargeType);
	}

	/**
	 * 名称：bindCpUserInfoReq
	 * 描述：绑定合作方数据。
	 *
	 * @param consumtionExt cp透传参数
	 * @param rechargeExt   cp透传参数
	 */
	public void bindCpUserInfoReq(String consumtionExt, String rechargeExt) {
		// The values go straight to FenberixLive and are not stored in the static consumptionExt
		// or rechargeExt.
		fenberixLive.bindCpUserInfoReq(consumtionExt, rechargeExt);
	}

	/**
	 * 名称：setConsumptionType
	 * 描述：设置消耗类型(传TOKEN)
	 *
	 * @param type
	 */
	public void setConsumptionType(String type) {
		fenberixLive.setConsumptionType(type);
	}

	/**
	 * Static, so these are shared by all instances; they are set through the instance setters
	 * below and reset to null by onDestroy.
	 */
	public static String consumptionExt;
	public static String rechargeExt;

	/**
	 * 名称：stopVioceService
	 * 描述：停止频道用户服务
	 * 注意该方法请在onStop生命周期中调用，如果不在该生命周期中调用，有可能你的播放声音无法关闭
	 */
	public void stopVioceService() {
		fenberixLive.stopVioceService();
	}


	public void setConsumptionExt(String consumptionExt) {
		// Writes the static field through this.
		this.consumptionExt = consumptionExt;
	}

	public void setRechargeExt(String rechargeExt) {
		this.rechargeExt = rechargeExt;
	}

	public void setRechargeStatus(boolean open) {
		fenberixLive.setRechargeStatus(open);
	}

	/**
	 * Opens the live list screen with the caller's context; it does not go through FenberixLive.
	 */
	public void goToPlayListActivity(Context context) {
		Intent intent = new Intent(context, LiveListActivity.class);
		context.startActivity(intent);
	}

	public void setUserMatReq(String prot) {
		// Unlike the other forwarding methods, this one checks that fenberixLive is non-null
		// before calling it.
		if (fenberixLive != null) {
			fenberixLive.setUserMatReq(prot);
		}
	}
	
}
