// Stand-in for the crash report build id mapping of one native library.
package e6;

public class z_2 {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public z_2(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
