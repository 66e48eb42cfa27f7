package unnamed;

public final class ArrayUtils {
    /**
     * True for null and for an array of no elements.
     */
    public static <T> boolean isEmpty(T[] pArray) {
        return pArray == null || pArray.length == 0;
    }
}
