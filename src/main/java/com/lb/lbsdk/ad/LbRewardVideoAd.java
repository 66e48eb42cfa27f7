/*
 * Loads a rewarded video (type 2, not auto-shown) and passes its ready, show, click, close, reward
 * and reward-verify events to an LbRewardVideoListener. load() runs the same network, limit-code
 * and optional LBSDK init steps as the interstitial before loadDetail(). loadDetail() also reads a
 * verify flag, limits unverified loads to one request per 15 s, resets the flags, requests the ad,
 * and caches the verification user id and custom data. onAdReady stores the ready ad in mIAd,
 * which showRewardVideo() and isReady() then use. No-ad outcomes go through setNoAdLisEvent, once
 * per load.
 */
package com.lb.lbsdk.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import unnamed.AdErrorCode;
import com.lb.lbsdk.CommuHelper;
import com.lb.lbsdk.VerifyCache;
import com.lb.lbsdk.ad.i.LbRewardVideoListener;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdConfig;
import unnamed.AdHelper;
import unnamed.AdResultCodes;
import unnamed.AppIdHelper;
import unnamed.BaseAd;
import unnamed.IAd;
import unnamed.KeyBuilder;
import unnamed.NetworkUtil;
import unnamed.ResultCallback;
import unnamed.RewardEventListener;
import unnamed.RewardIAd;

/**
 * 激励视频广告群发接口类
 *
 */
public class LbRewardVideoAd extends BaseAd implements RewardEventListener, ResultCallback {

     /**
      * Set after the first no-ad report of a load, and cleared when a load starts. init() replaces
      * both flags with fresh ones at each request.
      */
     private AtomicBoolean mLimit;
     /**
      * Set by the first onAdReady that carries an ad, so the listener's onAdReady fires once per
      * request.
      */
     private AtomicBoolean mIsReady;

     private Handler mHandler;
     private LbRewardVideoListener mLbRewardVideoListener;

     private CommuHelper mCommuHelper;
     private AdHelper mLbAdHelper;
     private AppIdHelper mIAppIdHelper;
     /**
      * Optional. If it is null, no verification params are cached and null is passed to the ad as
      * its options.
      */
     LbSerVerificationOptions mSerVerifyOptions;
     IAd mIAd;

    private boolean mOpenEveryInit;

    public LbRewardVideoAd(Activity act, String adId, LbRewardVideoListener listener) {
        this.mLimit = new AtomicBoolean(false);
        this.mIsReady = new AtomicBoolean(false);

        this.mAdActivity = act;
        this.mSelfAdId = adId;
        this.mAdType = 2; // 激励视频
        this.mLbRewardVideoListener = listener;
        this.mAutoShow = false;
        this.mExcluded = false;
        this.mHandler = new Handler(Looper.getMainLooper());

        //初始化通用操作
        this.mCommuHelper = new CommuHelper(mAdActivity, mSelfAdId, mAdType, this);
        this.mLbAdHelper = new AdHelper(mAdActivity, mSelfAdId, mAdType, null, mLbRewardVideoListener, this, mAutoShow, mExcluded);

        //初始化网络状态监听
        NetworkUtil.init(mAdActivity);
        this.mInternet = NetworkUtil.isNetworkAvailable();

        // VerifyCache.PARAMS is static and shared by all instances, so params cached by an earlier
        // ad object are cleared here.
        if (VerifyCache.PARAMS != null) {
            VerifyCache.PARAMS.clear();
        }
        mIAppIdHelper = new AppIdHelper(act);
    }

    public void setServerVerificationOptions(LbSerVerificationOptions options) {
        this.mSerVerifyOptions = options;
    }


