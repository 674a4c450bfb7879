/*
 * Stand-in for Realm Java (io.realm.rx), written for this project: the type that
 * RealmConfiguration.Builder.rxFactory takes. The project reads no Rx streams from Realm, so it
 * declares nothing.
 */
package io.realm.rx;

public interface RxObservableFactory {
}
