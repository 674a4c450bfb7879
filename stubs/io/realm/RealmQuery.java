/*
 * Stand-in for Realm Java (io.realm), written for this project: a query on the stored objects of
 * one model class. Conditions name a field (the Kotlin property name) and are combined with AND;
 * an unknown field name throws IllegalArgumentException. Numbers compare by value.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

public class RealmQuery<E> {

    private final RealmStore store;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    /** Matches the objects whose field holds one of values; no values match nothing. */
    public RealmQuery<E> in(String fieldName, Long[] values) {
        Field field = RealmStore.field(clazz, fieldName);
        Set<Object> wanted = new HashSet<>();
        if (values != null) {
            for (Long value : values) {
                wanted.add(RealmStore.normalize(value));
            }
        }
        conditions.add(object -> wanted.contains(RealmStore.normalize(RealmStore.get(field, object))));
        return this;
    }

    private RealmQuery<E> equal(String fieldName, Object value) {
        // Only a field declared on the queried class is looked up, so a dotted path through a
        // linked object throws here, while Realm queries across links that way.
        Field field = RealmStore.field(clazz, fieldName);
        Object wanted = RealmStore.normalize(value);
        conditions.add(object -> Objects.equals(RealmStore.normalize(RealmStore.get(field, object)), wanted));
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (RealmObject object : store.all(clazz)) {
            if (matches(object)) {
                found.add((E) object);
            }
        }
        return new RealmResults<>(store, found);
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        for (RealmObject object : store.all(clazz)) {
            if (matches(object)) {
                return (E) object;
            }
        }
        return null;
    }

    private boolean matches(Object object) {
        for (Predicate<Object> condition : conditions) {
            if (!condition.test(object)) {
                return false;
            }
        }
        return true;
    }
}
