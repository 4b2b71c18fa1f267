// Stand-in for a measurement string helper: e(a, b) is a followed by b.
package com.google.android.gms.internal.measurement;

public class w6_2 {
    public static String e(String a, String b) {
        return a + b;
    }
}
