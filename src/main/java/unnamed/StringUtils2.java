/*
 * String helpers for null-or-empty checks, membership in an array and splitting into a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StringUtils2 {

    /**
     * 判定指定字符串是否为 {@code null} 或空字符串
     *
     * @param pString 要被判定的字符串
     *
     * @return boolean 是空的，判定成功
     */
    public static boolean isNullOrEmpty(String pString) {
        return pString == null || "".equals(pString);
    }

    /**
     * 查看指定字符串在指定数组中是否存在
     *
     * @param pString 要被判定的字符串
     * @param pArray  指定字符串要被存在的数组
     *
     * @return boolean 指定字符串在指定数组中存在，判定成功
     */
    public static boolean inArray(String pString, String[] pArray) {
        boolean result = false;
        // Compares with element.equals, so a null element in the array throws, while a null
        // pString simply never matches non-null elements.
        for (final String anArray : pArray) {
            if (anArray.equals(pString)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * 将指定字符串按指定切割字符进行切割加入列表
     *
     * @param pString    指定字符串
     * @param pDelimiter 指定切割字符
     *
     * @return {@link List} 切割加入后的列表
     */
    public static List<String> splitToList(String pString, String pDelimiter) {
        final List<String> resultList = new ArrayList<>();
        // Without the delimiter, the whole string is the single element. Otherwise split treats
        // pDelimiter as a regex and drops trailing empty pieces: "a,b,," with "," gives [a, b],
        // while "a.b" with "." matches every character and gives an empty list.
        final boolean isInTarget = pString.contains(pDelimiter);
        if (!isInTarget) {
            resultList.add(pString);
            return resultList;
        }

        try {
            final String[] splitArray = pString.split(pDelimiter);
            final boolean isEmpty = ArrayUtils.isEmpty(splitArray);
            if (isEmpty) {
                return resultList;
            } else {
                for (final String anItem : splitArray) {
                    resultList.add(anItem);
                }
            }
        } catch (Exception pE) {
            pE.printStackTrace();
        }

        return resultList;
    }

}
