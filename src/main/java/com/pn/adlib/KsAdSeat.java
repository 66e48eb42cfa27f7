/*
 * Splash-ad seat for the KsAdSDK. It initialises the SDK once per AdPlform, using the platform
 * appid and AdManager's debug flag, then parses adid as a numeric position id and requests a
 * splash ad. When the ad loads it builds the ad View and adds it to the container at full size. A
 * load error or show error calls onFail, the show start calls onShow, and a skip or the end of the
 * ad calls onSuccess.
 */
package com.pn.adlib;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.SdkConfig;
import com.umeng.analytics.MobclickAgent;

public class KsAdSeat {
    static public class KsOpenAdSeat extends AdManager.AdSeat {
        @Override
        public void showAd(final Activity activity, final View viewContainer) {
            if(!adPlform.isinit)
            {
                KsAdSDK.init(activity.getApplicationContext(),
                        new SdkConfig.Builder()
                                .appId(adPlform.appid)
                                .showNotification(true)
                                .debug(adseatmgr.admgr.isDebug())
                                .build()
                );
                adPlform.isinit = true;
            }
            if(adPlform.isinit) {
                MobclickAgent.onEvent(activity, adPlform.strName + "_GetAd");
                // A non-numeric adid throws NumberFormatException here; both callers of showAd
                // catch it and end the chain with onExit.
                long posId = Long.parseLong(adid);
                KsScene scene = new KsScene.Builder(posId).build();
                scene.needShowMiniWindow(false);
                // Without a load manager no request can be made, so the chain moves to the next
                // seat.
                if (KsAdSDK.getLoadManager()!= null) {
                    KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                        @Override
                        public void onError(int i, String s) {
                            adseatmgr.admgr.toastShort(adPlform.strName +" ,load err code = " + i + ", msg = " + s);
                            adseatmgr.listenerInternal.onFail();
                        }

                        @Override
                        public void onRequestResult(int i) {
                            // Only reports how many ads the request returned; the outcome comes
                            // through onSplashScreenAdLoad or onError.
                            adseatmgr.admgr.toastShort(adPlform.strName + " ,onRequestResult num = " + i);
                        }

                        @Override
                        public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                            adseatmgr.admgr.toastShort(adPlform.strName + " ,Get Ad succ");
                            MobclickAgent.onEvent(activity, adPlform.strName + "_GetAdSucc");
                            KsSplashScreenAd.SplashScreenAdInteractionListener interactionListener = new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                                @Override
                                public void onAdShowError(int code, String extra) {
                                    adseatmgr.admgr.toastShort(adPlform.strName + " show err, code = "+ code +", msg = " +extra);
                                    adseatmgr.listenerInternal.onFail();
                                }

                                @Override
                                public void onAdShowStart() {
                                    adseatmgr.listenerInternal.onShow();
                                }

                                // Skipping the ad ends it as a success, the same as the ad ending
                                // on its own.
                                @Override
                                public void onSkippedAd() {
                                    adseatmgr.listenerInternal.onSuccess();
                                }

                                @Override
                                public void onDownloadTipsDialogShow() {

                                }

                                @Override
                                public void onDownloadTipsDialogDismiss() {

                                }

                                @Override
                                public void onDownloadTipsDialogCancel() {

                                }

                                @Override
                                public void onAdClicked() {
                                    MobclickAgent.onEvent(activity, adPlform.strName + "_ClickedAd");
                                }

                                @Override
                                public void onAdShowEnd() {
                                    adseatmgr.listenerInternal.onSuccess();
                                    // The display event is recorded only when the ad ends, not
                                    // when it starts.
                                    MobclickAgent.onEvent(activity, adPlform.strName + "_DisplayedAd");
                                }
                            };
                            View view = ksSplashScreenAd.getView(activity, interactionListener);
                            // The container must be a ViewGroup; this cast runs inside the SDK
                            // callback, outside the try blocks in AdSeatMagager.showAd.
                            ViewGroup viewGroup = ((ViewGroup) viewContainer);
                            // MATCH_PARENT on both sides makes the ad view fill the container.
                            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            viewGroup.addView(view);
                        }
                    });
                } else {
                    adseatmgr.listenerInternal.onFail();
                }
            }else
            {
                adseatmgr.listenerInternal.onFail();
            }
        }
    }

}
