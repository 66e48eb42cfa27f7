/*
 * Shows a full-screen splash ad through TTAdSdk for one ad seat and reports the outcome to
 * adseatmgr.listenerInternal. showAd initializes the SDK once per adPlform, whose isinit and
 * isinitfailed flags are shared by the init callbacks and a polling loop on the calling thread.
 * When init succeeds, it loads a splash ad sized to the screen and puts its view into adview. It
 * then maps the SDK callbacks to onShow, onSuccess or onFail and logs each stage as a
 * MobclickAgent event.
 */
package com.pn.adlib;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.umeng.analytics.MobclickAgent;

/**
 * 穿山甲
 *
 */
public class PangelAdSeat {
	
	 /**
     * 开屏广告
     *
     */
	public static class PangelOpenAdSeat extends AdManager.AdSeat{
		
		@Override
		public void showAd(final Activity activity, View adview) {
			try {
				// Init runs only while isinit is false; after the success callback sets it, later
				// calls on the same adPlform skip straight to a wait loop that exits at once.
				if (!adPlform.isinit) {
					TTAdConfig config = new TTAdConfig.Builder().appId(adPlform.appid)
							.useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
							.titleBarTheme(1) //落地页主题
							.allowShowNotify(true) //是否允许sdk展示通知栏提示
							.directDownloadNetworkType(4) //允许直接下载的网络状态集合
							.supportMultiProcess(true)//是否支持多进程，true支持
							.asyncInit(true) //是否异步初始化sdk,设置为true可以减少sdk的初始化耗时
							.appName("A")
							.debug(adseatmgr.admgr.isDebug())
							.build();
					// This flag is cleared before init so that a failure left by an earlier
					// attempt does not end the wait loop before this attempt reports.
					adPlform.isinitfailed = false;
					TTAdSdk.init(activity,config,new TTAdSdk.InitCallback() {

						@Override
						public void success() {
							adPlform.isinit = true;
						}

						@Override
						public void fail(int i, String s) {
							adseatmgr.admgr.toastShort(adPlform.strName+"初始化失败"+" i = "+i+", s = "+s);
							adPlform.isinitfailed = true;
						}

					});
				}
				// The wait limit in ms is timeout if it is positive, else 3000; for example,
				// timeout 0 waits at most 3000 ms.
				long lTimeout=3000;
				if(timeout>0){
					lTimeout = timeout;
				}
				long startTime = System.currentTimeMillis();
				// This loop blocks the calling thread, sleeping 1 ms per pass, until a callback
				// sets a flag or the limit passes; if the limit passes first, isinit stays false
				// and the else branch reports failure.
				while(!adPlform.isinit&&!adPlform.isinitfailed&&(System.currentTimeMillis()-startTime)<=lTimeout){
					Thread.sleep(1);
				}
				if(adPlform.isinit){
					WindowManager wm = (WindowManager)activity.getSystemService(activity.WINDOW_SERVICE);
					DisplayMetrics dmDensity = new DisplayMetrics(); 
					wm.getDefaultDisplay().getMetrics(dmDensity);
					MobclickAgent.onEvent(activity, adPlform.strName+"_GetAd");
					TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
					// The ad is sized to the full screen in pixels; the last argument passes
					// timeout unchanged, so a timeout of 0 is not replaced by the 3000 ms default
					// used for the wait.
					mTTAdNative.loadSplashAd(new AdSlot.Builder()
			        .setCodeId(adid)
		            .setImageAcceptedSize(dmDensity.widthPixels, dmDensity.heightPixels)
			        .setExpressViewAcceptedSize(dmDensity.widthPixels, dmDensity.heightPixels)
		            .setAdLoadType(TTAdLoadType.LOAD)
			        .build(), new TTAdNative.SplashAdListener() {

	                @Override
	                public void onError(int i, String s) {
	                	MobclickAgent.onEvent(activity, adPlform.strName+"_GetAdFailed");
	    		        adseatmgr.admgr.toastShort(adPlform.strName+"_GetAdFailed"+", info = "+i+", s = "+s);
	    		        adseatmgr.listenerInternal.onFail();
	                }

	                @Override
	                public void onTimeout() {
	                	adseatmgr.admgr.toastShort(adPlform.strName+"获取广告超时");
	                	MobclickAgent.onEvent(activity, adPlform.strName+"_GetAdFailed");
	                	adseatmgr.listenerInternal.onFail();
	                }

					@Override
					public void onSplashAdLoad(TTSplashAd ttSplashAd) {
						// A null ad or a null splash view counts as a failed load, so the manager
						// gets onFail instead of waiting.
						if (ttSplashAd == null) {
							adseatmgr.admgr.toastShort(adPlform.strName+" ad is null");
							MobclickAgent.onEvent(activity, adPlform.strName+"_GetAdFailed");
        					adseatmgr.listenerInternal.onFail();
							return;
						}
						View view = ttSplashAd.getSplashView();
						if (view == null) {
							// 此处建议增加兜底逻辑
							MobclickAgent.onEvent(activity, adPlform.strName+"_GetAdFailed");
							adseatmgr.listenerInternal.onFail();
							return;
						}
						((ViewGroup)adview).removeAllViews();
						((ViewGroup)adview).addView(view);
						ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
							@Override
							public void onAdClicked(View view, int type) {
								MobclickAgent.onEvent(activity, adPlform.strName+"_ClickedAd");
							}

							@Override
							public void onAdShow(View view, int type) {
								MobclickAgent.onEvent(activity, adPlform.strName+"_DisplayedAd");
								adseatmgr.listenerInternal.onShow();
							}

							// Skipping the ad and letting its countdown end both finish the seat
							// with onSuccess.
							@Override
							public void onAdSkip() {
								adseatmgr.listenerInternal.onSuccess();
							}

							@Override
							public void onAdTimeOver() {
								adseatmgr.listenerInternal.onSuccess();
							}

						});
					}
				}, (int)timeout);
				}
				else{
					adseatmgr.admgr.toastShort(adPlform.strName+"初始化失败");
					adseatmgr.listenerInternal.onFail();
				}
			} catch (Exception e) {
    		    // Any exception during init, waiting or loading, including an interrupted sleep,
    		    // is reported as onFail.
    		    adseatmgr.listenerInternal.onFail();
			}
			
		}
	}
	
}
