// Stand-in for the ads SDK's ad client info.
package adclient;

public final class AdClientInfo {
}
