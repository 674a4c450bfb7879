/*
 * Stand-in for Realm Java (io.realm), written for this project: the configuration of a Realm,
 * built the way LuciApp.initRealm builds it. The name selects the in-memory store (see
 * RealmStore); the schema version is the version that store starts at. The migration, the
 * delete-if-migration-needed flag and the Rx factory are kept, but an in-memory store starts empty
 * in every process, so there is never an older schema to migrate or delete.
 */
package io.realm;

import io.realm.rx.RxObservableFactory;

public class RealmConfiguration {
    static final String DEFAULT_REALM_NAME = "default.realm";

    final String realmFileName;
    final long schemaVersion;
    final RealmMigration migration;
    final boolean deleteRealmIfMigrationNeeded;
    final RxObservableFactory rxObservableFactory;

    RealmConfiguration(Builder builder) {
        this.realmFileName = builder.fileName;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        this.rxObservableFactory = builder.rxFactory;
    }

    public static class Builder {
        private String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion = 0L;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;
        private RxObservableFactory rxFactory;

        /**
         * Works before Realm.init. Realm's builder throws IllegalStateException until init has
         * supplied a context.
         */
        public Builder() {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder rxFactory(RxObservableFactory factory) {
            this.rxFactory = factory;
            return this;
        }

        /**
         * Leaves the Rx factory null when none was given. Realm's build supplies a default factory
         * when RxJava is on the classpath.
         */
        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
