/*
 * Stand-in for Realm Java (io.realm), written for this project: the schema a migration edits (see
 * DynamicRealm: the stand-in never runs a migration). It describes the classes by name and starts
 * with the model classes of the objects the store holds.
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {

    private final RealmStore store;
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(RealmStore store) {
        this.store = store;
        // Only classes that have a table in the store are listed here, while Realm's schema holds
        // every model class of the configuration, stored or not.
        for (Class<?> cls : store.modelClasses()) {
            RealmObjectSchema objectSchema = new RealmObjectSchema(store, cls.getSimpleName());
            for (java.lang.reflect.Field f : RealmStore.fields(cls)) {
                objectSchema.describe(f.getName(), f.getType());
            }
            classes.put(cls.getSimpleName(), objectSchema);
        }
    }

    /** The schema of className, or null when there is no such class. */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }

    public RealmObjectSchema create(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema objectSchema = new RealmObjectSchema(store, className);
        classes.put(className, objectSchema);
        return objectSchema;
    }
}
