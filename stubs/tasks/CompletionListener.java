// Stand-in for the ads service's listener for the end of its start-up.
package tasks;

public interface CompletionListener {
    void onComplete(AsyncResult result);
}
