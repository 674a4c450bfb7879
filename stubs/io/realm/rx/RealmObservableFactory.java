/*
 * Stand-in for Realm Java (io.realm.rx), written for this project: the factory LuciApp hands to
 * RealmConfiguration.Builder.rxFactory. The project reads no Rx streams from Realm, so it has no
 * members of its own.
 */
package io.realm.rx;

public class RealmObservableFactory implements RxObservableFactory {
    public RealmObservableFactory() {
    }
}
