/*
 * Robolectric tests that tie each TaggedDispatcher kind to its result. They cover apply on an
 * in-memory SQLite store, on cursors, throwables and a report, and f on JSON readers. They also
 * cover b on a component container, c on a registrar, and the consent failure callback. The
 * helpers build the inputs: apply passes the database or a query cursor, parse turns single quotes
 * into double quotes, and b64 encodes strings the way the store and JSON fields hold bytes.
 */
package app.connection.listeners;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k.i4_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaggedDispatcherTest {
    private SQLiteDatabase db;

    /**
     * A null sql passes the database itself; otherwise the cursor of the query, run with the given
     * arguments, is passed.
     */
    private Object apply(int kind, String sql, String... args) {
        return new TaggedDispatcher(kind).apply(sql == null ? db : db.rawQuery(sql, args));
    }

    private static Object parse(int kind, String json) throws IOException {
        // Single quotes keep the JSON literals readable in Java source; they all become double
        // quotes before reading, so no value may contain a quote of its own.
        return new TaggedDispatcher(kind).f(new JsonReader(new StringReader(json.replace('\'', '"'))));
    }

    private static String b64(String s) {
        // NO_WRAP keeps the encoding on one line with no trailing newline, so it compares exactly
        // with decoded fields.
        return Base64.encodeToString(s.getBytes(UTF_8), Base64.NO_WRAP);
    }

    @Test
    public void applyReadsTheTransportStore() {
        // A null path opens an in-memory database, which is discarded when the test closes it.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts(_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events(context_id INTEGER, ts INTEGER)");
        db.execSQL("CREATE TABLE blobs(b BLOB)");
        String insert = "INSERT INTO transport_contexts VALUES (?, ?, ?, ?)";
        db.execSQL(insert, new Object[] {1, "cct", 2, b64("ex")});
        db.execSQL(insert, new Object[] {2, "log", 1, null});
        // Context 3 has no rows in events, and the kind 3 result is expected to leave it out.
        db.execSQL(insert, new Object[] {3, "idle", 0, b64("no")});
        db.execSQL("INSERT INTO events VALUES (1, 40), (1, 41), (2, 50)");
        db.execSQL("INSERT INTO blobs VALUES (?), (?)", new Object[] {"abc".getBytes(UTF_8), "defgh".getBytes(UTF_8)});

        // Kind 3 takes the database: two of the three contexts come back. Priority 2 maps to
        // HIGHEST and 1 to VERY_LOW, encoded extras are decoded back to bytes, and null extras
        // stay null.
        List<p2.i_2> contexts = (List<p2.i_2>) apply(3, null);
        assertEquals(2, contexts.size());
        // No order is promised, so the list is sorted by backend name before the checks.
        contexts.sort((x, y) -> x.backendName.compareTo(y.backendName));
        assertEquals("cct", contexts.get(0).backendName);
        assertEquals(y2.a_2.HIGHEST, contexts.get(0).priority);
        assertArrayEquals("ex".getBytes(UTF_8), contexts.get(0).extras);
        assertEquals("log", contexts.get(1).backendName);
        assertEquals(y2.a_2.VERY_LOW, contexts.get(1).priority);
        assertNull(contexts.get(1).extras);

        String one = "SELECT ts FROM events WHERE context_id = ?";
        // Kind 5 yields the first ts as a long, or 0 when no row matches, as for context 3. Kind
        // 11 gives the same value but null when there is no row.
        assertEquals(40L, apply(5, one, "1"));
        assertEquals(0L, apply(5, one, "3"));
        assertEquals(50L, apply(11, one, "2"));
        assertNull(apply(11, one, "3"));
        // Kinds 8 and 9 both report whether the query matched any row.
        assertEquals(true, apply(8, one, "1"));
        assertEquals(false, apply(8, one, "3"));
        assertEquals(true, apply(9, one, "2"));
        assertEquals(false, apply(9, one, "3"));
        // Kind 10 joins every row's blob in query order, 3 bytes then 5 for 8 in all; a query with
        // no rows gives an empty array.
        assertArrayEquals("abcdefgh".getBytes(UTF_8), (byte[]) apply(10, "SELECT b FROM blobs ORDER BY rowid"));
        assertEquals(0, ((byte[]) apply(10, "SELECT b FROM blobs WHERE 0")).length);
        db.close();
    }

    @Test
    public void applyWrapsTimeoutsAndEncodesReports() {
        for (int kind : new int[] {4, 6}) {
            Throwable cause = new IllegalStateException();
            // Kinds 4 and 6 throw instead of returning, with the given throwable kept as the
            // cause.
            w2.a_2 e = assertThrows(w2.a_2.class, () -> new TaggedDispatcher(kind).apply(cause));
            assertSame(cause, e.getCause());
        }
        e6.s1_2 report = new e6.s1_2("Gewicht ± 5 g", 3);
        // Kind 0 turns the report into UTF-8 bytes equal to the encoder's string; the non-ASCII ±
        // checks that conversion.
        byte[] json = (byte[]) new TaggedDispatcher(0).apply(report);
        assertEquals(f6.a_2.a.r(report), new String(json, UTF_8));
    }

    @Test
    public void fBuildsValuesFromJson() throws IOException {
        // Unknown properties such as x, even with nested arrays and objects, are expected to be
        // skipped, and the base64 contents are decoded to bytes.
        e6.c0_2 file = (e6.c0_2) parse(20, "{'x':[1,{'y':2}],'filename':'log.txt','contents':'" + b64("hi") + "'}");
        assertEquals("log.txt", file.filename);
        assertArrayEquals("hi".getBytes(UTF_8), file.contents);

        e6.z_2 lib = (e6.z_2) parse(23, "{'buildId':'b1','x':{},'arch':'arm64','libraryName':'libc.so'}");
        assertEquals("arm64", lib.arch);
        assertEquals("libc.so", lib.libraryName);
        assertEquals("b1", lib.buildId);

        c6.k_2.ThreadInfo thread = (c6.k_2.ThreadInfo) parse(24,
                "{'name':'main','x':[2],'importance':4,'frames':[{'pc':1},{'pc':2}]}");
        assertEquals("main", thread.name);
        assertEquals(4, thread.importance);
        // Frame objects become maps whose numbers are read as longs.
        assertEquals(List.of(Map.of("pc", 1L), Map.of("pc", 2L)), thread.frames);

        f2.h_2.BinaryImage image = (f2.h_2.BinaryImage) parse(25,
                "{'name':'libm.so','size':64,'x':'y','baseAddress':4096,'uuid':'" + b64("u-1") + "'}");
        assertEquals("libm.so", image.name);
        assertEquals(64, image.size);
        assertEquals(4096, image.baseAddress);
        // The base64 uuid is decoded back into a string.
        assertEquals("u-1", image.uuid);

        for (int kind : new int[] {19, 21, 22, 26}) {
            // These kinds return the object's members as a plain map.
            assertEquals(Map.of("k", "v"), parse(kind, "{'k':'v'}"));
        }
    }

    @Test
    public void fNamesEveryMissingProperty() {
        // The message names every absent required property, separated by spaces, rather than only
        // the first one missing.
        Exception e = assertThrows(IllegalStateException.class, () -> parse(20, "{'x':1}"));
        assertEquals("Missing required properties: filename contents", e.getMessage());
        e = assertThrows(IllegalStateException.class, () -> parse(23, "{'arch':'x86'}"));
        assertEquals("Missing required properties: libraryName buildId", e.getMessage());
    }

    @Test
    public void bHandsOutExecutorsAndComponents() {
        // An anonymous subclass gives one library version object for the container to hold and for
        // kind 7 to report.
        a7.a_2 version = new a7.a_2() {};
        i4_2 container = new i4_2(version, "other");
        // Kinds 0 to 2 return the same objects ExecutorsRegistrar provides and kind 3 a singleton;
        // kinds 4, 5, 6 and 8 build registrars bound to the given container.
        assertSame(ExecutorsRegistrar.a.get(), new TaggedDispatcher(0).b(container));
        assertSame(ExecutorsRegistrar.c.get(), new TaggedDispatcher(1).b(container));
        assertSame(ExecutorsRegistrar.b.get(), new TaggedDispatcher(2).b(container));
        assertSame(x5.k_2.INSTANCE, new TaggedDispatcher(3).b(container));
        assertSame(container, ((DatabaseRegistrar) new TaggedDispatcher(4).b(container)).container);
        assertSame(container, ((TransportRegistrar) new TaggedDispatcher(5).b(container)).container);
        assertSame(container, ((FirebaseInstallationsRegistrar) new TaggedDispatcher(6).b(container)).container);
        assertSame(container, ((FirebaseSessionsRegistrar) new TaggedDispatcher(8).b(container)).container);

        a7.b_2 first = (a7.b_2) new TaggedDispatcher(7).b(container);
        a7.b_2 second = (a7.b_2) new TaggedDispatcher(7).b(new i4_2());
        assertEquals(Set.of(version), first.libraries);
        assertNotNull(first.registry);
        // The libraries come from each container, but the registry object is shared even across
        // two different containers.
        assertSame(first.registry, second.registry);
    }

    @Test
    public void cListsComponentsAndDLogsConsentErrors() {
        ComponentRegistrar registrar = () -> List.of("component");
        assertEquals(List.of("component"), new TaggedDispatcher(0).c(registrar));

        new TaggedDispatcher(0).onConsentInfoUpdateFailure(new consent.FormError(3, "form unavailable"));
        // Failures are logged at WARN under the tag ContentValues as the code, a colon and the
        // message.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("ContentValues").get(0);
        assertEquals(Log.WARN, item.type);
        assertEquals("3: form unavailable", item.msg);
    }
}
