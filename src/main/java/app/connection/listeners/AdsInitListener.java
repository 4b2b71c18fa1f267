/*
 * Completion listener whose onComplete ignores the result, so completion triggers nothing further.
 */
package app.connection.listeners;

import tasks.AsyncResult;
import tasks.CompletionListener;

public final class AdsInitListener implements CompletionListener {

    @Override
    public final void onComplete(AsyncResult result) { }

}
