/*
 * Loads an interstitial ad (type 3, auto-shown, mExcluded on) and passes its events to an
 * LbInterAdListener. load() checks the network and a limit code, and may first initialise LBSDK
 * with the app id when isOpenEveryInit is on. It then calls loadDetail(), which checks the ad id
 * and state and sends CommuHelper.requestAd(). Results come back through onSuccess and onFailed:
 * data goes to AdHelper.parseAd, and errors outside NO_AD_CODES go to AdHelper.loadNext. Every
 * no-ad path goes through setNoAdLisEvent, which mLimit gates.
 */
package com.lb.lbsdk.ad;

import android.app.Activity;
import android.text.TextUtils;

import unnamed.AdErrorCode;
import com.lb.lbsdk.CommuHelper;
import com.lb.lbsdk.ad.i.LbInterAdListener;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdConfig;
import unnamed.AdEventListener;
import unnamed.AdHelper;
import unnamed.AdResultCodes;
import unnamed.AppIdHelper;
import unnamed.BaseAd;
import unnamed.IAd;
import unnamed.NetworkUtil;
import unnamed.ResultCallback;

/**
 * 插屏广告群发接口类
 *
 */
public class LbInterAd extends BaseAd implements ResultCallback, AdEventListener {


    /**
     * Set after the first no-ad report, so the listener's no-ad callback fires at most once per
     * load. It is cleared when a load starts and again just before its request.
     */
    private AtomicBoolean mLimit;

    private LbInterAdListener mLbInterAdListener;

    private CommuHelper mCommuHelper;
    private AdHelper mLbAdHelper;
    private AppIdHelper mIAppIdHelper;
    private IAd mIAd;
    private boolean mOpenEveryInit;


    public LbInterAd(Activity act, String adId, LbInterAdListener listener) {
        this.mLimit = new AtomicBoolean(false);
        this.mAdActivity = act;
        this.mSelfAdId = adId;
        this.mAdType = 3; // 插屏
        this.mLbInterAdListener = listener;
        this.mAutoShow = true;
        this.mExcluded = true;
        //初始化通用操作
        this.mCommuHelper = new CommuHelper(mAdActivity, mSelfAdId, mAdType, this);
        this.mLbAdHelper = new AdHelper(mAdActivity, mSelfAdId, mAdType, null, mLbInterAdListener, this, mAutoShow, mExcluded);
        //初始化网络状态监听
        NetworkUtil.init(mAdActivity);
        this.mInternet = NetworkUtil.isNetworkAvailable();

        mIAppIdHelper = new AppIdHelper(act);
    }


    public synchronized void load() {
        // Cleared first, so a no-ad already reported for the previous load does not silence this
        // load's report.
        mLimit.set(false);
        if (!haveInternet(mLbInterAdListener)) return;

        // -1 means no limit applies. Any other value is reported as the no-ad code, and no request
        // is made.
        int limitCode = mLbAdHelper.getLimitCode();
        if (limitCode != -1) {
            setNoAdLisEvent(limitCode);
            return;
        }

        AdConfig.init(mAdActivity);
        this.mOpenEveryInit = AdErrorCode.isOpenEveryInit(mSelfAdId);
        // When per-load init is off, the request goes out at once. Otherwise loadDetail runs only
        // from LBSDK's success callback, so the request waits for init, and an init failure code
        // is reported as no-ad.
        if (!mOpenEveryInit) {

            loadDetail();
            return;
        }

        String appId = mIAppIdHelper.getAppId();

        // An empty app id means LBSDK cannot be initialised, which is reported as 100000900.
        if (TextUtils.isEmpty(appId)) {
            setNoAdLisEvent(100000900);
            return;
        }


        LBSDK.init(this.mAdActivity.getApplicationContext(), appId, new AppInitCallBack() {

            @Override
            public void onSuccess() {

                loadDetail();

            }

            @Override
            public void onFailed(int code, String msg) {
                setNoAdLisEvent(code);
            }
        });
    }

    //这里应该为和服务器交互的操作
    final void loadDetail() {

        if (TextUtils.isEmpty(mSelfAdId)) {
            setNoAdLisEvent(1000009);
            return;
        }

        if (!haveInternet(mLbInterAdListener)) return;

        int checkCode = checkState();
        // Only 90000100 lets the request go ahead. Any other state value is reported as the no-ad
        // code.
        if (90000100 != checkCode) {
            setNoAdLisEvent(checkCode);
            return;
        }

        mLimit.set(false);
        mCommuHelper.requestAd();

    }



    @Override
    public void onSuccess(String data) {

        // An empty body is reported as no-ad 100003 and never reaches the parser.
        if (TextUtils.isEmpty(data)) {
            setNoAdLisEvent(100003);
            return;
        }


        // The parsed ad is kept so that release() can free it.
        mIAd = mLbAdHelper.parseAd(data);

    }

    @Override
    public void onFailed(int errCode, String msg) {
        if (!haveInternet(mLbInterAdListener)) return;

        // A code in NO_AD_CODES ends the load with a no-ad report. Any other error is handed to
        // AdHelper.loadNext() instead.
        if (contains(errCode, AdResultCodes.NO_AD_CODES)) {
            setNoAdLisEvent(errCode);
            return;
        }
        mLbAdHelper.loadNext();
    }

    @Override
    public void onAdShow() {
        onAdShow(mLbInterAdListener);
    }


    @Override
    public void onAdClick() {
        onAdClick(mLbInterAdListener);
    }

    @Override
    public void onNoAd(int errorCode, String msg) {
        setNoAdLisEvent(errorCode);
    }

    @Override
    public void onAdClose() {
        if (mLbInterAdListener != null) mLbInterAdListener.onAdClose();
    }

    /**
     * Synchronized, so the read and set of mLimit happen together. A second call before the next
     * load() is dropped.
     */
    final synchronized void setNoAdLisEvent(int errorCode) {
        if (!mLimit.get()) {
            onNoAd(mLbInterAdListener, errorCode);
            mLimit.set(true);
        }
    }


    public void release() {
        // If mIAd.release() throws, CommuHelper is not released, because one catch covers both
        // calls.
        try {
            if (null != mIAd) {
                mIAd.release();
            }
            if (null != mCommuHelper) {
                mCommuHelper.release();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

}
