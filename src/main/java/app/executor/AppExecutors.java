/*
 * Lazily created singleton that forwards disk work and main-thread posts to a single
 * ThreadExecutors. getInstance uses double-checked locking on the volatile instance, so calls
 * after the first skip the lock. sharedPool is a separate static DiskIoExecutor, built when the
 * class loads.
 */
package app.executor;

import base.ExecutorBase;
import common.DiskIoExecutor;

public final class AppExecutors extends ExecutorBase{

    public static volatile AppExecutors instance;
    public ThreadExecutors executors;

    public static final DiskIoExecutor sharedPool = new DiskIoExecutor(2);

    public static AppExecutors getInstance(){
        if(instance!=null){
            return instance;
        }
        synchronized (AppExecutors.class){
            if(instance==null){
                // publish the instance only once its executors are set
                AppExecutors created = new AppExecutors();
                created.executors = new ThreadExecutors();
                instance = created;
            }
        }
        return instance;
    }

    public final void executeDiskIO(Runnable runnable){
        executors.executeDiskIo (runnable);
    }

    public final void postToMainThread(Runnable runnable){
        executors.postToMainThread (runnable);
    }

    public AppExecutors() {
        super(0);
    }
}
