/*
 * Routes process lifecycle events to MyApplication. Only ON_START is acted on, by calling
 * onMoveToForeground; ON_ANY passes and every other event do nothing.
 */
package com.teldarel.advancedweighingbt;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyApplication_LifecycleAdapter implements GeneratedAdapter {
    public final MyApplication app;

    public MyApplication_LifecycleAdapter(MyApplication app) {
        this.app = app;
    }

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
    boolean hasLogger = logger!=null;
      if (onAny) {
        return;
      }
     if(event==Lifecycle.Event.ON_START) {
        // Without a logger there is no duplicate check, and onMoveToForeground is called directly.
        if (hasLogger) {
          // Bit 1 records that onMoveToForeground was already called
          if (!logger.approveCall("onMoveToForeground", 1)) {
            return;
          }
        }
        app.onMoveToForeground();
      }
    }
}
