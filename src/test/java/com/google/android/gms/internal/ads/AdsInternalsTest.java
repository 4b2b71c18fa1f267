package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import adclient.AdClientInfo;
import clock.SystemTimeSource;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class AdsInternalsTest {
    @Test
    public void entryIsReadOnly() {
        List<String> list = List.of("a");
        l11 entry = new l11("k", list);
        assertEquals("k", entry.getKey());
        assertSame(list, entry.getValue());
        assertThrows(UnsupportedOperationException.class, () -> entry.setValue(list));
    }

    @Test
    public void cachesUntilLifetimePassed() {
        AtomicInteger fetches = new AtomicInteger();
        oo0 cache = new oo0(new jo0(1, fetches::incrementAndGet), 1000, new SystemTimeSource());
        assertEquals(1, cache.g().value);
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        assertEquals(1, cache.g().value);
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertEquals(2, cache.g().value);
        assertEquals(2, cache.g().value);
    }

    @Test
    public void pingsUrlAndReportsErrors() throws Exception {
        BlockingQueue<String> got = new LinkedBlockingQueue<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            got.add(ex.getRequestHeaders().getFirst("User-Agent") + " " + ex.getRequestURI());
            ex.sendResponseHeaders(204, -1);
            ex.close();
        });
        server.start();
        ll handler = new ll(new lx(RuntimeEnvironment.getApplication(), new AdClientInfo(), "sdk-1"));
        try {
            handler.c("http://127.0.0.1:" + server.getAddress().getPort() + "/r?id=7");
            assertEquals("sdk-1 /r?id=7", got.poll(10, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }
        Exception error = new Exception("boom");
        handler.t(error);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("AdsRuntime").get(0);
        assertEquals("DefaultGmsgHandlers.attributionReportingManager", item.msg);
        assertSame(error, item.throwable);
    }
}
