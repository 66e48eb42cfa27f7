/*
 * Encodes a string in two stages: Base64 of the string plus a fixed suffix, then
 * StringEncoder.encode on that Base64 text. A failed stage falls back to the previous result.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

public final class EncodeUtils {
    /**
     * Base64编码
     *
     * @param pStr 要编码的字符
     * @return String 编码后的字符
     */
    public static String encode(String pStr) {
        String res = "";
        // pStr must be non-null, because the builder is made outside the try. If the second stage
        // fails, res stays empty and the Base64 text is returned; if both fail, the input comes
        // back unchanged.
        final String suffixed = new StringBuilder(pStr).append(ConstStrings.ENCODE_SUFFIX).toString();
        String base64Str = "";
        try {
            base64Str = Base64.encodeToString(suffixed.getBytes(), Base64.NO_PADDING | Base64.NO_WRAP);
            res = StringEncoder.encode(base64Str);
        } catch (Exception pE) {
            pE.printStackTrace();
        }
        final boolean isBase64Empty = TextUtils.isEmpty(base64Str);
        final boolean isResultEmpty = TextUtils.isEmpty(res);
        if (isBase64Empty && isResultEmpty) {
            return pStr;
        }
        if (TextUtils.isEmpty(res)) {
            res = base64Str;
        }
        return res;
    }
}
