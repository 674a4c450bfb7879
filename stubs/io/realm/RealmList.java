/*
 * Stand-in for Realm Java (io.realm), written for this project: the list type of model fields. A
 * plain list in memory; storing the object that holds it stores its model elements (see
 * RealmStore), and deleting an object removes it from the lists of stored objects.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collections;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(objects == null ? 0 : objects.length);
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        Collections.addAll(this, objects);
    }
}
