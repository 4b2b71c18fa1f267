// Stand-in for the consent service's status values.
package consent;

public enum ConsentStatus {
    NOT_REQUIRED, REQUIRED, UNKNOWN
}
