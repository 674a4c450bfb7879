/*
 * Stand-in for Realm Java (io.realm), written for this project: the marker interface of the model
 * classes. See RealmStore for what the stand-in does and does not do.
 */
package io.realm;

public interface RealmModel {
}
