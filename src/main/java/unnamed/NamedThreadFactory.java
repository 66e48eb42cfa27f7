/*
 * Thread factory that names each new thread with a fixed prefix followed by a per-factory counter
 * starting at 1.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class NamedThreadFactory implements ThreadFactory {

    /**
     * 线程名后缀序号
     */
    private final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable pRunnable) {

        // 线程命名为：线程命名前缀 + 线程命名后缀序号++
        final StringBuilder builder = new StringBuilder(ConstStrings.THREAD_NAME_PREFIX);
        // getAndIncrement gives each call a distinct number even from concurrent threads: the
        // first thread gets prefix plus 1, the next prefix plus 2.
        final int count = threadCount.getAndIncrement();
        final String name = builder.append(count).toString();
        return new Thread(pRunnable, name);
    }

}
