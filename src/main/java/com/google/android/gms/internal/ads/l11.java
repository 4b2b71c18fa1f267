/*
 * Immutable Map.Entry that pairs a key with a List value, returned as-is by getKey and getValue;
 * it is Serializable, and attempts to replace the value fail.
 */
package com.google.android.gms.internal.ads;

import java.io.Serializable;
import java.util.List;

public final class l11 extends x01 implements Serializable {
        public final Object s;
        public final Object t;

        public l11(Object obj, List list) {
            this.s = obj;
            this.t = list;
        }

        @Override // com.google.android.gms.internal.ads.x01, java.util.Map.Entry
        public final Object getKey() {
            return this.s;
        }

        @Override // com.google.android.gms.internal.ads.x01, java.util.Map.Entry
        public final Object getValue() {
            return this.t;
        }

        @Override // com.google.android.gms.internal.ads.x01, java.util.Map.Entry
        public final Object setValue(Object obj) {
            // Entries are read-only, so setValue throws instead of swapping the stored list.
            throw new UnsupportedOperationException();
        }
    }
