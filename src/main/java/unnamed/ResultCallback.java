/*
 * Receives either a success result string or a failure code and message.
 */
package unnamed;

public interface ResultCallback {

    void onSuccess(String result);

    void onFailed(int errCode, String errMsg);
}
