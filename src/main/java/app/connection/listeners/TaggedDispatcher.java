/*
 * Bundles many single-method callbacks into one class, where kind, fixed at construction, selects
 * which body runs. apply reads SQLite cursors and databases, wraps timeout throwables into
 * exceptions, or encodes a value to UTF-8 bytes. b supplies component instances, and f parses JSON
 * objects into built values. Kind numbers are read per method, so the same kind can mean different
 * things in apply and b, and some branches create a new dispatcher to act as a row or element
 * reader.
 */
package app.connection.listeners;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.google.android.gms.internal.measurement.w6_2;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import e6.s1_2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import k.i4_2;

public final class TaggedDispatcher implements
        consent.OnConsentInfoUpdateFailureListener,
        m2.f_2,
        v2.i_2,
        i5.w_2,
        a7.e_2,
        w5.f_2,
        u6.a_2,
        m2.d_2,
        w5.e_2 {

    /**
     * apply uses kinds 3 to 11, b uses 0 to 7 and f uses 19 to 26. Any other value falls to that
     * method's default branch.
     */
    public final int kind;

    public TaggedDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Failures reported here are ignored.
     */
    @Override
    public void a(Exception e) {
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 3: {
                SQLiteDatabase db = (SQLiteDatabase) input;
                // The join keeps only transport contexts that have at least one event, and
                // distinct removes the repeats that come from several events per context. The
                // cursor is then handed to v2.k_2.h along with a kind-7 dispatcher, which is the
                // row reader below.
                Cursor c = db.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]);
                return v2.k_2.h(c, new TaggedDispatcher(7));
            }
            // Both timeout kinds never return: they rethrow the cause, wrapped with a message
            // naming what timed out.
            case 4: {
                Throwable t = (Throwable) input;
                throw new w2.a_2("Timed out while trying to open db.", t);
            }
            case 5: {
                Cursor c = (Cursor) input;
                // An empty result gives 0 here, whereas kind 11 gives null in the same case.
                if (c.moveToNext()) {
                    return c.getLong(0);
                }
                return 0L;
            }
            case 6: {
                Throwable t = (Throwable) input;
                throw new w2.a_2("Timed out while trying to acquire the lock.", t);
            }
            case 7: {
                Cursor cursor = (Cursor) input;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    // Columns 1 to 3 fill the builder: the backend name, the priority mapped
                    // through y2.a_2.b, and the extras decoded from Base64 with default flags. A
                    // null extras column stays null.
                    e.c_2 builder = p2.i_2.a();
                    builder.G(cursor.getString(1));
                    builder.H(y2.a_2.b(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    builder.u = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.i());
                }
                return arrayList;
            }
            case 8: {
                Cursor cursor = (Cursor) input;
                // Returns true only when the cursor has at least one row.
                int count = cursor.getCount();
                boolean hasRows = true;
                if (count <= 0) {
                    hasRows = false;
                }
                return hasRows;
            }
            case 9:
                // Advances the cursor and reports whether another row was there.
                return ((Cursor) input).moveToNext();
            case 10: {
                Cursor cursor = (Cursor) input;
                ArrayList arrayList = new ArrayList();
                // Joins column 0 of every row in row order. The first pass collects the blobs and
                // sums their lengths, and the second copies each one at the running offset. For
                // blobs of 3 and 5 bytes the result has 8 bytes, with the second starting at
                // offset 3; an empty cursor yields a zero-length array.
                int size = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    arrayList.add(blob);
                    size += blob.length;
                }
                byte[] joined = new byte[size];
                int position = 0;
                for (int i = 0; i < arrayList.size(); i++) {
                    byte[] chunk = (byte[]) arrayList.get(i);
                    System.arraycopy(chunk, 0, joined, position, chunk.length);
                    position += chunk.length;
                }
                return joined;
            }
            case 11: {
                Cursor cursor = (Cursor) input;
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return null;
            }
            default: {
                // Encodes the value through f6.a_2.a.r and returns its UTF-8 bytes.
                s1_2 encodedString = (s1_2) input;
                return f6.a_2.a.r(encodedString).getBytes(Charset.forName("UTF-8"));
            }
        }
    }

    @Override
    public Object b(i4_2 component) {
        switch (kind) {
            // Kinds 0 to 2 read the ExecutorsRegistrar fields a, c and b in that order, so kind 1
            // maps to c and kind 2 maps to b.
            case 0:
                return ExecutorsRegistrar.a.get();
            case 1:
                return ExecutorsRegistrar.c.get();
            case 2:
                return ExecutorsRegistrar.b.get();
            case 3:
                return x5.k_2.INSTANCE;
            case 4:
                // Kinds 4 to 6 and the default pass the component to the matching registrar's
                // factory.
                return DatabaseRegistrar.a(component);
            case 5:
                return TransportRegistrar.a(component);
            case 6:
                return FirebaseInstallationsRegistrar.a(component);
            case 7: {
                // Collects every a7.a_2 from the component and pairs the set with one shared
                // a7.c_2, which is created lazily.
                Set set = component.j(a7.a_2.class);
                a7.c_2 registry = a7.c_2.u;
                if (registry == null) {
                    // The second null check inside the lock ensures that only one thread creates
                    // and stores the shared instance when several find it missing at once.
                    synchronized (a7.c_2.class) {
                        registry = a7.c_2.u;
                        if (registry == null) {
                            registry = new a7.c_2(0);
                            a7.c_2.u = registry;
                        }
                    }
                }
                return new a7.b_2(set, registry);
            }
            default:
                return FirebaseSessionsRegistrar.a(component);
        }
    }

    @Override
    public List c(ComponentRegistrar component) {
        return component.getComponents();
    }

    @Override
    public void onConsentInfoUpdateFailure(consent.FormError formError) {
        // Logs the failure's code and message under the tag ContentValues. formError must not be
        // null here.
        Log.w("ContentValues", String.format("%s: %s", formError.errorCode, formError.message));
    }

    @Override
    public void e(u6.c_2 rolloutAssignment) {
    }

    public Object f(JsonReader reader) throws IOException {
        switch (kind) {
            case 19:
                return f6.a_2.e(reader);
            case 20: {
                v3.e_2 builder = new v3.e_2(26);
                reader.beginObject();
                // Keys may arrive in any order. Unknown keys are skipped, and contents is Base64
                // decoded with NO_WRAP (flag 2).
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if (!name.equals("filename")) {
                        if (!name.equals("contents")) {
                            reader.skipValue();
                        } else {
                            byte[] next = Base64.decode(reader.nextString(), 2);
                            if (next == null) {
                                throw new NullPointerException("Null contents");
                            }
                            builder.u = next;
                        }
                    } else {
                        String filename = reader.nextString();
                        if (filename == null) {
                            throw new NullPointerException("Null filename");
                        }
                        builder.t = filename;
                    }
                }
                reader.endObject();
                // Missing fields are gathered into one message. With both absent it reads "Missing
                // required properties: filename contents".
                String str = "";
                if (builder.t == null) {
                    str = " filename";
                }
                if (builder.u == null) {
                    str = str.concat(" contents");
                }
                if (str.isEmpty()) {
                    return new e6.c0_2((String) builder.t, (byte[]) builder.u);
                }
                throw new IllegalStateException("Missing required properties:".concat(str));
            }
            // Kinds 21 and 22 share the same parser.
            case 21:
                return f6.a_2.b(reader);
            case 22:
                return f6.a_2.b(reader);
            case 23: {
                reader.beginObject();
                String arch = null;
                String libraryName = null;
                String buildId = null;
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    switch (key) {
                        case "libraryName":
                            libraryName = reader.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            break;
                        case "arch":
                            arch = reader.nextString();
                            if (arch == null) {
                                throw new NullPointerException("Null arch");
                            }
                            break;
                        case "buildId":
                            buildId = reader.nextString();
                            if (buildId == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                // The missing-field list is always ordered arch, libraryName, buildId, whatever
                // order the keys arrived in. A value that is present but null fails earlier with a
                // NullPointerException.
                String str = "";
                if (arch == null) {
                    str = " arch";
                }
                if (libraryName == null) {
                    str = str.concat(" libraryName");
                }
                if (buildId == null) {
                    str = w6_2.e(str, " buildId");
                }
                if (str.isEmpty()) {
                    return new e6.z_2(arch, libraryName, buildId);
                }
                throw new IllegalStateException("Missing required properties:".concat(str));
            }
            case 24: {
                c6.k_2 builder = new c6.k_2();
                reader.beginObject();
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    switch (key) {
                        case "frames":
                            // frames is read by f6.a_2.d using a kind-26 dispatcher. Unlike kinds
                            // 20 and 23, no required-key check happens here before building.
                            builder.u = f6.a_2.d(reader, new TaggedDispatcher(26));
                            break;
                        case "name":
                            String name = reader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            builder.t = name;
                            break;
                        case "importance":
                            builder.s = reader.nextInt();
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return builder.e();
            }
            case 25: {
                f2.h_2 builder = new f2.h_2(19);
                reader.beginObject();
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    switch (key) {
                        case "name":
                            String name = reader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            builder.u = name;
                            break;
                        case "size":
                            builder.t = reader.nextLong();
                            break;
                        case "uuid":
                            // uuid arrives as Base64 (NO_WRAP) and is turned back into text using
                            // s1_2.a as the charset. size and baseAddress are read as longs.
                            byte[] uuidBytes = Base64.decode(reader.nextString(), 2);
                            builder.v = new String(uuidBytes, s1_2.a);
                            break;
                        case "baseAddress":
                            builder.s = reader.nextLong();
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return builder.f();
            }
            // Kind 26 and any unlisted kind share the same parser.
            case 26:
                return f6.a_2.a(reader);
            default:
                return f6.a_2.a(reader);
        }
    }
}
