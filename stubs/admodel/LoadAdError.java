// Stand-in for the ads service's load error: an error code.
package admodel;

public class LoadAdError {
    public final int code;

    public LoadAdError(int code) {
        this.code = code;
    }
}
