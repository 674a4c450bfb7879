/*
 * Stand-in for Realm Java (io.realm), written for this project: the base class of the model
 * classes. The stand-in's store (RealmStore) marks the objects it holds here; isValid() is false
 * for an object deleted from the store. Change listeners are called after each committed write
 * transaction of the store that holds the object.
 */
package io.realm;

import java.util.IdentityHashMap;
import java.util.Map;

public abstract class RealmObject implements RealmModel {

    transient RealmStore realm$store;
    transient boolean realm$deleted;
    private transient Map<RealmChangeListener<?>, Runnable> realm$listeners;

    /** An object not stored in a Realm is valid; a stored one is valid until it is deleted. */
    public final boolean isValid() {
        return RealmObject.isValid(this);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (!(object instanceof RealmObject)) {
            return object != null;
        }
        RealmObject o = (RealmObject) object;
        return o.realm$store == null ? !o.realm$deleted : o.realm$store.contains(o);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObject && ((RealmObject) object).realm$store != null;
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (realm$store == null) {
            throw new IllegalArgumentException("RealmObject not managed by Realm, which means that the object is not stored in Realm.");
        }
        Runnable runnable = () -> listener.onChange((E) this);
        synchronized (this) {
            if (realm$listeners == null) {
                realm$listeners = new IdentityHashMap<>();
            }
            realm$listeners.put(listener, runnable);
        }
        // The listener runs after every commit of the store, whether or not this object changed.
        // Realm calls an object's listener only when that object changed or was deleted.
        realm$store.addListener(runnable);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        Runnable runnable;
        synchronized (this) {
            runnable = realm$listeners == null ? null : realm$listeners.remove(listener);
        }
        if (runnable != null && realm$store != null) {
            realm$store.removeListener(runnable);
        }
    }
}
