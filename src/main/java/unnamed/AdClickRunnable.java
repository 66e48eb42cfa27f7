/*
 * Runnable that forwards an ad click to the host's listener when run.
 */
package unnamed;

final class AdClickRunnable implements Runnable {
    final AdViewHost host;

    AdClickRunnable(AdViewHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        this.host.listener.onAdClick();
    }
}
