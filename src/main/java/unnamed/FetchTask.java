/*
 * Loads an ad for its DownloadRequest. It skips finished requests, marks the request busy, checks
 * the activity and ids, then gets a RequestCall from ExpressAdFactory and executes it. Failures
 * are reported through CallbackDispatcher.
 */
package unnamed;

import android.text.TextUtils;

final class FetchTask implements Runnable {

    final DownloadRequest owner;

    FetchTask(DownloadRequest request) {
        owner = request;
    }

    @Override
    public final void run() {
        try {
            if (owner.finished) return;
            owner.busy = true;
            final String errMsg = AdErrorCode.AD_ERROR_MESSAGE;
            if (owner.activity != null
                    && !TextUtils.isEmpty(owner.appId)
                    && !TextUtils.isEmpty(owner.codeId)
                    && !TextUtils.isEmpty(owner.posId)) {
                final RequestCall r = ExpressAdFactory.loadAd(owner.appId,
                        owner.adType, owner.posId, owner.activity, null, owner.callback);
                if (r == null) {
                    CallbackDispatcher.notifyFailed(owner.callback, 1100001, errMsg);
                    return;
                }
                // Checks finished again after building the call, so a request finished meanwhile
                // is cancelled instead of executed.
                if (owner.finished) r.cancel();
                else r.execute();
            } else {
                CallbackDispatcher.notifyFailed(owner.callback, 1100001, errMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception is reported as code 100009 with the unknown-error message.
            CallbackDispatcher.notifyFailed(owner.callback, 100009, AdErrorCode.UNKNOWN_ERROR_MESSAGE);
        }
    }
}
