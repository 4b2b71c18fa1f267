// Stand-in for Firebase's data transport registrar: its one component is built by a(container).
package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

import k.i4_2;
import w5.f_2;

public class TransportRegistrar implements ComponentRegistrar {
    private static final List COMPONENTS = List.of((f_2) TransportRegistrar::a);
    public final i4_2 container;

    public TransportRegistrar(i4_2 container) {
        this.container = container;
    }

    public static Object a(i4_2 container) {
        return new TransportRegistrar(container);
    }

    @Override
    public List getComponents() {
        return COMPONENTS;
    }
}
