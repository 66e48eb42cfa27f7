package unnamed;

final class AdCloseRunnable implements Runnable {
    final AdViewHost host;

    AdCloseRunnable(AdViewHost host2) {
        this.host = host2;
    }

    @Override
    public final void run() {
        // The close event is reported even when no listener is set.
        if (this.host.listener != null) {
            this.host.listener.onAdClose();
        }
        AdViewHost adViewHost = this.host;
        adViewHost.report(adViewHost.slotId, com.lb.lbsdk.AdEvent.AD_CLOSE, this.host.source);
    }
}
