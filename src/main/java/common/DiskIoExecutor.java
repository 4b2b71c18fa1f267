package common;

import app.executor.AppExecutors;

import java.util.concurrent.Executor;

/**
 * Executor that hands every task to the shared disk io threads.
 */
public final class DiskIoExecutor implements Executor {
    public final int kind;

    public DiskIoExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Runs asynchronously on the threads named arch_disk_io_N, as AppExecutorsTest checks.
        AppExecutors.getInstance ().executeDiskIO (runnable);
    }
}
