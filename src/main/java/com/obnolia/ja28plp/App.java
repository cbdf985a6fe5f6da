/*
 * Application subclass that registers Realm with this process's context. The manifest must name
 * it, or onCreate never runs.
 */
package com.obnolia.ja28plp;

import android.app.Application;

import io.realm.Realm;

/**
 * Starts Realm once for the process, before any screen calls Realm.getDefaultInstance.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
    }
}
