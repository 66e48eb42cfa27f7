/*
 * Loads a splash ad through ExpressAdFactory, either through loadAd or through the one-shot
 * loadFallback. loadAd is guarded by the requesting flag, and with splashMode 1 it may skip the
 * request depending on waitForAd and ready. loadFallback is guarded by finished and passes
 * loadStep to a step-capable call before starting it. Both entry points are synchronized, so the
 * flags are read and set under the loader's lock.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

/**
 * 开屏广告加载
 */
public class SplashAdLoader2 extends AdLoader {

    public AdCallback callback;
    public int loadStep = 1;
    /**
     * 为 1 时，先根据等待和就绪状态决定是否还需要发起请求
     */
    public int splashMode;
    /**
     * 广告是否准备好。
     */
    public boolean ready;
    public volatile RequestCall splashAd;
    public Handler handler;
    /**
     * 开屏监听器
     */
    public AdEventListener adListener;
    /**
     * 开屏代码位信息
     */
    public AdSlotInfo slotId;
    public AdConfig requestHelper;
    /**
     * 是否已经发起了广告请求
     */
    public boolean requesting;
    /**
     * 是否在等待广告返回
     */
    public boolean waitForAd;
    /**
     * 是否已经执行过 loadFallback
     */
    private boolean finished;

    public SplashAdLoader2(String channel, String unitId, Activity context, String sdkTemplateId, AdSlotInfo slotInfo) {
        super.unitId = unitId;
        super.channel = channel;
        this.activity = context;
        this.positionId = sdkTemplateId;
        this.slotId = slotInfo;
        this.adType = 16;
        pendingShow = false;
        timeOutNotified = false;
        finished = false;
    }

    public final synchronized void loadAd(String model) {

        if (requesting) {
            // 已经发广告请求
            return;
        }
        // Set before the argument checks below, so even a call that returns early blocks every
        // later loadAd on this instance.
        requesting = true;

        if (TextUtils.isEmpty(channel) || TextUtils.isEmpty(unitId) || activity == null) {
            return;
        }

        if (requestHelper == null) {
            requestHelper = AdConfig.create(activity);
        }

        VolumeHelper.init();

        try {
            // A true result stops the request and reports it as a load error.
            if (VolumeHelper.checkRequest(unitId, channel)) {
                AdReportUtils.report(slotId, 160001, AdErrorCode.LOAD_ERROR);
                return;
            }
            // With waitForAd set, no new request is made: a ready ad is reported as a request
            // error, otherwise the listener gets onTimeOver; without waitForAd, a ready ad just
            // clears pendingShow.
            if (splashMode == 1) {
                if (waitForAd) {
                    if (ready) {
                        AdReportUtils.report(slotId, 100009, AdErrorCode.REQUEST_ERROR);
                        return;
                    } else {
                        if (adListener != null) {
                            adListener.onTimeOver();
                        }
                        return;
                    }
                }
                if (ready) {
                    pendingShow = false;
                    return;
                }
            }

            requestAd(model);

        } catch (Exception e) {
            e.printStackTrace();
            AdReportUtils.report(slotId, 100009, AdErrorCode.REQUEST_ERROR);
        }


    }

    /**
     * 正常请求广告
     */
    private void requestAd(String model) {
        if (activity == null || TextUtils.isEmpty(channel) || TextUtils.isEmpty(positionId) || TextUtils.isEmpty(unitId)) {
            AdReportUtils.report(slotId, 22001000, model);
            return;
        }

        splashAd = ExpressAdFactory.loadAd(unitId, adType, channel, activity, null, slotId);
        if (splashAd == null) {
            AdReportUtils.report(slotId, 22001000, model);
            return;
        }

        // A cached ad is shown directly; otherwise the call is started to fetch it.
        if (cached) {
            splashAd.show();
        } else {
            splashAd.start();
        }
    }


    public final synchronized void loadFallback(String model) {
        if (finished) {
            // 只执行一次
            return;
        }
        // loadStep is read before validation and starts at 1.
        int step = loadStep;
        if (activity == null || TextUtils.isEmpty(channel) || TextUtils.isEmpty(positionId) || TextUtils.isEmpty(unitId)) {
            AdReportUtils.report(slotId, 160002, model);
            finished = true;
            return;
        }
        splashAd = ExpressAdFactory.loadAd(unitId, adType, channel, activity, null, slotId);
        if (splashAd == null) {
            AdReportUtils.report(slotId, 160002, model);
            finished = true;
            return;
        }

        // Only step-capable calls receive the step; any other call is reported and never started.
        if (splashAd instanceof StepRequestCall) {
            ((StepRequestCall) splashAd).executeStep(step);
            splashAd.start();
        } else {
            AdReportUtils.report(slotId, 100009, AdErrorCode.REQUEST_ERROR);
        }
        // Set on each path that returns normally, so the fallback runs at most once.
        finished = true;
    }

}
