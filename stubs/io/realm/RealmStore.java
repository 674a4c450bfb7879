/*
 * Stand-in for Realm Java (io.realm), written for this project: the in-memory object store that
 * the Realm instances of one configuration share. Realm's real object store is native code built
 * for Android devices; this one runs on the JVM and lives as long as the process.
 *
 * - Objects are kept per model class. A class with a @PrimaryKey field has at most one object per
 *   key: storing another object with that key (copyToRealmOrUpdate) copies its fields into the
 *   stored one, so links to it from other objects see the new values.
 * - Storing an object stores the objects it links to (fields and RealmList elements) with it: a
 *   linked object of a class with a primary key is stored under that key; any other linked object
 *   lives inside the object that links to it (as Realm's embedded objects do) and is not found by
 *   where() on its own class.
 * - The objects a query returns are the stored objects themselves ("managed"): setting a field on
 *   one changes the stored data (the stand-in cannot refuse such a write outside a transaction).
 * - One write transaction at a time (a lock; other threads wait). Writes outside a transaction
 *   throw IllegalStateException. Cancelling a transaction puts back the stored objects and their
 *   field values as they were when it began.
 * - Deleting an object removes it from its class, sets links to it to null and removes it from
 *   every RealmList that held it; isValid() on it is then false.
 * - Queries compare the fields named by the caller (the Kotlin property names) by reflection; an
 *   unknown field name throws IllegalArgumentException. Results are a snapshot taken by findAll.
 * - Change listeners are called after each committed write transaction.
 * - Instances and objects are not confined to the thread that opened them, and a closed instance
 *   does not make the objects read through it unreadable.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Optional<Field>> PRIMARY_KEYS = new ConcurrentHashMap<>();

    final long schemaVersion;
    private final ReentrantLock writeLock = new ReentrantLock();
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    private Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private final Map<Class<?>, Map<Object, RealmObject>> keys = new HashMap<>();
    private Snapshot snapshot;

    private RealmStore(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    static synchronized RealmStore forConfiguration(RealmConfiguration configuration) {
        // Like Realm's file, a store belongs to the app's files folder (a new one per app install, as for each test)
        String file = (Realm.applicationContext == null ? "" : Realm.applicationContext.getFilesDir() + "/")
                + configuration.realmFileName;
        // A second configuration naming the same file gets the existing store and its schema
        // version without any check, whereas Realm throws IllegalArgumentException when one file
        // is opened with differing configurations.
        RealmStore store = STORES.get(file);
        if (store == null) {
            store = new RealmStore(configuration.schemaVersion);
            STORES.put(file, store);
        }
        return store;
    }

    // ---- model classes -------------------------------------------------------------------

    static Class<?> modelClass(Object object) {
        return object.getClass();
    }

    /** The persisted fields of a model class: every instance field below RealmObject. */
    static List<Field> fields(Class<?> cls) {
        List<Field> cached = FIELDS.get(cls);
        if (cached != null) {
            return cached;
        }
        List<Field> result = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                // A field marked with Realm's @Ignore annotation is not skipped here, while Realm
                // leaves such fields out of the schema.
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) {
                    continue;
                }
                f.setAccessible(true);
                result.add(f);
            }
        }
        FIELDS.put(cls, result);
        return result;
    }

    static Field field(Class<?> cls, String name) {
        for (Field f : fields(cls)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException(String.format(
                "Invalid query: field '%s' not found in class '%s'.", name, cls.getSimpleName()));
    }

    static Field primaryKey(Class<?> cls) {
        Optional<Field> pk = PRIMARY_KEYS.get(cls);
        if (pk == null) {
            pk = Optional.empty();
            for (Field f : fields(cls)) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    pk = Optional.of(f);
                    break;
                }
            }
            PRIMARY_KEYS.put(cls, pk);
        }
        return pk.orElse(null);
    }

    static Object get(Field f, Object object) {
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object object, Object value) {
        try {
            f.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Numbers are compared by value, whatever their boxed type. */
    static Object normalize(Object value) {
        if (value instanceof Byte || value instanceof Short || value instanceof Integer || value instanceof Long) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        }
        return value;
    }

    // ---- transactions --------------------------------------------------------------------

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException(
                    "Changing Realm data can only be done from inside a transaction.");
        }
    }

    void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException(
                    "The Realm is already in a write transaction in " + Thread.currentThread().getName());
        }
        writeLock.lock();
        synchronized (this) {
            snapshot = new Snapshot();
        }
    }

    void commitTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        synchronized (this) {
            snapshot = null;
        }
        writeLock.unlock();
        // Listeners run synchronously on the committing thread after the lock is released, while
        // Realm delivers change notifications later, through the Looper of each listening thread.
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    void cancelTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Can't cancel a non existing write transaction");
        }
        synchronized (this) {
            if (snapshot != null) {
                snapshot.restore();
                snapshot = null;
            }
        }
        writeLock.unlock();
    }

    void addListener(Runnable listener) {
        listeners.add(listener);
    }

    void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    // ---- reads ---------------------------------------------------------------------------

    synchronized List<RealmObject> all(Class<?> cls) {
        List<RealmObject> table = tables.get(cls);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized List<Class<?>> modelClasses() {
        return new ArrayList<>(tables.keySet());
    }

    synchronized List<RealmObject> allNamed(String className) {
        for (Class<?> cls : tables.keySet()) {
            if (cls.getSimpleName().equals(className)) {
                return all(cls);
            }
        }
        return new ArrayList<>();
    }

    synchronized boolean contains(RealmObject object) {
        if (object.realm$deleted || object.realm$store != this) {
            return false;
        }
        List<RealmObject> table = tables.get(modelClass(object));
        if (table != null) {
            for (RealmObject o : table) {
                if (o == object) {
                    return true;
                }
            }
        }
        // An object kept inside another one (no primary key) is valid until deleted.
        return primaryKey(modelClass(object)) == null;
    }

    // ---- writes --------------------------------------------------------------------------

    /**
     * Stores object and everything it links to. With update, an object whose primary key is
     * already stored replaces the stored object's field values; without it, that throws.
     * Returns the stored (managed) object.
     */
    synchronized <E> E store(E object, boolean update) {
        checkInTransaction();
        @SuppressWarnings("unchecked")
        E stored = (E) store((RealmObject) object, update, true, new IdentityHashMap<>());
        return stored;
    }

    private RealmObject store(RealmObject object, boolean update, boolean topLevel,
                              IdentityHashMap<RealmObject, RealmObject> done) {
        RealmObject already = done.get(object);
        if (already != null) {
            return already;
        }
        Class<?> cls = modelClass(object);
        Field pk = primaryKey(cls);
        RealmObject target = object;
        boolean managedHere = object.realm$store == this && !object.realm$deleted;
        if (!managedHere && pk != null) {
            RealmObject existing = index(cls).get(normalize(get(pk, object)));
            if (existing != null) {
                if (!update) {
                    throw new IllegalArgumentException("Primary key value already exists: "
                            + get(pk, object) + " in " + cls.getSimpleName() + ".");
                }
                target = existing;
            }
        }
        done.put(object, target);
        for (Field f : fields(cls)) {
            Object value = get(f, object);
            Object storedValue = value;
            if (value instanceof RealmObject) {
                storedValue = store((RealmObject) value, update, false, done);
            } else if (value instanceof RealmList) {
                @SuppressWarnings("unchecked")
                RealmList<Object> list = (RealmList<Object>) value;
                for (int i = 0; i < list.size(); i++) {
                    Object element = list.get(i);
                    if (element instanceof RealmObject) {
                        RealmObject storedElement = store((RealmObject) element, update, false, done);
                        if (storedElement != element) {
                            // The caller's own RealmList is rewritten to hold the stored objects,
                            // while Realm's copyToRealm leaves its unmanaged input untouched and
                            // builds a separate managed list.
                            list.set(i, storedElement);
                        }
                    }
                }
            }
            if (target != object || storedValue != value) {
                set(f, target, storedValue);
            }
        }
        // When no stored object has the same key, the caller's own object becomes the managed one
        // and is returned, while Realm's copyToRealm leaves its argument unmanaged and returns a
        // separate managed copy.
        if (target == object && !managedHere) {
            object.realm$store = this;
            object.realm$deleted = false;
            if (pk != null || topLevel) {
                table(cls).add(object);
                if (pk != null) {
                    index(cls).put(normalize(get(pk, object)), object);
                }
            }
        }
        return target;
    }

    synchronized <E> E createObject(Class<E> cls) {
        if (primaryKey(cls) != null) {
            throw new IllegalArgumentException("'" + cls.getSimpleName()
                    + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return createObject(cls, null, null);
    }

    /** Creates and stores an object of cls whose primary key field pk is set to primaryKeyValue. */
    synchronized <E> E createObject(Class<E> cls, Field pk, Object primaryKeyValue) {
        checkInTransaction();
        E object;
        try {
            Constructor<E> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an object of " + cls.getName(), e);
        }
        if (pk != null) {
            set(pk, object, primaryKeyValue);
        }
        return store(object, false);
    }

    synchronized void delete(Collection<? extends RealmObject> objects) {
        checkInTransaction();
        IdentityHashMap<RealmObject, Boolean> deleted = new IdentityHashMap<>();
        for (RealmObject object : objects) {
            if (object.realm$store != this || object.realm$deleted) {
                continue;
            }
            deleted.put(object, Boolean.TRUE);
            Class<?> cls = modelClass(object);
            List<RealmObject> table = tables.get(cls);
            if (table != null) {
                table.removeIf(o -> o == object);
            }
            Field pk = primaryKey(cls);
            if (pk != null) {
                index(cls).remove(normalize(get(pk, object)));
            }
            object.realm$deleted = true;
        }
        if (deleted.isEmpty()) {
            return;
        }
        // Links to deleted objects are cleared, in stored objects and the objects kept in them.
        IdentityHashMap<RealmObject, Boolean> seen = new IdentityHashMap<>();
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject object : table) {
                unlink(object, deleted, seen);
            }
        }
    }

    private void unlink(RealmObject object, IdentityHashMap<RealmObject, Boolean> deleted,
                        IdentityHashMap<RealmObject, Boolean> seen) {
        if (seen.put(object, Boolean.TRUE) != null) {
            return;
        }
        for (Field f : fields(modelClass(object))) {
            Object value = get(f, object);
            if (value instanceof RealmObject) {
                if (deleted.containsKey(value)) {
                    set(f, object, null);
                } else {
                    unlink((RealmObject) value, deleted, seen);
                }
            } else if (value instanceof RealmList) {
                RealmList<?> list = (RealmList<?>) value;
                list.removeIf(element -> element instanceof RealmObject && deleted.containsKey(element));
                for (Object element : list) {
                    if (element instanceof RealmObject) {
                        unlink((RealmObject) element, deleted, seen);
                    }
                }
            }
        }
    }

    synchronized void deleteAll() {
        checkInTransaction();
        List<RealmObject> everything = new ArrayList<>();
        for (List<RealmObject> table : tables.values()) {
            everything.addAll(table);
        }
        delete(everything);
    }

    private List<RealmObject> table(Class<?> cls) {
        return tables.computeIfAbsent(cls, c -> new ArrayList<>());
    }

    private Map<Object, RealmObject> index(Class<?> cls) {
        return keys.computeIfAbsent(cls, c -> new HashMap<>());
    }

    /** What a cancelled write transaction puts back. */
    private final class Snapshot {
        private final Map<Class<?>, List<RealmObject>> savedTables = new LinkedHashMap<>();
        private final IdentityHashMap<RealmObject, Object[]> savedFields = new IdentityHashMap<>();
        private final IdentityHashMap<RealmList<?>, List<Object>> savedLists = new IdentityHashMap<>();

        Snapshot() {
            for (Map.Entry<Class<?>, List<RealmObject>> e : tables.entrySet()) {
                savedTables.put(e.getKey(), new ArrayList<>(e.getValue()));
                for (RealmObject object : e.getValue()) {
                    save(object);
                }
            }
        }

        private void save(RealmObject object) {
            if (savedFields.containsKey(object)) {
                return;
            }
            List<Field> fs = fields(modelClass(object));
            Object[] values = new Object[fs.size()];
            savedFields.put(object, values);
            for (int i = 0; i < values.length; i++) {
                Object value = get(fs.get(i), object);
                values[i] = value;
                if (value instanceof RealmObject) {
                    save((RealmObject) value);
                } else if (value instanceof RealmList && !savedLists.containsKey(value)) {
                    savedLists.put((RealmList<?>) value, new ArrayList<>((RealmList<?>) value));
                    for (Object element : (RealmList<?>) value) {
                        if (element instanceof RealmObject) {
                            save((RealmObject) element);
                        }
                    }
                }
            }
        }

        void restore() {
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject object : table) {
                    if (!savedFields.containsKey(object)) {
                        object.realm$store = null;
                    }
                }
            }
            tables = new LinkedHashMap<>(savedTables);
            keys.clear();
            for (Map.Entry<RealmObject, Object[]> e : savedFields.entrySet()) {
                RealmObject object = e.getKey();
                List<Field> fs = fields(modelClass(object));
                Object[] values = e.getValue();
                for (int i = 0; i < values.length; i++) {
                    set(fs.get(i), object, values[i]);
                }
                object.realm$store = RealmStore.this;
                object.realm$deleted = false;
            }
            for (Map.Entry<RealmList<?>, List<Object>> e : savedLists.entrySet()) {
                @SuppressWarnings("unchecked")
                RealmList<Object> list = (RealmList<Object>) e.getKey();
                list.clear();
                list.addAll(e.getValue());
            }
            for (Map.Entry<Class<?>, List<RealmObject>> e : tables.entrySet()) {
                Field pk = primaryKey(e.getKey());
                if (pk != null) {
                    for (RealmObject object : e.getValue()) {
                        index(e.getKey()).put(normalize(get(pk, object)), object);
                    }
                }
            }
        }
    }
}
