/*
 * Chooses an express (template) ad loader by numeric type and hands the load request to it. A
 * resolver built on the activity maps the sign and position to the slot type that the loader
 * receives. The sign and the resolved slot type must both be non-empty, and the type must be a
 * supported code. If any of these checks fails, loadAd returns null without running a loader.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

/**
 * 模板广告控制类
 */
public final class ExpressAdFactory {
    /**
     * Returns whatever the chosen loader returns, and null if a check fails before any loader
     * runs.
     */
    public static AdLoadResult loadAd(String appContextSign, int type,
                                      String advertisingPosition, Activity activity,
                                      ViewGroup container, AdListener callback) {
        // 验证 appContextSign 不为空
        if (TextUtils.isEmpty(appContextSign)) {
            return null;
        }

        // 使用 AdSlotResolver 解析广告位类型
        AdSlotResolver resolver = new AdSlotResolver(activity);
        String advertisingType = resolver.resolve(appContextSign, advertisingPosition);

        // 验证 advertisingType 不为空
        if (TextUtils.isEmpty(advertisingType)) {
            return null;
        }

        // 根据广告类型选择对应的加载器
        AdLoader2 adLoader;
        // Supported codes are 1 to 4, 6 to 10, and 16. For example, type 5 reaches the else
        // branch, leaves the loader null and returns null.
        if (type == 1) {
            adLoader = new Type1ExpressLoader();
        } else if (type == 2) {
            adLoader = new Type2ExpressLoader();
        } else if (type == 3) {
            adLoader = new Type3ExpressLoader();
        } else if (type == 4) {
            adLoader = new Type4ExpressLoader();
        } else if (type == 7) {
            adLoader = new Type7ExpressLoader();
        } else if (type == 8) {
            adLoader = new Type8ExpressLoader();
        } else if (type == 9) {
            adLoader = new Type9ExpressLoader();
        } else if (type == 10) {
            adLoader = new Type10ExpressLoader();
        } else if (type == 16) {
            adLoader = new Type16ExpressLoader();
        } else if (type == 6) {
            adLoader = new Type6ExpressLoader();
        } else {
            adLoader = null;
        }
        if (adLoader == null) {
            return null;
        }

        // 委托给加载器加载广告
        return adLoader.loadAd(appContextSign, advertisingType, activity, container, callback);
    }
}
