// Stand-in for the ads SDK's runtime singleton and its error reporter, which logs.
package adruntime;

import android.util.Log;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public void report(String where, Throwable error) {
            Log.e("AdsRuntime", where, error);
        }
    }
}
