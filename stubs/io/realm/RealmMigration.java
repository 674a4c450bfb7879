/*
 * Stand-in for Realm Java (io.realm), written for this project: the migration callback kept by
 * RealmConfiguration. The in-memory store starts empty at the configured schema version in every
 * process, so there is never an older schema to migrate and the stand-in never calls it.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
