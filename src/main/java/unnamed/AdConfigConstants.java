/*
 * Holds a flat set of public static final String constants, each made when the class initializes
 * by passing a byte array literal to the String(byte[]) constructor, plus six String arrays that
 * bundle some of them. None of these fields is a compile-time constant, because new String(...) is
 * not a constant expression. So they are not inlined into callers, each is a distinct object, and
 * they are assigned in textual order. That order is why every array is declared below all the
 * fields it lists.
 */
package unnamed;

/**
 * 广告模块使用的字符串常量，均由字节数组构造。
 */
public final class AdConfigConstants {

    /**
     * String(byte[]) decodes with the platform default charset; every byte value in this class is
     * below 128, so any ASCII-compatible default yields the same text. The result is a new,
     * non-interned object, so compare it with equals rather than ==.
     */
    public static final String baseAdName = new String(new byte[]{66, 97, 115, 101, 65, 100});

    public static final String csjAdName = new String(new byte[]{67, 83, 74});

    public static final String gdtAdName = new String(new byte[]{71, 68, 84});

    public static final String ksAdName = new String(new byte[]{75, 83});

    public static final String bdAdName = new String(new byte[]{66, 68});

    public static final String taAdName = new String(new byte[]{84, 65});

    public static final String jzAdName = new String(new byte[]{74, 90});

    public static final String bxmAdName = new String(new byte[]{66, 88, 77});

    public static final String xmAdName = new String(new byte[]{88, 77});

    public static final String successValue = new String(new byte[]{105, 115, 83, 117, 99, 99, 101, 115, 115});

    public static final String codeKey = new String(new byte[]{99, 111, 100, 101});

    public static final String msgKey = new String(new byte[]{109, 115, 103});

    public static final String bodyKey = new String(new byte[]{98, 111, 100, 121});

    public static final String changeTypeKey = new String(new byte[]{99, 104, 97, 110, 103, 101, 65, 116, 121, 112, 101});

    public static final String showTotalKey = new String(new byte[]{115, 104, 111, 119, 84, 111, 116, 97, 108});

    public static final String clickTotalKey = new String(new byte[]{99, 108, 105, 99, 107, 84, 111, 116, 97, 108});

    public static final String adNamesKey = new String(new byte[]{97, 100, 78, 97, 109, 101, 115});

    public static final String openLogKey = new String(new byte[]{111, 112, 101, 110, 76, 111, 103});

    public static final String onOffKey = new String(new byte[]{111, 110, 79, 102, 102});

    /**
     * Each slot references the very String object held by the named field, so an element is == to
     * that field. The array order is its own: changeTypeKey is declared before the other four but
     * sits fourth here.
     */
    public static final String[] showClickKeys = {
            showTotalKey, clickTotalKey, adNamesKey, changeTypeKey, openLogKey
    };

    public static final String ocLcBKey = new String(new byte[]{111, 111, 99, 95, 108, 99, 95, 98, 95});

    public static final String ymmLcBKey = new String(new byte[]{121, 109, 109, 95, 108, 99, 95, 98, 95});

    public static final String kkkLcBKey = new String(new byte[]{107, 107, 107, 95, 108, 99, 95, 98, 95});

    public static final String bppLcBKey = new String(new byte[]{98, 112, 112, 95, 108, 99, 95, 98, 95});

    public static final String tnnLcBKey = new String(new byte[]{116, 110, 110, 95, 108, 99, 95, 98, 95});

    public static final String zooLcBKey = new String(new byte[]{122, 111, 111, 95, 108, 99, 95, 98, 95});

    public static final String obbLcBKey = new String(new byte[]{111, 98, 98, 95, 108, 99, 95, 98, 95});

    public static final String mmoLcBKey = new String(new byte[]{109, 109, 111, 95, 108, 99, 95, 98, 95});

    public static final String dooNfeKey = new String(new byte[]{100, 111, 111, 95, 110, 102, 101});

    public static final String hashKey = new String(new byte[]{50, 54, 102, 49, 48, 102, 101, 54, 55, 51, 48, 102, 56, 53, 49, 50, 49});

    public static final String dataKey = new String(new byte[]{100, 97, 116, 97});

    public static final String jsonTemplate = new String(new byte[]{123, 34, 107, 101, 121, 34, 58, 34, 54, 55, 51, 48, 102, 56, 34, 125});

    public static final String r9Key = new String(new byte[]{114, 57});

    public static final String versionKey = new String(new byte[]{118, 101, 114, 48, 97});

    public static final String nnwLbDKey = new String(new byte[]{110, 110, 119, 95, 108, 98, 95, 100});

    public static final String mappidKey = new String(new byte[]{109, 97, 112, 112, 105, 100});

    public static final String madidKey = new String(new byte[]{109, 97, 100, 105, 100});

    public static final String loadRateKey = new String(new byte[]{108, 111, 97, 100, 82, 97, 116, 101});

    public static final String showRateKey = new String(new byte[]{115, 104, 111, 119, 82, 97, 116, 101});

    public static final String maxShowKey = new String(new byte[]{109, 97, 120, 83, 104, 111, 119});