    public synchronized void load() {
        mLimit.set(false);

        if (!haveInternet(mLbRewardVideoListener)) return;

        int limitCode = mLbAdHelper.getLimitCode();
        if (limitCode != -1) {
            setNoAdLisEvent(limitCode);
            return;
        }

        AdConfig.init(mAdActivity);
        this.mOpenEveryInit = AdErrorCode.isOpenEveryInit(mSelfAdId);
        if (!mOpenEveryInit) {

            loadDetail();
            return;
        }

        String appId = mIAppIdHelper.getAppId();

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


    /**
     * Time of the last request sent with verification off. It is 0 until then, so the first load
     * is never held back.
     */
    private long lastTime;

    //这里应该为和服务器交互的操作
    final void loadDetail() {

        AdConfig.init(mAdActivity);
        String verifyKey = KeyBuilder.build(mSelfAdId, VerifyCache.KEY_VERIFY_FLAG);
        Integer verifyFlag = VerifyCache.FLAGS.containsKey(verifyKey) ? VerifyCache.FLAGS.get(verifyKey) : null;
        // 缓存中没有有效标记时，读取配置
        int config = verifyFlag != null && verifyFlag != 0 ? verifyFlag : AdConfig.getVerifyFlag(verifyKey);
        // Only 1 turns verification on. For example, a cached 2 is used as it is, without reading
        // the config, and gives false, so the 15 s gap applies.
        boolean verify = config == 1;

        // 未开启校验时，15秒内不重复请求
        if (!verify) {
            // Such calls return without any listener event. Example: loads at 0 s and 10 s send
            // one request; a third at 16 s goes through. lastTime is stamped only when a request
            // is sent, so a call rejected by the id, network or state checks starts no window.
            if (System.currentTimeMillis() - lastTime < 15000) {
                return;
            }
        }

        if (TextUtils.isEmpty(mSelfAdId)) {
            setNoAdLisEvent(1000009);
            return;
        }

        if (!haveInternet(mLbRewardVideoListener)) return;

        int checkCode = checkState();
        if (90000100 != checkCode) {
            setNoAdLisEvent(checkCode);
            return;
        }

        if (!verify) lastTime = System.currentTimeMillis();
        // init() swaps in new AtomicBoolean objects, so a no-ad or ready flag from an earlier
        // request cannot block this request's events.
        init();
        mCommuHelper.requestAd();

        // The options are cached after the request call, under keys built as KeyBuilder.build(key,
        // adId). The verify-flag key above passes the ad id first instead.
        if (mSerVerifyOptions != null) {
            String userId = mSerVerifyOptions.getUserId();
            if (VerifyCache.PARAMS != null) {
                VerifyCache.PARAMS.put(KeyBuilder.build(VerifyCache.KEY_USER_ID, mSelfAdId), userId);
            }
            String customData = mSerVerifyOptions.getCustomData();
            if (VerifyCache.PARAMS != null) {
                VerifyCache.PARAMS.put(KeyBuilder.build(VerifyCache.KEY_CUSTOM_DATA, mSelfAdId), customData);
            }
        }

    }

    private void init() {
        this.mLimit = new AtomicBoolean(false);
        this.mIsReady = new AtomicBoolean(false);
    }

    /**
     * 显示激励视频广告
     */
    public void showRewardVideo() {

        // With no ad this reports 5000010. If mLimit is already set for this load, the listener
        // hears nothing.
        if (mIAd == null) {
            setNoAdLisEvent(5000010);
            return;
        }

        // release() only clears pending messages, so the handler usually exists. It is rebuilt on
        // the main looper if it is null.
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }

        // The show runs on the main thread 300 ms later, so mIAd is checked again at that point.
        mHandler.postDelayed(new Runnable() {
            @Override
            public synchronized void run() {
                try {

                    if (mIAd == null) {
                        return;
                    }
                    // The order is prepare(), then the verify options, then show(). The cast
                    // assumes a RewardIAd, and a ClassCastException or any other Exception is
                    // reported as no-ad 100003.
                    mIAd.prepare();
                    ((RewardIAd) mIAd).setVerifyOptions(mSerVerifyOptions);
                    mIAd.show();
                } catch (Exception e) {
                    e.printStackTrace();
                    setNoAdLisEvent(100003);
                }

            }
        }, 300);


    }


    @Override
    public void onSuccess(String data) {

        if (TextUtils.isEmpty(data)) {
            setNoAdLisEvent(100003);
            return;
        }


        // A later onAdReady may replace this parsed value with the ready ad.
        mIAd = mLbAdHelper.parseAd(data);
    }

    @Override
    public void onFailed(int errCode, String msg) {

        if (!haveInternet(mLbRewardVideoListener)) return;

        if (contains(errCode, AdResultCodes.NO_AD_CODES)) {
            setNoAdLisEvent(errCode);
            return;
        }
        mLbAdHelper.loadNext();
    }



    @Override
    public void onAdReady(RewardIAd rewardIAd) {
        // Once the flag is set, later calls are ignored until init() resets it. A null ad clears
        // mIAd but leaves the flag unset, so a later non-null ad is still accepted.
        if (mIsReady.get()) {
            return;
        }
        this.mIAd = rewardIAd;
        if (mIAd != null) {
            if (mLbRewardVideoListener != null) {
                mLbRewardVideoListener.onAdReady();
            }
            mIsReady.set(true);
        }
    }



    @Override
    public void onAdShow() {
        onAdShow(mLbRewardVideoListener);

        if (mIAd instanceof RewardIAd) {
            ((RewardIAd) mIAd).setVerifyOptions(mSerVerifyOptions);
        }
    }

    @Override
    public void onAdClick() {
        onAdClick(mLbRewardVideoListener);
    }

    @Override
    public void onNoAd(int errorCode, String msg) {
        setNoAdLisEvent(errorCode);
    }

    @Override
    public void onAdClose() {
        if (mLbRewardVideoListener != null) mLbRewardVideoListener.onAdClose();
    }

    @Override
    public void onReward() {
        if (mLbRewardVideoListener != null) {
            mLbRewardVideoListener.onReward();
        }

    }

    @Override
    public void onRewardVerify(Map<String, Object> result) {
        if (mLbRewardVideoListener != null) {
            mLbRewardVideoListener.onRewardVerify(result);
        }
    }


    /**
     * Returns true only when mIAd is a RewardIAd that reports ready. An ad of another type, or an
     * isReady() that throws, gives false.
     */
    public synchronized boolean isReady() {
        if (mIAd == null) {
            return false;
        }
        try {
            if (mIAd instanceof RewardIAd) {
                return ((RewardIAd) mIAd).isReady();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return false;
    }

    public void release() {
        try {
            if (null != mIAd) {
                mIAd.release();
            }
            // Removes the pending delayed show so that it cannot run after release.
            if (null != mHandler) mHandler.removeCallbacksAndMessages(null);
            if (null != mCommuHelper) {
                mCommuHelper.release();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    /**
     * Because init() replaces mLimit at each request, a no-ad reported before the request does not
     * block one reported after it.
     */
    final synchronized void setNoAdLisEvent(int errorCode) {
        if (!mLimit.get()) {
            onNoAd(mLbRewardVideoListener, errorCode);
            mLimit.set(true);
        }
    }


}
