/*
 * Thread factory with two naming schemes, picked by the constructor used. The ThreadExecutors
 * constructor keeps its own AtomicInteger, so disk threads are numbered arch_disk_io_0,
 * arch_disk_io_1 and so on for each factory. The string constructor uses the caller's AtomicLong,
 * so factories given the same counter draw distinct numbers.
 */
package app.executor;

import threads.WrappedRunnable;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    // 0: numbered disk io threads (prefix holds the counter),
    // 1: default-factory threads named prefix + running number
    public final int kind;
    public final Serializable prefix;
    public final Object poolNumber;

    public NamedThreadFactory(ThreadExecutors sharedPool) {
        this.kind = 0;
        this.poolNumber = sharedPool;
        this.prefix = new AtomicInteger(0);
    }

    public NamedThreadFactory(String str, AtomicLong atomicLong) {
        this.kind = 1;
        this.prefix = str;
        this.poolNumber = atomicLong;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 1:
                Thread newThread = Executors.defaultThreadFactory().newThread (new WrappedRunnable (runnable));
                // For example, prefix "worker-" with the counter at 5 names this thread worker-5
                // and leaves the counter at 6.
                newThread.setName ((String) this.prefix + ((AtomicLong) this.poolNumber).getAndIncrement ());
                return newThread;
            default:
                Thread thread = new Thread (runnable);
                thread.setName (String.format ("arch_disk_io_%d", Integer.valueOf (((AtomicInteger) this.prefix).getAndIncrement ())));
                return thread;
        }
    }
}
