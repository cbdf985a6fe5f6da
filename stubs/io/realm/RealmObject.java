/*
 * Stand-in for Realm's RealmObject (see Realm.java in this folder): the base class of the stored
 * models.
 */
package io.realm;

/**
 * Empty here, unlike Realm's RealmObject, which has isValid and deleteFromRealm.
 */
public abstract class RealmObject {
}
