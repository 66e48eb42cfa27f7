/*
 * Regex checks that report any failure as a non-match.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PatternUtils {
    public static boolean matchesBuiltInPattern(String pString) {
        // The pattern text is built from a fixed byte array and compiled again on every call.
        return matchesPattern(pString, new String(new byte[]{94, 91, 48, 45, 57, 93, 43, 36}));
    }

    /**
     * 判定指定字符串是否与指定正则表达式匹配
     *
     * @param pString  要被判定的字符串
     * @param pPattern 指定正则表达式
     * @return boolean 匹配成功，判定成功
     */
    private static boolean matchesPattern(String pString, String pPattern) {
        // matches() needs the whole string to fit the pattern. A bad pattern or a null string
        // throws inside the try and yields false.
        boolean isMatch = false;
        try {
            final Pattern patternObject = Pattern.compile(pPattern);
            final Matcher matcher = patternObject.matcher(pString);
            isMatch = matcher.matches();
        } catch (Exception pE) {
            pE.printStackTrace();
        }
        return isMatch;
    }
}
