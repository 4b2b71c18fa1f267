// Stand-in for the ads SDK's abstract map entry base.
package com.google.android.gms.internal.ads;

import java.util.Map;

public abstract class x01 implements Map.Entry {
}
