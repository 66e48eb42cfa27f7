/*
 * Rejection handler used by ThreadPoolUtils executors; on rejection it builds text from a fixed
 * message and the executor's string form, and does not run the task.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

final class LoggingRejectHandler implements RejectedExecutionHandler {

    @Override
    public final void rejectedExecution(Runnable pRunnable, ThreadPoolExecutor pExecutor) {
        final StringBuilder builder = new StringBuilder();
        builder.append(ConstStrings.REJECTED_MESSAGE)
                .append(pExecutor.toString());
    }

}
