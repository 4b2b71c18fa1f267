// Stand-in for the ads SDK's clock.
package clock;

public interface TimeSource {
    long elapsedRealtime();
}
