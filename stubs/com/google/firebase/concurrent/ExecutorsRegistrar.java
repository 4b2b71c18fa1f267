// Stand-in for Firebase's shared executors: three lazily created scheduled executors.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;

import w5.o_2;

public class ExecutorsRegistrar {
    public static final o_2 a = pool(4);
    public static final o_2 b = pool(2);
    public static final o_2 c = pool(1);

    private static o_2 pool(int threads) {
        return new o_2(() -> Executors.newScheduledThreadPool(threads));
    }
}
