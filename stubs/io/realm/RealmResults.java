/*
 * Stand-in for Realm's RealmResults (see Realm.java in this folder): the matches of a query, in
 * the order they were created.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Editable ArrayList, unlike Realm's RealmResults, whose add throws.
 */
public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    RealmResults(List<E> matches) {
        super(matches);
    }
}