    public static final String maxClickKey = new String(new byte[]{109, 97, 120, 67, 108, 105, 99, 107});

    public static final String intervalTimeKey = new String(new byte[]{105, 110, 116, 101, 114, 118, 97, 108, 84, 105, 109, 101});

    /**
     * Entries follow the declaration order of the seven fields just above. A new field added among
     * them is not picked up unless it is also added here.
     */
    public static final String[] rateKeys = {
            mappidKey, madidKey, loadRateKey, showRateKey, maxShowKey, maxClickKey, intervalTimeKey
    };

    public static final String appIdKey = new String(new byte[]{97, 112, 112, 73, 100});

    public static final String timestampKey = new String(new byte[]{116, 105, 109, 101, 115, 116, 97, 109, 112});

    public static final String sysTypeKey = new String(new byte[]{115, 121, 115, 95, 116, 121, 112, 101});

    public static final String hsKey = new String(new byte[]{104, 115});

    public static final String biKey = new String(new byte[]{98, 105});

    public static final String coKey = new String(new byte[]{99, 111});

    public static final String locaKey = new String(new byte[]{108, 111, 99, 97});

    /** 与 locaKey 内容相同的另一个常量 */
    public static final String locaKeyAlt = new String(new byte[]{108, 111, 99, 97});

    /**
     * The seven entries differ from declaration order: biKey precedes hsKey although hsKey is
     * declared first. Only locaKey is listed; locaKeyAlt has equal text but is a separate object,
     * so it matches an element through equals but not through ==.
     */
    public static final String[] configKeys = {
            appIdKey, timestampKey, biKey, hsKey, coKey, sysTypeKey, locaKey
    };

    public static final String signKeyValue = new String(new byte[]{56, 55, 53, 116, 107, 112, 115, 87, 53, 57, 55, 56, 51, 53, 55, 53, 48, 53, 52, 49, 69, 53, 54, 51, 55, 86, 69, 89, 67, 77, 86, 121, 114, 50, 50, 48, 75, 110, 86, 53, 53, 57, 52, 86, 70, 66});

    public static final String adIdKey = new String(new byte[]{97, 100, 73, 100});

    public static final String keyKey = new String(new byte[]{101, 121});

    public static final String bsKey = new String(new byte[]{98, 115});

    public static final String modelKey = new String(new byte[]{109, 111, 100, 101, 108});

    public static final String idKey = new String(new byte[]{105, 100});

    public static final String pdKey = new String(new byte[]{112, 100});

    public static final String moKey = new String(new byte[]{109, 111});

    public static final String mTypeKey = new String(new byte[]{109, 95, 116, 121, 112, 101});

    public static final String rKey = new String(new byte[]{114});

    public static final String typeKey = new String(new byte[]{116, 121, 112, 101});

    /**
     * vf4TwiKey, vf4TwiKey2 and vf4TwiKey3 are each built from 47 bytes, but the arrays differ, so
     * the three strings are distinct values. Of the three, sdkKeys takes vf4TwiKey2 and sdkKeysAlt
     * takes vf4TwiKey3.
     */
    public static final String vf4TwiKey = new String(new byte[]{86, 70, 52, 84, 87, 73, 56, 54, 48, 121, 77, 85, 89, 78, 49, 48, 50, 53, 48, 50, 57, 50, 49, 56, 55, 51, 50, 48, 54, 57, 48, 55, 52, 86, 68, 71, 85, 72, 66, 57, 55, 51, 55, 109, 81, 87, 65});

    public static final String yg2Key = new String(new byte[]{89, 103, 78, 108, 71, 80, 112, 107, 67, 118, 89, 85, 67, 118, 111, 98, 67, 83, 53, 89, 65, 120, 66, 98, 51, 86, 117, 72, 117, 50, 80, 105, 97, 73, 104, 118, 100, 116, 82, 109, 90, 68, 71, 50, 69, 89, 120});

    public static final String vf4TwiKey2 = new String(new byte[]{86, 70, 52, 84, 87, 73, 56, 54, 48, 121, 77, 85, 89, 78, 55, 51, 50, 48, 54, 57, 48, 55, 52, 86, 68, 71, 85, 72, 66, 57, 55, 51, 55, 109, 81, 87, 65, 49, 48, 50, 53, 48, 50, 57, 50, 49, 56});

    public static final String vf4TwiKey3 = new String(new byte[]{86, 70, 52, 84, 87, 73, 56, 54, 48, 121, 77, 85, 89, 78, 109, 81, 87, 65, 48, 50, 57, 50, 49, 86, 68, 71, 85, 72, 56, 55, 51, 50, 48, 54, 57, 48, 55, 52, 66, 57, 55, 51, 55, 49, 48, 50, 53});

    public static final String viKey = new String(new byte[]{118, 105});

    public static final String boKey = new String(new byte[]{98, 111});

    public static final String vnKey = new String(new byte[]{118, 110});

    public static final String ioKey = new String(new byte[]{105, 111});

