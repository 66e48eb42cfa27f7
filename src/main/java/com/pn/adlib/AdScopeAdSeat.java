/*
 * Splash-ad seat for the BeiZis SDK. It initialises the SDK once per AdPlform, creates a SplashAd
 * for adid with the seat's timeout and loads it at the screen size in dp. It shows the ad in the
 * container once loaded and maps the SDK callbacks to the chain: a load failure calls onFail, a
 * display calls onShow and a close calls onSuccess.
 */
package com.pn.adlib;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.beizi.fusion.AdListener;
import com.beizi.fusion.BeiZis;
import com.beizi.fusion.SplashAd;
import com.pn.pncommonlib.PNUtils;
import com.umeng.analytics.MobclickAgent;

public class AdScopeAdSeat {
    /**
     * Holds the most recently created splash ad. Each listener shows the ad of its own request.
     */
    public static SplashAd adscopeSplashAd;

    static public class AdScopeOpenAdSeat extends AdManager.AdSeat {
        @Override
        public void showAd(final Activity activity, final View viewContain) {
            if (!adPlform.isinit) {
                BeiZis.init(activity.getApplicationContext(), adPlform.appid);
                adPlform.isinit = true;
            }
            if (adPlform.isinit) {
                MobclickAgent.onEvent(activity, adPlform.strName + "_GetAd");
                // The one-element array lets the listener, created inside the constructor call,
                // reach the ad object that is assigned only after the constructor returns.
                final SplashAd[] splashAd = new SplashAd[1];
                adscopeSplashAd = splashAd[0] = new SplashAd(activity, null, adid, new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int i) {
                        MobclickAgent.onEvent(activity, adPlform.strName + "_GetAdFailed");
                        // Moves the chain on to the next seat, or to onExit.
                        adseatmgr.listenerInternal.onFail();
                        adseatmgr.admgr.toastShort(adPlform.strName + "_GetAdFailed, info = " + i + ", appid = " + adPlform.appid + ", adid = " + adid);
                    }

                    @Override
                    public void onAdLoaded() {
                        MobclickAgent.onEvent(activity, adPlform.strName + "_GetAdSucc");
                        // Skips the show if the array slot has not been set yet.
                        if (splashAd[0] != null) {
                            // The container must be a ViewGroup for this cast.
                            splashAd[0].show((ViewGroup) viewContain);
                        }
                    }

                    @Override
                    public void onAdShown() {
                        MobclickAgent.onEvent(activity, adPlform.strName + "_DisplayedAd");
                        adseatmgr.listenerInternal.onShow();
                    }

                    @Override
                    public void onAdClicked() {
                        MobclickAgent.onEvent(activity, adPlform.strName + "_ClickedAd");
                    }

                    @Override
                    public void onAdClosed() {
                        // A closed ad counts as success, which ends the chain with onExit.
                        adseatmgr.listenerInternal.onSuccess();
                    }

                    @Override
                    public void onAdTick(long t) {

                    }
                }, timeout);
                // The width and height in dp are truncated to int.
                splashAd[0].loadAd((int) PNUtils.getScreenWidthDp(activity), (int) PNUtils.getScreenHeightDp(activity));
            } else {
                adseatmgr.listenerInternal.onFail();
            }
        }
    }
}
