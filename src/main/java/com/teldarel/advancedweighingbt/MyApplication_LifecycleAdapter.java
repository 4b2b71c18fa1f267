package com.teldarel.advancedweighingbt;

import androidx.lifecycle.Lifecycle;

import java.util.Map;

import logging.MethodCallLog;

/**
 * Sends process lifecycle events to MyApplication, with only ON_START handled.
 */
public class MyApplication_LifecycleAdapter {
    public final MyApplication app;

    public MyApplication_LifecycleAdapter(MyApplication app) {
        this.app = app;
    }

    public final void callMethods(Lifecycle.Event event, boolean onAny,
            MethodCallLog logger) {
    boolean hasLogger = logger!=null;
      if (onAny) {
        // Events sent for the "any" pass are ignored; only the specific event runs the method.
        return;
      }
     if(event==Lifecycle.Event.ON_START) {
        if (hasLogger) {
          // Bit 1 records that onMoveToForeground was already called
          Integer calls = (Integer) ((Map) logger.calls).get("onMoveToForeground");
          int mask = calls != null ? calls : 0;
          boolean alreadyCalled = (mask & 1) != 0;
          ((Map) logger.calls).put("onMoveToForeground", mask | 1);
          if (alreadyCalled) {
            return;
          }
        }
        app.onMoveToForeground();
      }
    }
}
