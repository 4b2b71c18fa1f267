// Stand-in for the crash report file value: a file name and its contents.
package e6;

public class c0_2 {
    public final String filename;
    public final byte[] contents;

    public c0_2(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
