/*
 * Keeps a channel and slot id from construction and builds an ad request from them on each call to
 * request.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 广告请求辅助类
 */
public final class AdRequestHelper {
    /**
     * 渠道
     */
    private String channel;
    private AdConfig config;
    /**
     * 广告位id
     */
    private String unitId;

    public AdRequestHelper(String channel, AdConfig config, String unitId) {
        this.channel = channel;
        this.config = config;
        this.unitId = unitId;
    }

    /**
     * 请求广告
     *
     * @return 请求结果，出错时为 null
     */
    public final RequestResult request(String model) {
        RequestResult result = null;
        try {
            // An empty or null channel falls back to the SDK default channel id.
            String cid = TextUtils.isEmpty(channel) ? com.lb.lbsdk.SdkConfig.DEFAULT_CHANNEL : channel;
            result = com.lb.lbsdk.AdRequestApi.buildRequest(unitId, model, cid, "", 100, 15, 1, 1);
        } catch (Exception e) {
            // Any failure is only printed, so callers get null and must check for it.
            e.printStackTrace();
        }
        return result;
    }

}
