/*
 * Stand-in for Realm Java (io.realm), written for this project: the listener that
 * RealmObject.addChangeListener takes; io.realm.kotlin.toFlow is built on it.
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
