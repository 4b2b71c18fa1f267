/*
 * Handles both outcomes of a callback: a successful result is cast to String and sent as a
 * ReportPinger request built from the wrapped object's context and its m().s value, while a
 * failure goes to the shared error reporter under a fixed tag.
 */
package com.google.android.gms.internal.ads;

import adclient.AdClientInfo;

import adruntime.AdsRuntime;

import adutil.ReportPinger;

public final class ll implements t41, r20 {
    public final lx s;

    public ll(lx lxVar) {
        this.s = lxVar;
    }

    @Override
    public final AdClientInfo a_8() {
        return this.s.r();
    }

    @Override
    public final void c(Object obj) {
        new ReportPinger(this.s.getContext(), this.s.m().s, (String) obj).send();
    }

    @Override
    public final void t(Throwable th) {
        AdsRuntime.instance.errorReporter.report("DefaultGmsgHandlers.attributionReportingManager", th);
    }
}
