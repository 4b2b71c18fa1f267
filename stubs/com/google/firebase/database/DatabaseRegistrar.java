// Stand-in for Firebase's Realtime Database registrar: its one component is built by a(container).
package com.google.firebase.database;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

import k.i4_2;
import w5.f_2;

public class DatabaseRegistrar implements ComponentRegistrar {
    private static final List COMPONENTS = List.of((f_2) DatabaseRegistrar::a);
    public final i4_2 container;

    public DatabaseRegistrar(i4_2 container) {
        this.container = container;
    }

    public static Object a(i4_2 container) {
        return new DatabaseRegistrar(container);
    }

    @Override
    public List getComponents() {
        return COMPONENTS;
    }
}
