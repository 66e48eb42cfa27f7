/*
 * Sends feed ad clicks and shows to a tracker, the reporter and the host's listener, and ignores
 * the other callbacks.
 */
package unnamed;

import com.kwad.sdk.api.KsFeedAd;
import com.lb.lbsdk.AdEvent;
import com.lb.lbsdk.AdReporter;

/**
 * Forwards feed ad callbacks to the host reached through the load listener. Each callback reads
 * its fields from loadListener.host at that moment, not from a copy.
 */
final class FeedAdInteractionListener implements KsFeedAd.AdInteractionListener {
    final FeedAdLoadListener loadListener;

    FeedAdInteractionListener(FeedAdLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public final void onAdClicked() {
        // Each click runs tracking, then reporting, then listener dispatch, and the same slotId
        // goes to both the reporter and the dispatched event.
        FeedAdTracker.trackClick(loadListener.host.trackingInfo);
        AdReporter.reportClick(loadListener.host.reportContext, loadListener.host.adSource, loadListener.host.slotId);
        loadListener.host.dispatchEvent(loadListener.host.listener,
                AdEvent.CLICK, loadListener.host.slotId);
    }

    @Override
    public final void onAdShow() {
        FeedAdTracker.trackShow(loadListener.host.trackingInfo);
        AdReporter.reportShow(loadListener.host.reportContext, loadListener.host.adSource, loadListener.host.slotId);
        // A show is reported twice, once as a show and once as an impression, before the listener
        // hears of it.
        AdReporter.reportImpression(loadListener.host.reportContext, loadListener.host.adSource, loadListener.host.slotId);
        loadListener.host.dispatchEvent(loadListener.host.listener,
                AdEvent.SHOW, loadListener.host.slotId);
    }

    /**
     * These callbacks are empty, so these events reach no tracker, reporter or listener.
     */
    @Override
    public final void onDislikeClicked() {

    }

    @Override
    public final void onDownloadTipsDialogDismiss() {

    }

    @Override
    public final void onDownloadTipsDialogShow() {

    }
}
