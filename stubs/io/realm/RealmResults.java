/*
 * Stand-in for Realm Java (io.realm), written for this project: the objects a RealmQuery found,
 * as they were when findAll ran (the stored objects themselves, not copies).
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final RealmStore store;
    private final List<E> objects;

    RealmResults(RealmStore store, List<E> objects) {
        this.store = store;
        // Copies the found objects once, so later writes never change this list, unlike Realm's
        // results, which update themselves as the data changes.
        this.objects = new ArrayList<>(objects);
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** Deletes every object in these results from the Realm; must run in a write transaction. */
    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        if (objects.isEmpty()) {
            return false;
        }
        List<RealmObject> toDelete = new ArrayList<>();
        for (E object : objects) {
            toDelete.add((RealmObject) object);
        }
        store.delete(toDelete);
        objects.clear();
        return true;
    }
}
