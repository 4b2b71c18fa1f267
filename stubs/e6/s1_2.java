// Stand-in for the crash report value; a is the UTF-8 charset reports are written in.
package e6;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class s1_2 {
    public static final Charset a = StandardCharsets.UTF_8;
    public final String sdkVersion;
    public final int platform;

    public s1_2(String sdkVersion, int platform) {
        this.sdkVersion = sdkVersion;
        this.platform = platform;
    }
}
