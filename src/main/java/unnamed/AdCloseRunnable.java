package unnamed;

final class AdCloseRunnable implements Runnable {
    final AdViewHost host;

    AdCloseRunnable(AdViewHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        if (this.host.listener != null) {
            this.host.listener.onAdClose();
        }
        // The close event is reported even when no listener is attached.
        this.host.report(this.host.slotId, com.lb.lbsdk.AdEvent.AD_CLOSE, this.host.source);
    }
}
