// Stand-in for the ads SDK's system clock: elapsed realtime of the device.
package clock;

import android.os.SystemClock;

public final class SystemTimeSource implements TimeSource {
    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
