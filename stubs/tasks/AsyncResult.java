// Stand-in for the ads service's start-up result; no member of it is read.
package tasks;

public class AsyncResult {
}
