/*
 * Stand-in for Realm (io.realm). The real library is served only as Android native code
 * (librealm-jni), which cannot load on a desktop JVM. This keeps the members that the app calls
 * over one in-memory store for the process, shared by every instance; Realm.init starts it empty,
 * as an in-memory Realm starts with the process.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Realm {
    /**
     * Every object created in the process, in the order of creation.
     */
    static final List<RealmObject> store = new ArrayList<>();
    private static boolean initialized;
    /**
     * Kept per instance, unlike Realm, where instances on one thread share state and a transaction
     * begun on one covers them all.
     */
    private boolean inTransaction;

    public static void init(Context context) {
        store.clear();
        initialized = true;
    }

    public static Realm getDefaultInstance() {
        if (!initialized) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        try {
            E object = clazz.newInstance();
            store.add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz + " cannot be created", e);
        }
    }

    /**
     * The store lives as long as the process, so closing an instance frees nothing.
     */
    public void close() {
    }
}
