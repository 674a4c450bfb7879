/*
 * Stand-in for Realm Java (io.realm), written for this project: the untyped view of a Realm that
 * a RealmMigration receives. The in-memory store (RealmStore) starts empty at the configured schema
 * version in every process, so the stand-in never runs a migration; this class exists for
 * LuciRealmMigration's signature and gives it a schema over the store.
 */
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmStore store) {
        this.schema = new RealmSchema(store);
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
