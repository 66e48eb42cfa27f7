/*
 * Shows a splash ad through LBSDK for one ad seat. A single listener is built first and shared by
 * both paths: on the first call the ad loads inside the init success callback, and once
 * adPlform.isinit is true, later calls load at once. Every callback shows a toast. The listener
 * maps skip or next to onSuccess, and no ad or no network to onFail.
 */
package com.pn.adlib;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.lb.lbsdk.ad.LBSDK;
import com.lb.lbsdk.ad.LbSplashAd;
import com.lb.lbsdk.ad.i.LbSDKInitListener;
import com.lb.lbsdk.ad.i.LbSplashAdListener;
import com.umeng.analytics.MobclickAgent;

public class ZxAdAdSeat {

	/**
	 * 开屏广告
	 *
	 */
	public static class ZXADOpenAdSeat extends AdManager.AdSeat {

		@Override
		public void showAd(final Activity activity, View adview) {
			LbSplashAdListener lbSplashAdListener = new LbSplashAdListener() {
				@Override
				public void onAdSkip() {
					adseatmgr.admgr.toastShort(adPlform.strName+"AdSkip");
					adseatmgr.listenerInternal.onSuccess();
				}

				@Override
				public void onNext() {
					adseatmgr.admgr.toastShort(adPlform.strName+"onNext");
					adseatmgr.listenerInternal.onSuccess();
				}

				@Override
				public void onAdShow() {
					// Display and click are only logged and toasted; this seat never calls onShow
					// on listenerInternal.
					adseatmgr.admgr.toastShort(adPlform.strName+"onAdShow");
					MobclickAgent.onEvent(activity, adPlform.strName+"_DisplayedAd");
				}

				@Override
				public void onAdClick() {
					adseatmgr.admgr.toastShort(adPlform.strName+"onAdClick");
					MobclickAgent.onEvent(activity, adPlform.strName+"_ClickedAd");
				}

				@Override
				public void onNoAd(int i) {
					adseatmgr.admgr.toastShort(adPlform.strName+"onNoAd");
					adseatmgr.listenerInternal.onFail();
				}

				@Override
				public void onNoNetwork() {
					adseatmgr.admgr.toastShort(adPlform.strName+"onNoNetwork");
					adseatmgr.listenerInternal.onFail();
				}

			};
			if (!adPlform.isinit) {
				adseatmgr.admgr.toastShort(adPlform.strName+" SDK初始化开始");
				// Loading waits for this callback, so no ad is requested before the SDK reports
				// success.
				LBSDK.init(activity.getApplicationContext(), adPlform.appid, new LbSDKInitListener() {
					@Override
					public void onInitSuccess() {
				    	adPlform.isinit = true;
						adseatmgr.admgr.toastShort(adPlform.strName+"SDK初始化成功");
						MobclickAgent.onEvent(activity, adPlform.strName+"_GetAd");
						LbSplashAd lbSplashAd = new LbSplashAd(activity, (ViewGroup)adview, adid, lbSplashAdListener);
						lbSplashAd.load();
					}

					@Override
					public void onInitFail(int i) {
						adseatmgr.admgr.toastShort(adPlform.strName+" SDK初始化失败，错误: "+i);
						// Leaving isinit false makes the next showAd try init again.
						adPlform.isinit = false;
					    adseatmgr.listenerInternal.onFail();
					}
				});
			}
			else{
				MobclickAgent.onEvent(activity, adPlform.strName+"_GetAd");
				LbSplashAd lbSplashAd = new LbSplashAd(activity, (ViewGroup)adview, adid, lbSplashAdListener);
				lbSplashAd.load();
			}
		}
	}
	
}
