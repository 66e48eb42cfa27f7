/*
 * Holds process-wide settings as public static fields: fixed values such as the two genre label
 * arrays and the share text, and mutable fields for ad timing, raw config strings, resource
 * versions, remote download URLs and checksums that other code assigns at runtime.
 */
package org.mitezo.reader;

public class Config {
    public static final String APP_SHA1_MD5 = "fc04017359d777c1904714784f16f9e7";
    //Ad
    public static int nAdtimeinterval = 120;
    public static String adConfig;

    //config
    public static String strConfig;

    //Version
    public static int nRemoteBRVer = 0;
    /**
     * Version of the resource bundled in assets, fixed at 5, while the remote version fields start
     * at 0 until set.
     */
    public static int nLocalBMVerInAsset = 5;
    public static int nRemoteBSVer = 0;

    //Remote bookResource
    public static String strRemoteBRURL;
    /**
     * Checksums for the remote resources; like the URLs, they stay null until assigned elsewhere.
     */
    public static String strRemoteZipBRMD5;
    public static String strRemoteOriBRMD5;
    public static String strRemoteBSURL;
    public static String strRemoteBSOriMD5;
    public static String strRemoteBSZipMD5;
    //Book server (recommendations, a kind's books, search), empty until set
    public static String strBookServerURL = "";
    public static String shareUrl = "这是一个来自小伙伴推荐的看小说神器“黑猫小说”，免费书源全（仅安卓）【轻戳下载】https://downloads.example/app";
    public static String[] kindTypeMan = {
            "玄幻",
            "奇幻",
            "都市",
            "武侠",
            "仙侠",
            "历史",
            "军事",
            "游戏",
            "科幻",
            "悬疑",
            "短篇",
            "现实",
            "轻小说"
    };
    public static String[] kindTypeWoman = {
            "玄幻言情",
            "仙侠奇缘",
            "现代言情",
            "古代言情",
            "悬疑推理",
            "游戏竞技",
            "轻小说",
            "短篇"
    };

    /**
     * The private constructor keeps this holder from being instantiated, since every member is
     * static.
     */
    private Config() {}
}
