package unnamed;

final class AdClickRunnable implements Runnable {
    final AdViewHost host;

    AdClickRunnable(AdViewHost host2) {
        this.host = host2;
    }

    @Override
    public final void run() {
        // Requires host.listener to be non-null when this runs.
        this.host.listener.onAdClick();
    }
}
