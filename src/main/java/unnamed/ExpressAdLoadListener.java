/*
 * Handles an express ad load result: the first ad is stored on the shared host, given the host as
 * its interaction listener and rendered, and download-type ads also get a download listener; each
 * failure reports LOAD_FAILED through the host.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

final class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {
    final ExpressAdHost host;

    ExpressAdLoadListener(ExpressAdHost parent) {
        host = parent;
    }


    // 请求广告失败
    @Override
    public final void onError(int code, String errMsg) {
        host.notifyError(AdErrorCode.LOAD_FAILED);
    }
    // 请求广告成功
    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> ttNativeExpressAds) {
        // An empty list is logged with its own report code and fails the load, the same as onError.
        if (ListUtils.isEmpty(ttNativeExpressAds)) {
            AdLogger.report(host.TAG, 1000018, AdErrorCode.EMPTY_AD_LIST);
            host.notifyError(AdErrorCode.LOAD_FAILED);
            return;
        }
        // Only the first ad in the list is kept.
        host.expressAd = ttNativeExpressAds.get(0);
        // A null first element is reported with its own code but fails the same way.
        if (host.expressAd == null) {
            AdLogger.report(host.TAG, 1000019, AdErrorCode.NULL_AD);
            host.notifyError(AdErrorCode.LOAD_FAILED);
            return;
        }

        host.prepareAd();

        // 设置交互监听
        host.expressAd.setExpressInteractionListener(host);
        // 渲染广告
        host.expressAd.render();

        // 交互类型 4 为下载类广告
        boolean isAppAd = (host.expressAd.getInteractionType() == 4);
        // Only download ads need a download listener.
        if (!isAppAd) {
            return;
        }
        host.expressAd.setDownloadListener(new DownloadListenerImpl());
    }
}
