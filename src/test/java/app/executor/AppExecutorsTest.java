/*
 * Tests AppExecutors and NamedThreadFactory. AppExecutors is a singleton, and both executeDiskIO
 * and sharedPool run work on threads named arch_disk_io_ plus a number. Tasks posted to the main
 * thread run only once the main looper is idled. NamedThreadFactory names threads with its prefix
 * and a counter that starts at the given seed and rises by one per thread.
 */
package app.executor;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import adsdk.BannerView;
import app.connection.listeners.BannerReloadTask;
import app.connection.listeners.OfferingsBannerListener;
import com.teldarel.advancedweighingbt.OurOfferingsActivity;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicLong;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppExecutorsTest {
    @Test
    public void diskTasksRunOnNamedDiskThreads() throws Exception {
        AppExecutors executors = AppExecutors.getInstance();
        assertSame(executors, AppExecutors.getInstance());
        CompletableFuture<String> direct = new CompletableFuture<>();
        CompletableFuture<String> pooled = new CompletableFuture<>();
        executors.executeDiskIO(() -> direct.complete(Thread.currentThread().getName()));
        AppExecutors.sharedPool.execute(() -> pooled.complete(Thread.currentThread().getName()));
        // Each wait is limited to five seconds, so a stalled pool fails the test instead of
        // hanging it.
        assertTrue(direct.get(5, SECONDS).matches("arch_disk_io_\\d+"));
        assertTrue(pooled.get(5, SECONDS).matches("arch_disk_io_\\d+"));
    }

    @Test
    public void postToMainThreadRunsOnMainLooper() {
        // The activity is created but not started, so the fields the reload reads are set by hand.
        OurOfferingsActivity activity = Robolectric.buildActivity(OurOfferingsActivity.class).get();
        activity.adView = new BannerView(activity);
        activity.adRequestOptions = new Bundle();
        AppExecutors.getInstance().postToMainThread(new BannerReloadTask(13, new OfferingsBannerListener(activity)));
        // Before idling, the request is still null, which shows the post is deferred to the looper
        // and not run inline.
        assertNull(activity.adView.request);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.adView.request);
    }

    @Test
    public void factoryNamesThreadsByPrefixAndCounter() throws Exception {
        NamedThreadFactory factory = new NamedThreadFactory("worker-", new AtomicLong(5));
        CompletableFuture<String> ran = new CompletableFuture<>();
        Thread thread = factory.newThread(() -> ran.complete(Thread.currentThread().getName()));
        // Names are fixed when a thread is created, not when it starts: the first gets 5 from the
        // seed and the second gets 6.
        assertEquals("worker-6", factory.newThread(() -> { }).getName());
        thread.start();
        assertEquals("worker-5", ran.get(5, SECONDS));
    }
}
