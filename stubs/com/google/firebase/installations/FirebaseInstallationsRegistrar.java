// Stand-in for Firebase's installations registrar: its one component is built by a(container).
package com.google.firebase.installations;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

import k.i4_2;
import w5.f_2;

public class FirebaseInstallationsRegistrar implements ComponentRegistrar {
    /**
     * Firebase's registrar lists Component objects, not factories that build registrars.
     */
    private static final List COMPONENTS = List.of((f_2) FirebaseInstallationsRegistrar::a);
    public final i4_2 container;

    public FirebaseInstallationsRegistrar(i4_2 container) {
        this.container = container;
    }

    public static Object a(i4_2 container) {
        return new FirebaseInstallationsRegistrar(container);
    }

    @Override
    public List getComponents() {
        return COMPONENTS;
    }
}
