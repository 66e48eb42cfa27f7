/*
 * Relays video playback callbacks for an express ad to the host's session. Start calls
 * VideoPlayController with the session. Pause and completion go to a reporter keyed by the
 * session's videoId. Each of these three also sends a slot event through the session's report.
 * Retry clicks are reported only as a slot event, and the load, resume and progress callbacks do
 * nothing.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

final class ExpressVideoListener implements TTNativeExpressAd.ExpressVideoAdListener {
    final AdContext host;
    /**
     * Set on the first video error, so later errors from the same listener are not reported again.
     */
    boolean errorReported;

    ExpressVideoListener(AdContext host) {
        this.host = host;
    }

    @Override
    public final void onVideoLoad() {
    }

    @Override
    public final synchronized void onVideoError(int errorCode, int extraCode) {
        if (!this.errorReported) {
            this.errorReported = true;
            AdEventReporter.reportVideoError(this.host.session.videoId);
        }
    }

    @Override
    public final void onVideoAdStartPlay() {
        VideoPlayController.startPlay(this.host.session);
        this.host.session.report(this.host.session.slotId, com.lb.lbsdk.AdEvent.VIDEO_START, this.host.session.source);
    }

    @Override
    public final void onVideoAdPaused() {
        AdEventReporter.reportPause(this.host.session.videoId);
        this.host.session.report(this.host.session.slotId, com.lb.lbsdk.AdEvent.VIDEO_PAUSE, this.host.session.source);
    }

    @Override
    public final void onVideoAdContinuePlay() {
    }

    @Override
    public final void onProgressUpdate(long current, long duration) {
    }

    @Override
    public final void onVideoAdComplete() {
        AdEventReporter.reportComplete(this.host.session.videoId);
        this.host.session.report(this.host.session.slotId, com.lb.lbsdk.AdEvent.VIDEO_COMPLETE, this.host.session.source);
    }

    @Override
    public final void onClickRetry() {
        this.host.session.report(this.host.session.slotId, com.lb.lbsdk.AdEvent.CLICK_RETRY, this.host.session.source);
    }
}
