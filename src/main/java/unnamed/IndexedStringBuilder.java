/*
 * Appends an integer to a string, so ("slot", 3) gives "slot3".
 */
package unnamed;

public final class IndexedStringBuilder {
    public static String joinWithIndex(String str, int i) {
        return str + i;
    }
}
