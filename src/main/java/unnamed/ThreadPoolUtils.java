/*
 * Builds thread pools whose threads come from a new NamedThreadFactory and whose rejections go to
 * a LoggingRejectHandler.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolUtils {
    /**
     * 私有构造方法，防止被实例化
     *
     * @throws RuntimeException 调用该私有构造方法时，抛出不可到达异常
     */
    private ThreadPoolUtils() {
        // Throws so the class cannot be instantiated, even through reflection.
        throw new RuntimeException(ConstStrings.PRIVATE_CONSTRUCTOR_MESSAGE);
    }

    /**
     * Creates default executor.
     *
     * @return the default executor.
     */
    public static Executor newDefaultExecutor() {
        int cores;
        try {
            cores = Runtime.getRuntime().availableProcessors();
        } catch (Throwable pE) {
            pE.printStackTrace();
            // Fallback count, so a failure still yields cores + 1 = 4 threads; with 8 processors
            // the pool gets 9.
            cores = 3;
        }

        final int addCores = cores + 1;
        return ThreadPoolUtils.newExecutor(addCores, addCores, TimeUnit.SECONDS);
    }

    /**
     * Create the executor with specified params.
     *
     * @return a {@link Executor}.
     */
    public static Executor newExecutor(
            int coreThreadNum,
            int maxThreadNum,
            TimeUnit timeUnit
    ) {
        final ThreadFactory threadSource = new NamedThreadFactory();
        final RejectedExecutionHandler rejectedSource = new LoggingRejectHandler();

        // The queue is unbounded, so the pool never grows past coreThreadNum and extra tasks wait
        // in line. The 10-unit keep-alive only affects threads above the core count. Each executor
        // gets its own factory, so thread numbers restart at 1.
        return new ThreadPoolExecutor(
                coreThreadNum,
                maxThreadNum,
                10L,
                timeUnit,
                new LinkedBlockingQueue<>(),
                threadSource,
                rejectedSource
        );
    }

}
