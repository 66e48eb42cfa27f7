/*
 * Runs an ad load task, and on any exception prints the trace and reports an unknown error for the
 * task's slot.
 */
package unnamed;

final class ErrorReportRunnable implements Runnable {
    final AdLoadTask task;

    ErrorReportRunnable(AdLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            AdLoadTask.runTask(this.task);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report(this.task.slotId, 100009, AdErrorCode.UNKNOWN);
        }
    }
}
