/*
 * Supplies a fixed pool of four disk threads and a handler on the main looper that is built
 * lazily. NamedThreadFactory names the disk threads arch_disk_io_N. postToMainThread creates the
 * handler on first use under handlerLock, and sHandler is volatile so other threads see it once it
 * is set.
 */
package app.executor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import base.ExecutorBase;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadExecutors extends ExecutorBase {
    public volatile Handler sHandler;
    public final ExecutorService diskExecutor;
    public final Object handlerLock;

    public ThreadExecutors() {
        super (0);
        this.handlerLock = new Object ();
        this.diskExecutor = Executors.newFixedThreadPool (4, new NamedThreadFactory (this));
    }
    public final boolean isMainThread() {
        return Looper.getMainLooper ().getThread () == Thread.currentThread ();
    }

    // Before API 28 the async handler is only reachable through the hidden constructor
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync (looper);
        }
        // If the hidden constructor is missing, inaccessible or throws, this falls back to a plain
        // Handler, so posting still works without async messages.
        try {
            // The true argument asks for async messages, which sync barriers in the message queue
            // do not hold back.
            return (Handler) Handler.class.getDeclaredConstructor (new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance (looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler (looper);
        } catch (InvocationTargetException e) {
            return new Handler (looper);
        }
    }

    public final void executeDiskIo(Runnable runnable) {
        this.diskExecutor.execute (runnable);
    }

    public final void postToMainThread(Runnable runnable) {
        if (sHandler == null) {
            synchronized (this.handlerLock) {
                if (sHandler == null) {
                    sHandler = createHandler (Looper.getMainLooper ());
                }
            }
        }
        sHandler.post (runnable);
    }
}
