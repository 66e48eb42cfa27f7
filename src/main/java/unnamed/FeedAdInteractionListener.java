package unnamed;

import com.kwad.sdk.api.KsFeedAd;
import com.lb.lbsdk.AdEvent;
import com.lb.lbsdk.AdReporter;

/**
 * Forwards feed ad callbacks to the host reached through the load listener. Each callback reads
 * its fields from context.host at that moment, not from a copy.
 */
final class FeedAdInteractionListener implements KsFeedAd.AdInteractionListener {
    final FeedAdLoadListener context;

    FeedAdInteractionListener(FeedAdLoadListener host) {
        this.context = host;
    }

    @Override
    public final void onAdClicked() {
        FeedAdTracker.trackClick(context.host.trackingInfo);
        AdReporter.reportClick(context.host.reportContext, context.host.adSource, context.host.slotId);
        context.host.dispatchEvent(context.host.listener,
                AdEvent.CLICK, context.host.slotId);
    }

    @Override
    public final void onAdShow() {
        FeedAdTracker.trackShow(context.host.trackingInfo);
        AdReporter.reportShow(context.host.reportContext, context.host.adSource, context.host.slotId);
        // One show callback records both a show and an impression.
        AdReporter.reportImpression(context.host.reportContext, context.host.adSource, context.host.slotId);
        context.host.dispatchEvent(context.host.listener,
                AdEvent.SHOW, context.host.slotId);
    }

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
