/*
 * Stand-in for Realm Java (io.realm), written for this project: the attributes a migration can
 * give a field through RealmObjectSchema.addField.
 */
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
