/*
 * Holds the user id and custom data for server-side reward verification, fixed when
 * Builder.build() is called. A value whose setter was never called stays null. LbRewardVideoAd
 * reads both values when it requests an ad and passes the whole object to the ad when it shows.
 */
package com.lb.lbsdk.ad;

public class LbSerVerificationOptions {

    public static final String TRANS_ID = "transId";

    private String userId;
    private String customData;

    public static class Builder {
        String userId;
        String customData;

        public LbSerVerificationOptions build() {
            return new LbSerVerificationOptions(this);
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }
    }


    /**
     * Package-private, so callers outside this package must go through Builder.build().
     */
    LbSerVerificationOptions(Builder builder) {
        this.userId = builder.userId;
        this.customData = builder.customData;
    }


    public String getUserId() {
        return userId;
    }


    public String getCustomData() {
        return customData;
    }
}
