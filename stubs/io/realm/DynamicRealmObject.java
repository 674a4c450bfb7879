/*
 * Stand-in for Realm Java (io.realm), written for this project: an object seen through a
 * DynamicRealm (RealmObjectSchema.transform hands them to its function). Wraps the stored object.
 */
package io.realm;

import java.util.Collections;

public class DynamicRealmObject {

    private final RealmStore store;
    private final RealmObject object;
    private final String className;

    DynamicRealmObject(RealmStore store, RealmObject object, String className) {
        this.store = store;
        this.object = object;
        this.className = className;
    }

    /** The name of the object's class in the schema. */
    public String getType() {
        return className;
    }

    /** The value of the object's String field fieldName. */
    public String getString(String fieldName) {
        // A field of another type fails here with a ClassCastException from the cast, where Realm
        // throws IllegalArgumentException for a field that is not a String.
        return (String) RealmStore.get(RealmStore.field(RealmStore.modelClass(object), fieldName), object);
    }

    public void deleteFromRealm() {
        store.delete(Collections.singletonList(object));
    }
}
