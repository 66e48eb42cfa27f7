/*
 * Produces a random UUID string with a fixed part removed.
 */
package unnamed;

import android.text.TextUtils;

import java.util.UUID;

public final class UuidUtils {

    /**
     * Returns an empty string if generation throws.
     */
    private static String generateUuid() {
        String uuid = "";
        try {
            final UUID randomUuid = UUID.randomUUID();
            uuid = randomUuid.toString();
        } catch (Exception pE) {
            pE.printStackTrace();
        }
        return uuid;
    }

    public static String getUuid() {
        // One retry when the first attempt came back empty; if both attempts fail, the empty
        // string is returned as is.
        String uuid = UuidUtils.generateUuid();
        final boolean isEmpty = TextUtils.isEmpty(uuid);
        if (isEmpty) {
            uuid = UuidUtils.generateUuid();
        }

        final boolean stillEmpty = TextUtils.isEmpty(uuid);
        if (!stillEmpty) {
            final String removedPart = ConstStrings.UUID_REMOVED_PART;
            final boolean isContain = uuid.contains(removedPart);
            if (isContain) {
                // replaceAll reads removedPart as a regex and deletes every match.
                uuid = uuid.replaceAll(removedPart, "");
            }
        }
        return uuid;
    }
}
