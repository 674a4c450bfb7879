/*
 * Stand-in for Realm Java (io.realm), written for this project: a Realm instance, the handle on
 * the in-memory store of its configuration (see RealmStore for what the stand-in does). Only the
 * members the project calls. Realm.init keeps the context and makes a default configuration;
 * getDefaultInstance opens a new instance on the store of the default configuration; close
 * cancels a write transaction this instance left open.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;

public class Realm implements Closeable {

    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmStore store;
    private boolean closed;
    private boolean inTransaction;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context;
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /**
     * Opens a new instance on every call. Realm instead returns the calling thread's cached
     * instance and counts references, closing it only at the last matching close.
     */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            configuration = defaultConfiguration;
        }
        return new Realm(RealmStore.forConfiguration(configuration));
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(store, clazz);
    }

    public void beginTransaction() {
        checkIfValid();
        store.beginTransaction();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        store.commitTransaction();
        inTransaction = false;
    }

    public void cancelTransaction() {
        checkIfValid();
        store.cancelTransaction();
        inTransaction = false;
    }

    /**
     * A closed instance gives false here, where Realm throws IllegalStateException for a closed
     * instance.
     */
    public boolean isInTransaction() {
        return !closed && store.isInTransaction();
    }

    /**
     * Runs transaction inside a write transaction: committed when it returns, cancelled (and the
     * exception passed on) when it throws.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw Realm.<RuntimeException>rethrow(e);
        }
        if (isInTransaction()) {
            commitTransaction();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * Stores object and the objects it links to; an object with the primary key of a stored one
     * updates it. The class must have a @PrimaryKey field.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (RealmStore.primaryKey(RealmStore.modelClass(object)) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: "
                    + RealmStore.modelClass(object));
        }
        return store.store(object, true);
    }

    /** Stores object and the objects it links to; a primary key that is already stored throws. */
    public void insert(RealmModel object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        }
        store.store(object, false);
    }

    /** Creates and stores an object of clazz built by its no-argument constructor; clazz has no primary key. */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        return store.createObject(clazz);
    }

    /** Creates and stores an object of clazz whose primary key is primaryKeyValue. */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        return store.createObject(clazz, RealmStore.primaryKey(clazz), primaryKeyValue);
    }

    /** Deletes every object of clazz. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        store.delete(store.all(clazz));
    }

    /** Deletes every object of every class. */
    public void deleteAll() {
        checkIfValid();
        store.deleteAll();
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (inTransaction && store.isInTransaction()) {
            store.cancelTransaction();
        }
        inTransaction = false;
        closed = true;
    }

    /**
     * Checks only that this instance is open. Realm also throws when an instance is used from a
     * thread other than the one that opened it.
     */
    private void checkIfValid() {
        if (closed) {
            throw new IllegalStateException(
                    "This Realm instance has already been closed, making it unusable.");
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
