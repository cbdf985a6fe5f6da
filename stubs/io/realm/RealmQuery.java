/*
 * Stand-in for Realm's RealmQuery (see Realm.java in this folder): each equalTo keeps the stored
 * objects of the class whose Java field of that name equals the value.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private final List<E> matches = new ArrayList<>();

    /**
     * Snapshots the store once, so later inserts are missed; Realm evaluates a query when it runs.
     */
    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
        for (RealmObject object : Realm.store) {
            if (clazz.isInstance(object)) {
                matches.add(clazz.cast(object));
            }
        }
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return keep(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, int value) {
        return keep(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, boolean value) {
        return keep(fieldName, value);
    }

    private RealmQuery<E> keep(String fieldName, Object value) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            for (int i = matches.size() - 1; i >= 0; i--) {
                Object stored = field.get(matches.get(i));
                if (stored == null ? value != null : !stored.equals(value)) {
                    matches.remove(i);
                }
            }
            return this;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in " + clazz.getSimpleName(), e);
        }
    }

    /**
     * The first match in creation order, or null when none matches.
     */
    public E findFirst() {
        return matches.isEmpty() ? null : matches.get(0);
    }

    public RealmResults<E> findAll() {
        // A fixed copy, unlike Realm's live, auto-updating results.
        return new RealmResults<>(matches);
    }
}
