/*
 * Declares two operations that each reduce a string parameter map to one string.
 */
package unnamed;

import java.util.Map;

/**
 * Config reader.
 */

public interface ConfigReader {
    String parse(final Map<String, String> params);
    
    String resolveParam(final Map<String, String> params);

}
