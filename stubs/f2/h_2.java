// Stand-in for the crash report binary image builder.
package f2;

public class h_2 {
    public final int kind;
    public long s;
    public long t;
    public String u;
    public String v;

    public h_2(int kind) {
        this.kind = kind;
    }

    /**
     * This builds with unset fields as 0 or null, whereas the real builder throws when required
     * ones are missing.
     */
    public BinaryImage f() {
        return new BinaryImage(s, t, u, v);
    }

    public static class BinaryImage {
        public final long baseAddress;
        public final long size;
        public final String name;
        public final String uuid;

        BinaryImage(long baseAddress, long size, String name, String uuid) {
            this.baseAddress = baseAddress;
            this.size = size;
            this.name = name;
            this.uuid = uuid;
        }
    }
}
