// Stand-in for the consent service's status values.
package l5;

public enum d_2 {
    NOT_REQUIRED, REQUIRED, UNKNOWN
}
