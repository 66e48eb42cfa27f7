/*
 * Shows a splash ad through GDTAdSdk for one ad seat. showAd initializes the SDK once per adPlform
 * and sets isinit right after the init call rather than in a callback. It then builds a listener
 * that turns SDK callbacks into listenerInternal calls and MobclickAgent events, and
 * fetchAndShowIn loads the ad straight into adview.
 */
package com.pn.adlib;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

public class TencentAdSeat {
	
	 /**
     * 开屏广告
     *
     */
	public static class TencentOpenAdSeat extends AdManager.AdSeat{
		
		@Override
		public void showAd(final Activity activity,View adview){
			if (!adPlform.isinit) {
				GDTAdSdk.init(activity.getApplicationContext(), adPlform.appid);
				adPlform.isinit = true;
			}
			if (adPlform.isinit) {
				MobclickAgent.onEvent(activity, adPlform.strName+"_GetAd");
				SplashADListener listener = new SplashADListener() {
	                @Override
	                public void onADDismissed() {
	                    // Closing the ad counts as the seat finishing with success.
	                    adseatmgr.listenerInternal.onSuccess();
	                }

	                @Override
	                public void onNoAD(AdError error) {
	                	MobclickAgent.onEvent(activity, adPlform.strName+"_GetAdFailed");
    					adseatmgr.listenerInternal.onFail();
	                }

	                @Override
	                public void onADPresent() {
	                    
	                }

	                @Override
	                public void onADClicked() {
	                	MobclickAgent.onEvent(activity, adPlform.strName+"_ClickedAd");
	                }

	                @Override
	                public void onADTick(long millisUntilFinished) {
	                	
	                }

	                @Override
	                public void onADExposure() {
	                	// Exposure, not onADPresent, is the point reported as onShow.
	                	MobclickAgent.onEvent(activity, adPlform.strName+"_DisplayedAd");
						adseatmgr.listenerInternal.onShow();
	                }

					@Override
					public void onADLoaded(long l) {
						MobclickAgent.onEvent(activity, adPlform.strName+"_GetAdSucc");
					}
	            };
	            // adview must be a ViewGroup for this cast; the fixed 4000 passed here does not
	            // use the seat's timeout field.
	            new SplashAD(activity, adid, listener, 4000).fetchAndShowIn((ViewGroup)adview);
			}
			else{
				adseatmgr.listenerInternal.onFail();
			}
		}
	}
}