    public static final String ssKey = new String(new byte[]{115, 95, 98, 95, 115, 95, 112});

    public static final String eoKey = new String(new byte[]{101, 111});

    /**
     * The thirteen entries draw on fields from across the class, starting with signKeyValue.
     * typeKey, boKey, vnKey and modelKey also appear in sdkKeysAlt, so both arrays hold the same
     * String objects for those four.
     */
    public static final String[] sdkKeys = {
            signKeyValue, adIdKey, mTypeKey, idKey, typeKey, pdKey, rKey, bsKey, modelKey, vf4TwiKey2, viKey, boKey, vnKey
    };

    /**
     * The seven entries include vf4TwiKey3, ssKey and eoKey, which appear in no other array here.
     * The remaining four are shared with sdkKeys.
     */
    public static final String[] sdkKeysAlt = {
            typeKey, boKey, vnKey, vf4TwiKey3, modelKey, ssKey, eoKey
    };

    public static final String signField = new String(new byte[]{115, 105, 103, 110});

    public static final String lbModelKey = new String(new byte[]{108, 98, 95, 109, 111, 100, 101, 108});

    public static final String hashValue = new String(new byte[]{49, 69, 48, 54, 66, 52, 54, 67, 48, 69, 49, 56, 65, 68, 69, 54, 70, 70, 65, 48, 52, 66, 51, 55, 66, 53, 67, 53, 48, 67, 56, 67});

    public static final String pnKey = new String(new byte[]{112, 110});

    public static final String siKey = new String(new byte[]{115, 105});

    public static final String spvKey = new String(new byte[]{112, 115, 118});

    public static final String resoKey = new String(new byte[]{114, 101, 115, 111});

    public static final String unisKey = new String(new byte[]{117, 110, 105, 115});

    public static final String pkgKey = new String(new byte[]{112, 107, 103});

    /**
     * c8fbKey, e9c3Key, fbb8Key and fbfbKey are each built from 32 bytes, and no two of the four
     * byte arrays are equal. Only fbb8Key and fbfbKey are placed in signKeyList.
     */
    public static final String c8fbKey = new String(new byte[]{67, 56, 70, 66, 66, 56, 69, 57, 51, 51, 57, 55, 48, 54, 49, 51, 67, 54, 51, 56, 56, 53, 51, 67, 49, 56, 54, 53, 70, 53, 50, 50});

    public static final String e9c3Key = new String(new byte[]{69, 57, 67, 51, 54, 49, 51, 67, 66, 56, 54, 66, 51, 56, 70, 53, 51, 57, 55, 48, 56, 70, 50, 50, 56, 49, 56, 54, 53, 53, 51, 67});

    public static final String fbb8Key = new String(new byte[]{70, 66, 66, 56, 69, 57, 51, 51, 57, 54, 53, 70, 53, 55, 48, 54, 49, 51, 67, 54, 51, 56, 56, 67, 56, 53, 51, 67, 49, 56, 50, 50});

    public static final String fbfbKey = new String(new byte[]{66, 70, 66, 56, 69, 57, 51, 51, 54, 53, 70, 67, 56, 53, 51, 53, 55, 48, 54, 49, 51, 67, 56, 50, 54, 51, 56, 56, 57, 67, 49, 50});

    /**
     * The eight entries break declaration order: fbfbKey comes before fbb8Key although fbb8Key is
     * declared first. The two sit between siKey and resoKey, so code that relies on a position in
     * this array must follow this listing rather than the field order above.
     */
    public static final String[] signKeyList = {
            pkgKey, pnKey, spvKey, siKey, fbfbKey, fbb8Key, resoKey, unisKey
    };

    /**
     * This field and every field after it belong to none of the six arrays. Code that walks those
     * arrays therefore never reaches them, and they can only be read by name.
     */
    public static final String notNetworkMsg = new String(new byte[]{78, 111, 32, 78, 101, 116, 119, 111, 114, 107, 33});

    public static final String p12Key = new String(new byte[]{112, 49, 50});

    public static final String userIdKey = new String(new byte[]{117, 115, 101, 114, 73, 100});

    public static final String customDataKey = new String(new byte[]{99, 117, 115, 116, 111, 109, 68, 97, 116, 97});

    /**
     * The six fields from tagsLBKey through NnQLBKey share their first byte and their last four
     * bytes and differ only in between. A check that looks only at the start or the end of a
     * string cannot tell them apart.
     */
    public static final String tagsLBKey = new String(new byte[]{95, 116, 97, 103, 115, 95, 76, 95, 66});

    public static final String CrEmLBKey = new String(new byte[]{95, 67, 114, 69, 109, 95, 76, 95, 66});

    public static final String wpELBKey = new String(new byte[]{95, 119, 112, 69, 95, 76, 95, 66});

    public static final String EWLBKey = new String(new byte[]{95, 69, 87, 95, 76, 95, 66});

    public static final String ddALBKey = new String(new byte[]{95, 100, 100, 65, 95, 76, 95, 66});

    public static final String NnQLBKey = new String(new byte[]{95, 78, 110, 81, 95, 76, 95, 66});
}
