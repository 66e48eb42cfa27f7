/*
 * Runs the host session's task, and on any exception prints it and reports an unknown error for
 * the host's ad slot.
 */
package unnamed;

final class RetryTask implements Runnable {
    final AdSessionHost host;

    RetryTask(AdSessionHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        try {
            AdSessionHost.runTask(this.host);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report(this.host.adSlotId, 100009, AdErrorCode.UNKNOWN);
        }
    }
}
