/*
 * Stand-in for Realm Java (io.realm), written for this project: the schema of one class as a
 * migration edits it (see DynamicRealm: the stand-in never runs a migration). It records field
 * names, types and attributes; transform runs a function on every stored object of the class.
 */
package io.realm;

import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {

    private final RealmStore store;
    private final String className;
    private final Map<String, Class<?>> fieldTypes = new LinkedHashMap<>();
    private final Map<String, EnumSet<FieldAttribute>> fieldAttributes = new LinkedHashMap<>();
    private final Map<String, String> linkedClasses = new LinkedHashMap<>();
    private boolean embedded;

    RealmObjectSchema(RealmStore store, String className) {
        this.store = store;
        this.className = className;
    }

    void describe(String fieldName, Class<?> type) {
        fieldTypes.put(fieldName, type);
        fieldAttributes.put(fieldName, EnumSet.noneOf(FieldAttribute.class));
    }

    public boolean hasField(String fieldName) {
        return fieldTypes.containsKey(fieldName);
    }

    /**
     * Only records the name, type and attributes. Stored objects gain no such field, and a type
     * Realm rejects as unsupported is accepted.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkNewField(fieldName);
        describe(fieldName, fieldType);
        for (FieldAttribute attribute : attributes) {
            fieldAttributes.get(fieldName).add(attribute);
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewField(fieldName);
        describe(fieldName, RealmModel.class);
        linkedClasses.put(fieldName, objectSchema.className);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewField(fieldName);
        describe(fieldName, RealmList.class);
        linkedClasses.put(fieldName, objectSchema.className);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        checkNewField(fieldName);
        describe(fieldName, RealmList.class);
        linkedClasses.put(fieldName, primitiveType == null ? null : primitiveType.getName());
        return this;
    }

    /**
     * Only adds or removes REQUIRED in the record. Realm changes the stored column of every object
     * of the class.
     */
    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        checkFieldExists(fieldName);
        if (nullable) {
            fieldAttributes.get(fieldName).remove(FieldAttribute.REQUIRED);
        } else {
            fieldAttributes.get(fieldName).add(FieldAttribute.REQUIRED);
        }
        return this;
    }

    public RealmObjectSchema setEmbedded(boolean embedded) {
        this.embedded = embedded;
        return this;
    }

    /** Runs function on every stored object of this class. */
    public RealmObjectSchema transform(Function function) {
        if (function != null) {
            for (RealmObject object : store.allNamed(className)) {
                function.apply(new DynamicRealmObject(store, object, className));
            }
        }
        return this;
    }

    private void checkNewField(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fieldTypes.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
    }

    private void checkFieldExists(String fieldName) {
        if (!fieldTypes.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
