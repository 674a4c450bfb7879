/*
 * Maps each of the 39 model classes in modelClasses to the code that copies, inserts and describes
 * it. Every method tests the class with a chain of equals checks, then either handles it inline or
 * hands it to a helper. copyOrUpdate turns source objects into managed ones and records each
 * result in a cache, so repeated references reuse one result and an embedded object met twice is
 * refused. insertOrUpdate works directly on table rows and caches row keys instead. The remaining
 * methods tie each class to its schema name, expected schema info and column keys, and split the
 * classes into 14 not embedded and 25 embedded.
 */
package io.realm;

import com.calvedex.app.database_realm.models.DbAgeRestriction;
import com.calvedex.app.database_realm.models.DbAudio;
import com.calvedex.app.database_realm.models.DbAvailableEquipment;
import com.calvedex.app.database_realm.models.DbChallenge;
import com.calvedex.app.database_realm.models.DbContactInformation;
import com.calvedex.app.database_realm.models.DbDataVersion;
import com.calvedex.app.database_realm.models.DbDefinition;
import com.calvedex.app.database_realm.models.DbEquipment;
import com.calvedex.app.database_realm.models.DbEvent;
import com.calvedex.app.database_realm.models.DbEventCategory;
import com.calvedex.app.database_realm.models.DbEventContributor;
import com.calvedex.app.database_realm.models.DbEventDate;
import com.calvedex.app.database_realm.models.DbEventLocation;
import com.calvedex.app.database_realm.models.DbImage;
import com.calvedex.app.database_realm.models.DbLabel;
import com.calvedex.app.database_realm.models.DbLocation;
import com.calvedex.app.database_realm.models.DbLuxembourgCard;
import com.calvedex.app.database_realm.models.DbLuxembourgCardInformation;
import com.calvedex.app.database_realm.models.DbMedium;
import com.calvedex.app.database_realm.models.DbOpeningHours;
import com.calvedex.app.database_realm.models.DbPaymentInfo;
import com.calvedex.app.database_realm.models.DbPoi;
import com.calvedex.app.database_realm.models.DbPoiCategory;
import com.calvedex.app.database_realm.models.DbPoiFilter;
import com.calvedex.app.database_realm.models.DbPooledMedium;
import com.calvedex.app.database_realm.models.DbPriceInformation;
import com.calvedex.app.database_realm.models.DbPriceValue;
import com.calvedex.app.database_realm.models.DbQuizAnswer;
import com.calvedex.app.database_realm.models.DbQuizQuestion;
import com.calvedex.app.database_realm.models.DbRegion;
import com.calvedex.app.database_realm.models.DbServiceDiscount;
import com.calvedex.app.database_realm.models.DbTimeInterval;
import com.calvedex.app.database_realm.models.DbTour;
import com.calvedex.app.database_realm.models.DbTourCategory;
import com.calvedex.app.database_realm.models.DbTourCondition;
import com.calvedex.app.database_realm.models.DbTourFilter;
import com.calvedex.app.database_realm.models.DbTravelStory;
import com.calvedex.app.database_realm.models.DbTravelStoryPage;
import com.calvedex.app.database_realm.models.DbUser;

import helpers.SharedCalls;
import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import text.MessageBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Every overridden method below dispatches on the same 39 classes in the same order. A model class
 * missing from a method's chain reaches that method's final exception. The exceptions are
 * hasPrimaryKeyImpl, which returns false, and getExpectedObjectSchemaInfoMap, which simply has no
 * entry for it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Filled once by the static block and exposed only through the unmodifiable wrapper. Callers
     * of getModelClasses get a read-only view, and add, remove or clear on it throw
     * UnsupportedOperationException.
     */
    public static final Set<Class<? extends RealmModel>> modelClasses;

    // All model classes handled by this module
    static {
        // The capacity of 39 equals the number of add calls below. HashMap rounds it up to a
        // 64-bucket table with a resize threshold of 48, so all 39 entries fit without a resize.
        HashSet set = new HashSet<>(39);
        // The order of the adds does not affect the set. It mirrors the if-chains of every method
        // below, which test DbUser first and DbAgeRestriction last.
        set.add(DbUser.class);
        set.add(DbTravelStoryPage.class);
        set.add(DbTravelStory.class);
        set.add(DbTourFilter.class);
        set.add(DbTourCondition.class);
        set.add(DbTourCategory.class);
        set.add(DbTour.class);
        set.add(DbTimeInterval.class);
        set.add(DbServiceDiscount.class);
        set.add(DbRegion.class);
        set.add(DbQuizQuestion.class);
        set.add(DbQuizAnswer.class);
        set.add(DbPriceValue.class);
        set.add(DbPriceInformation.class);
        set.add(DbPooledMedium.class);
        set.add(DbPoiFilter.class);
        set.add(DbPoiCategory.class);
        set.add(DbPoi.class);
        set.add(DbPaymentInfo.class);
        set.add(DbOpeningHours.class);
        set.add(DbMedium.class);
        set.add(DbLuxembourgCardInformation.class);
        set.add(DbLuxembourgCard.class);
        set.add(DbLocation.class);
        set.add(DbLabel.class);
        set.add(DbImage.class);
        set.add(DbEventLocation.class);
        set.add(DbEventDate.class);
        set.add(DbEventContributor.class);
        set.add(DbEventCategory.class);
        set.add(DbEvent.class);
        set.add(DbEquipment.class);
        set.add(DbDefinition.class);
        set.add(DbDataVersion.class);
        set.add(DbContactInformation.class);
        set.add(DbChallenge.class);
        set.add(DbAvailableEquipment.class);
        set.add(DbAudio.class);
        set.add(DbAgeRestriction.class);
        // Only the unmodifiable wrapper is kept; the local HashSet is not stored anywhere else.
        // After class initialization no code path can change which classes the module reports.
        modelClasses = Collections.unmodifiableSet(set);
    }

    /**
     * No per-instance state exists. Every method works only from its arguments, the static
     * modelClasses set and static fields of the helper classes, so one instance can serve any
     * number of calls.
     */
    public DefaultRealmModuleMediator() {}

    /**
     * Returns the managed counterpart of object, chosen by its model class. The cache maps each
     * source object already handled in this call tree to its managed result. For DbUser and
     * DbTravelStory, update makes the code search for a row with the same id and rewrite it
     * instead of creating one. The flags set goes unchanged to every OsObjectBuilder and to
     * helpers that take it.
     */
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags) {
        // These three values are read once from the target realm and shared by all branches.
        // threadId is only compared with the source realm's b. configuration is only used for its
        // c in the same-realm test. The schema supplies both column info and tables.
        RealmConfiguration configuration = realm.c;
        long threadId = realm.b;
        RealmSchema schema = realm.p;
        // Managed objects are proxies, so their model class is the superclass
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
        // The DbUser branch combines everything the other inline branches do separately: an id
        // lookup, two embedded objects (location in column f, luxembourgCard in column k), a list
        // of POI links and three value lists. Its update and creation branches set the same
        // columns in a different order.
        if (clazz.equals(DbUser.class)) {
            X0_2.a_2 columnInfo = (X0_2.a_2) schema.c(DbUser.class);
            DbUser user = (DbUser) object;
            OsObjectSchemaInfo schemaInfo = X0_2.g;
            // Frozen objects and plain unmanaged objects skip this block, so only a live proxy
            // with a non-null proxy.b().e is examined. The thread test runs first: a proxy whose
            // realm has a different b throws even when both realms share the same configuration.
            if (user instanceof RealmObjectProxy && !RealmObject.isFrozen(user)) {
                RealmObjectProxy proxy = (RealmObjectProxy) user;
                if (proxy.b().e != null) {
                    BaseRealm otherRealm = proxy.b().e;
                    if (otherRealm.b != threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // A proxy already owned by a realm whose configuration c matches is returned
                    // unchanged. It gets no cache entry and no rewrite of its fields, even when
                    // update is true.
                    if (otherRealm.c.c.equals(configuration.c)) {
                        return (RealmModel) clazz.cast(user);
                    }
                }
            }
            // BaseRealm.objectContext is a ThreadLocal, so each thread reads its own context
            // object here. The same object is reused below when a managed instance is built around
            // a found row.
            ThreadLocal contexts = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contexts.get();
            // A cache hit means this very source object was already handled with the same map, for
            // example when one unmanaged user is passed twice in one call tree. The earlier
            // managed object is returned without writing its fields again.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(user);
            if (cachedProxy != null) {
                user = (DbUser) cachedProxy;
            } else {
                boolean doUpdate;
                X0_2 managedUser;
                // With update set, the primary key column e is searched for the source id; -1
                // means no such row. For example, copying user 42 into a realm holding user 42
                // takes the found-row path, while user 43 with no row falls through to creation
                // even though update is true.
                if (update) {
                    Table table = schema.e(DbUser.class);
                    long pkColumn = columnInfo.e;
                    long id = user.realmGet$id();
                    long rowKey = Table.nativeFindFirstInt(table.a_5, pkColumn, id);
                    if (rowKey != -1L) {
                        // The managed X0_2 is constructed between objectContext.b(realm, row,
                        // columnInfo, false) and objectContext.a(). a() sits in finally, so it
                        // runs even if construction throws. The new object is cached before any
                        // field is written, so later lookups in the same map resolve this source
                        // user to it.
                        try {
                            UncheckedRow row = table.q(rowKey);
                            List excludeFields = Collections.EMPTY_LIST;
                            objectContext.b(realm, row, columnInfo, false);
                            managedUser = new X0_2();
                            cache.put(user, managedUser);
                        } finally {
                            objectContext.a();
                        }
                        // doUpdate is true only when update was asked for and a row was found.
                        // Both the no-row case and update == false leave managedUser null and go
                        // to the creation branch.
                        doUpdate = update;
                    } else {
                        doUpdate = false;
                        managedUser = null;
                    }
                } else {
                    doUpdate = update;
                    managedUser = null;
                }
                // Update branch: managedUser is non-null here, because doUpdate is only true after
                // a row was found. Every builder call is made before the single builder.i0() at
                // the end. The embedded location and card, however, are created on managedUser's
                // row as soon as they are reached.
                if (doUpdate) {
                    Table table = schema.e(DbUser.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.M(columnInfo.e, user.realmGet$id());
                    DbLocation location = user.realmGet$location();
                    // A null location is not skipped. Column f still gets its own builder.Q call,
                    // while a present location goes through the embedded-object path below instead
                    // of the builder.
                    if (location == null) {
                        builder.Q(columnInfo.f);
                    } else {
                        // An embedded object may have only one parent. Finding this unmanaged
                        // location in the cache means another parent in the same call tree already
                        // took it, so the copy stops with IllegalArgumentException. For example,
                        // two unmanaged users sharing one DbLocation instance, copied with one
                        // map: the first succeeds and the second throws.
                        if ((DbLocation) cache.get(location) != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachelocation.toString()");
                        }
                        // The embedded location's key comes from managedUser's row through b.c.f
                        // for column f with RealmFieldType.OBJECT. A0_2.e wraps the DbLocation
                        // table row at that key, and the wrapper is cached before A0_2.f gets the
                        // source, the wrapper and flags. Caching first makes the one-parent check
                        // above catch a later reuse.
                        long locationKey = managedUser.b.c.f(columnInfo.f, RealmFieldType.OBJECT);
                        A0_2 managedLocation = A0_2.e(realm, schema.e(DbLocation.class).q(locationKey));
                        cache.put(location, managedLocation);
                        A0_2.f(realm, location, managedLocation, flags);
                    }
                    // POIs are links, not embedded objects, so a cached POI is reused rather than
                    // rejected. Uncached POIs go to I0_2.c with update forced to true, whatever
                    // the caller passed. The new list keeps the source order: a list [p1, p2, p3]
                    // gives three entries in that order.
                    RealmList pois = user.realmGet$favoritePois();
                    if (pois != null) {
                        RealmList managedPois = new RealmList<>();
                        for (int i = 0; i < pois.size(); i++) {
                            DbPoi poi = (DbPoi) pois.get(i);
                            DbPoi cachedPoi = (DbPoi) cache.get(poi);
                            if (cachedPoi != null) {
                                managedPois.add(cachedPoi);
                            } else {
                                managedPois.add(I0_2.c(realm, (I0_2.a_2) schema.c(DbPoi.class), poi, true, cache, flags));
                            }
                        }
                        // The rebuilt POI list is handed over in one builder.V call on column g. A
                        // null source list is not skipped: it takes the SharedCalls.addEmptyList
                        // call on the same column.
                        builder.V(columnInfo.g, managedPois);
                    } else {
                        SharedCalls.addEmptyList(builder, columnInfo.g);
                    }
                    // The favorite events, offers and tours lists are handed to builder.P as they
                    // are. Their elements are plain values, so none of them is looked up in or
                    // added to the cache.
                    builder.P(columnInfo.h, user.realmGet$favoriteEvents());
                    builder.P(columnInfo.i, user.realmGet$favoriteOffers());
                    builder.P(columnInfo.j, user.realmGet$favoriteTours());
                    // The card follows the same one-parent rule and build order as the location,
                    // but on column k. Its key comes from managedUser's row, C0_2.d wraps the
                    // DbLuxembourgCard table row, and the cache entry is made before C0_2.e is
                    // called.
                    DbLuxembourgCard card = user.realmGet$luxembourgCard();
                    if (card == null) {
                        builder.Q(columnInfo.k);
                    } else {
                        if ((DbLuxembourgCard) cache.get(card) != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheluxembourgCard.toString()");
                        }
                        long cardKey = managedUser.b.c.f(columnInfo.k, RealmFieldType.OBJECT);
                        C0_2 managedCard = C0_2.d(realm, schema.e(DbLuxembourgCard.class).q(cardKey));
                        cache.put(card, managedCard);
                        C0_2.e(realm, card, managedCard, flags);
                    }
                    // builder.i0() runs only after every column above has been given to the
                    // builder. The method then returns managedUser, the object constructed around
                    // the found row.
                    builder.i0();
                    user = managedUser;
                } else {
                    RealmObjectProxy cachedAgain = (RealmObjectProxy) cache.get(user);
                    if (cachedAgain != null) {
                        user = (DbUser) cachedAgain;
                    } else {
                        // Creation branch: only the id and the three value lists go into the
                        // builder before the row exists. The location, POIs and card are set
                        // afterwards on newUser, because the embedded keys are taken from newUser
                        // and list entries are added to newUser's own list.
                        Table table = schema.e(DbUser.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.M(columnInfo.e, user.realmGet$id());
                        builder.P(columnInfo.h, user.realmGet$favoriteEvents());
                        builder.P(columnInfo.i, user.realmGet$favoriteOffers());
                        builder.P(columnInfo.j, user.realmGet$favoriteTours());
                        UncheckedRow row = builder.b0();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) contexts.get();
                        ColumnInfo userColumnInfo = schema.c(DbUser.class);
                        List excludeFields = Collections.EMPTY_LIST;
                        // newUser is constructed between newContext.b and newContext.a around the
                        // row returned by builder.b0(), with acceptDefaultValue false. This
                        // matches the way the update branch wraps a found row.
                        newContext.b(realm, row, userColumnInfo, false);
                        X0_2 newUser = new X0_2();
                        newContext.a();
                        // newUser is cached before its links are filled. A nested copy that meets
                        // this same source user through the shared map therefore gets newUser
                        // instead of creating a second row for the same object.
                        cache.put(user, newUser);
                        DbLocation location = user.realmGet$location();
                        if (location == null) {
                            // For a null source location, realmSet$location(null) is called
                            // explicitly rather than leaving the field alone. A present location
                            // goes through the same one-parent check and A0_2.e and A0_2.f
                            // sequence as the update branch, keyed on newUser.
                            newUser.realmSet$location(null);
                        } else {
                            if ((DbLocation) cache.get(location) != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachelocation.toString()");
                            }
                            long locationKey = newUser.b.c.f(columnInfo.f, RealmFieldType.OBJECT);
                            A0_2 managedLocation = A0_2.e(realm, schema.e(DbLocation.class).q(locationKey));
                            cache.put(location, managedLocation);
                            A0_2.f(realm, location, managedLocation, flags);
                        }
                        RealmList pois = user.realmGet$favoritePois();
                        if (pois != null) {
                            // The managed list is cleared and then refilled in source order.
                            // Uncached POIs go to I0_2.c with the caller's update flag. That flag
                            // can still be true here, when update was asked for but no user with
                            // this id existed. A null source list leaves the new list untouched.
                            RealmList<DbPoi> managedPois = newUser.realmGet$favoritePois();
                            managedPois.clear();
                            for (int i = 0; i < pois.size(); i++) {
                                DbPoi poi = (DbPoi) pois.get(i);
                                DbPoi cachedPoi = (DbPoi) cache.get(poi);
                                if (cachedPoi != null) {
                                    managedPois.add(cachedPoi);
                                } else {
                                    managedPois.add(I0_2.c(realm, (I0_2.a_2) schema.c(DbPoi.class), poi, update, cache, flags));
                                }
                            }
                        }
                        DbLuxembourgCard card = user.realmGet$luxembourgCard();
                        if (card == null) {
                            // As with the location, a null card is written as an explicit null
                            // through realmSet$luxembourgCard. A present card is rejected if it is
                            // cached already, otherwise created on newUser's row and cached before
                            // C0_2.e is called.
                            newUser.realmSet$luxembourgCard(null);
                        } else {
                            if ((DbLuxembourgCard) cache.get(card) != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheluxembourgCard.toString()");
                            }
                            long cardKey = newUser.b.c.f(columnInfo.k, RealmFieldType.OBJECT);
                            C0_2 managedCard = C0_2.d(realm, schema.e(DbLuxembourgCard.class).q(cardKey));
                            cache.put(card, managedCard);
                            C0_2.e(realm, card, managedCard, flags);
                        }
                        user = newUser;
                    }
                }
            }
            // All outcomes of the branch pass through clazz.cast against the model class found at
            // the start: the returned proxy, a cached object, an updated row or a new row.
            return (RealmModel) clazz.cast(user);
        }
        // DbTravelStoryPage has no id lookup, and update is never consulted for the page itself.
        // Each uncached page becomes a new object. update only travels on to I0_2.c for the
        // mentioned POIs.
        if (clazz.equals(DbTravelStoryPage.class)) {
            V0_2.a_2 columnInfo = (V0_2.a_2) schema.c(DbTravelStoryPage.class);
            DbTravelStoryPage page = (DbTravelStoryPage) object;
            OsObjectSchemaInfo schemaInfo = V0_2.e;
            if (page instanceof RealmObjectProxy && !RealmObject.isFrozen(page)) {
                RealmObjectProxy proxy = (RealmObjectProxy) page;
                if (proxy.b().e != null) {
                    BaseRealm otherRealm = proxy.b().e;
                    if (otherRealm.b != threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.c.c.equals(configuration.c)) {
                        return (RealmModel) clazz.cast(page);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(page);
            if (cachedProxy != null) {
                page = (DbTravelStoryPage) cachedProxy;
            } else {
                RealmObjectProxy cachedAgain = (RealmObjectProxy) cache.get(page);
                if (cachedAgain != null) {
                    page = (DbTravelStoryPage) cachedAgain;
                } else {
                    // Title, both descriptions and imageUrls go into the builder. mentionedPois
                    // (column h) can only be filled once V0_2.c has wrapped the row returned by
                    // builder.b0(), so it is handled after the row exists.
                    Table table = schema.e(DbTravelStoryPage.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.W(columnInfo.e, page.realmGet$title());
                    builder.W(columnInfo.f, page.realmGet$descriptionDetailed());
                    builder.W(columnInfo.g, page.realmGet$descriptionGeneral());
                    builder.Y(columnInfo.i, page.realmGet$imageUrls());
                    V0_2 newPage = V0_2.c(realm, builder.b0());
                    // Caching the new page before its POI list is filled means a repeated
                    // reference to this source page in the same map resolves to newPage.
                    cache.put(page, newPage);
                    // The mentioned POIs follow the DbUser creation pattern. The list is cleared,
                    // cached POIs are reused, uncached ones go to I0_2.c with the caller's update
                    // flag, and a null source list leaves the managed list as created.
                    RealmList pois = page.realmGet$mentionedPois();
                    if (pois != null) {
                        RealmList<DbPoi> managedPois = newPage.realmGet$mentionedPois();
                        managedPois.clear();
                        for (int i = 0; i < pois.size(); i++) {
                            DbPoi poi = (DbPoi) pois.get(i);
                            DbPoi cachedPoi = (DbPoi) cache.get(poi);
                            if (cachedPoi != null) {
                                managedPois.add(cachedPoi);
                            } else {
                                managedPois.add(I0_2.c(realm, (I0_2.a_2) schema.c(DbPoi.class), poi, update, cache, flags));
                            }
                        }
                    }
                    page = newPage;
                }
            }
            return (RealmModel) clazz.cast(page);
        }
        // DbTravelStory follows the DbUser shape: an id lookup when update is set, then either a
        // rewrite of the found row through the builder or creation of a new row. Its pages are
        // embedded, so each must be new to the cache.
        if (clazz.equals(DbTravelStory.class)) {
            W0_2.a_2 columnInfo = (W0_2.a_2) schema.c(DbTravelStory.class);
            DbTravelStory story = (DbTravelStory) object;
            OsObjectSchemaInfo schemaInfo = W0_2.e_4;
            if (story instanceof RealmObjectProxy && !RealmObject.isFrozen(story)) {
                RealmObjectProxy proxy = (RealmObjectProxy) story;
                if (proxy.b().e != null) {
                    BaseRealm otherRealm = proxy.b().e;
                    if (otherRealm.b != threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.c.c.equals(configuration.c)) {
                        return (RealmModel) clazz.cast(story);
                    }
                }
            }
            ThreadLocal contexts = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contexts.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(story);
            if (cachedProxy != null) {
                story = (DbTravelStory) cachedProxy;
            } else {
                W0_2 managedStory;
                // Here the update parameter itself is set to false when no row has the id, so the
                // later if (update) takes the creation branch. The change only affects this call's
                // local copy of the parameter.
                if (update) {
                    Table table = schema.e(DbTravelStory.class);
                    long pkColumn = columnInfo.e;
                    long id = story.realmGet$id();
                    long rowKey = Table.nativeFindFirstInt(table.a_5, pkColumn, id);
                    if (rowKey != -1L) {
                        try {
                            UncheckedRow row = table.q(rowKey);
                            List excludeFields = Collections.EMPTY_LIST;
                            objectContext.b(realm, row, columnInfo, false);
                            managedStory = new W0_2();
                            cache.put(story, managedStory);
                        } finally {
                            objectContext.a();
                        }
                    } else {
                        update = false;
                        managedStory = null;
                    }
                } else {
                    managedStory = null;
                }
                // Update branch: the columns go into the builder in order from e to q, except
                // storyPages (column o). Pages are created on the managed story's own list rather
                // than through the builder.
                if (update) {
                    Table table = schema.e(DbTravelStory.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.M(columnInfo.e, story.realmGet$id());
                    builder.W(columnInfo.f, story.realmGet$title());
                    builder.W(columnInfo.g, story.realmGet$subTitle());
                    builder.W(columnInfo.h, story.realmGet$descriptionShort());
                    builder.W(columnInfo.i, story.realmGet$descriptionLong());
                    builder.W(columnInfo.j, story.realmGet$author());
                    builder.W(columnInfo.k, story.realmGet$link());
                    builder.W(columnInfo.l, story.realmGet$linkText());
                    builder.W(columnInfo.m, story.realmGet$audioUrl());
                    builder.Y(columnInfo.n, story.realmGet$imageUrls());
                    RealmList pages = story.realmGet$storyPages();
                    DbTravelStory updatedStory;
                    // q() runs once on the managed story's existing page list before any page is
                    // handled. Each source page then gets a fresh element key from pageList.n(),
                    // which is wrapped by V0_2.c in the DbTravelStoryPage table.
                    if (pages != null) {
                        RealmList managedPages = new RealmList<>();
                        OsList pageList = managedStory.realmGet$storyPages().b.b;
                        pageList.q();
                        for (int i = 0; i < pages.size(); i++) {
                            DbTravelStoryPage page = (DbTravelStoryPage) pages.get(i);
                            // Pages are embedded, so a page already in the cache is refused. For
                            // example, one page object placed twice in storyPages, or shared with
                            // a story copied earlier in the same call tree, throws on its second
                            // occurrence.
                            if ((DbTravelStoryPage) cache.get(page) != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachestoryPages.toString()");
                            }
                            long pageKey = pageList.n();
                            V0_2 managedPage = V0_2.c(realm, schema.e(DbTravelStoryPage.class).q(pageKey));
                            cache.put(page, managedPage);
                            managedPages.add(managedPage);
                            // Each page gets a new, empty HashMap instead of the shared cache.
                            // Anything V0_2.d records there is invisible to the outer copy and to
                            // the other pages of the same story.
                            HashMap pageCache = new HashMap<>();
                            Set noFlags = Collections.EMPTY_SET;
                            V0_2.d(realm, page, managedPage, pageCache);
                        }
                        updatedStory = managedStory;
                    } else {
                        updatedStory = managedStory;
                        // A null page list is not skipped: column o takes the
                        // SharedCalls.addEmptyList call instead, mirroring the POI list in the
                        // DbUser update branch.
                        SharedCalls.addEmptyList(builder, columnInfo.o);
                    }
                    // enabled and trackingKey are given to the builder after the pages.
                    // builder.i0() follows last, and the branch returns the managed story built
                    // around the found row.
                    builder.q(columnInfo.p, story.realmGet$enabled());
                    builder.W(columnInfo.q, story.realmGet$trackingKey());
                    builder.i0();
                    story = updatedStory;
                } else {
                    RealmObjectProxy cachedAgain = (RealmObjectProxy) cache.get(story);
                    if (cachedAgain != null) {
                        story = (DbTravelStory) cachedAgain;
                    } else {
                        // Every scalar column, including enabled (p) and trackingKey (q), goes
                        // into the builder before the row exists. Only storyPages has to wait for
                        // newStory.
                        Table table = schema.e(DbTravelStory.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.M(columnInfo.e, story.realmGet$id());
                        builder.W(columnInfo.f, story.realmGet$title());
                        builder.W(columnInfo.g, story.realmGet$subTitle());
                        builder.W(columnInfo.h, story.realmGet$descriptionShort());
                        builder.W(columnInfo.i, story.realmGet$descriptionLong());
                        builder.W(columnInfo.j, story.realmGet$author());
                        builder.W(columnInfo.k, story.realmGet$link());
                        builder.W(columnInfo.l, story.realmGet$linkText());
                        builder.W(columnInfo.m, story.realmGet$audioUrl());
                        builder.Y(columnInfo.n, story.realmGet$imageUrls());
                        builder.q(columnInfo.p, story.realmGet$enabled());
                        builder.W(columnInfo.q, story.realmGet$trackingKey());
                        UncheckedRow row = builder.b0();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) contexts.get();
                        ColumnInfo storyColumnInfo = schema.c(DbTravelStory.class);
                        List excludeFields = Collections.EMPTY_LIST;
                        int i = 0;
                        newContext.b(realm, row, storyColumnInfo, false);
                        W0_2 newStory = new W0_2();
                        newContext.a();
                        // newStory is cached before its pages are processed. A second reference to
                        // this same source story within the map then resolves to it.
                        cache.put(story, newStory);
                        RealmList pages = story.realmGet$storyPages();
                        // The new story's page list is cleared. For each source page a fresh
                        // element key is taken from managedPages.b.b.n() and wrapped in the
                        // DbTravelStoryPage table. As in the update branch, every page is checked
                        // against the cache and gets its own empty map.
                        if (pages != null) {
                            RealmList managedPages = newStory.realmGet$storyPages();
                            managedPages.clear();
                            for (; i < pages.size(); i++) {
                                DbTravelStoryPage page = (DbTravelStoryPage) pages.get(i);
                                if ((DbTravelStoryPage) cache.get(page) != null) {
                                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachestoryPages.toString()");
                                }
                                long pageKey = managedPages.b.b.n();
                                V0_2 managedPage = V0_2.c(realm, schema.e(DbTravelStoryPage.class).q(pageKey));
                                cache.put(page, managedPage);
                                HashMap pageCache = new HashMap<>();
                                Set noFlags = Collections.EMPTY_SET;
                                V0_2.d(realm, page, managedPage, pageCache);
                            }
                        }
                        story = newStory;
                    }
                }
            }
            return (RealmModel) clazz.cast(story);
        }
        // From here many classes go straight to a helper's c method with the column info, cache
        // and flags. update is passed to exactly the 11 delegated classes that hasPrimaryKeyImpl
        // lists, and to none of the other delegated classes.
        if (clazz.equals(DbTourFilter.class)) {
            return (RealmModel) clazz.cast(T0_2.c(realm, (T0_2.a_2) schema.c(DbTourFilter.class), (DbTourFilter) object, update, cache, flags));
        }
        // DbTourCondition only has value columns, nine of them, given to the builder in order from
        // e to m, with latitude and longitude through x. There is no id lookup and no nested
        // object, so the cache is only read for a hit and written with the new object.
        if (clazz.equals(DbTourCondition.class)) {
            S0_2.a_2 columnInfo = (S0_2.a_2) schema.c(DbTourCondition.class);
            DbTourCondition condition = (DbTourCondition) object;
            OsObjectSchemaInfo schemaInfo = S0_2.c;
            if (condition instanceof RealmObjectProxy && !RealmObject.isFrozen(condition)) {
                RealmObjectProxy proxy = (RealmObjectProxy) condition;
                if (proxy.b().e != null) {
                    BaseRealm otherRealm = proxy.b().e;
                    if (otherRealm.b != threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.c.c.equals(configuration.c)) {
                        return (RealmModel) clazz.cast(condition);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(condition);
            if (cachedProxy != null) {
                condition = (DbTourCondition) cachedProxy;
            } else {
                RealmObjectProxy cachedAgain = (RealmObjectProxy) cache.get(condition);
                if (cachedAgain != null) {
                    condition = (DbTourCondition) cachedAgain;
                } else {
                    Table table = schema.e(DbTourCondition.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.W(columnInfo.e, condition.realmGet$category());
                    builder.W(columnInfo.f, condition.realmGet$title());
                    builder.W(columnInfo.g, condition.realmGet$description());
                    builder.W(columnInfo.h, condition.realmGet$author());
                    builder.W(columnInfo.i, condition.realmGet$geoJson());
                    builder.W(columnInfo.j, condition.realmGet$dateFrom());
                    builder.W(columnInfo.k, condition.realmGet$validTo());
                    builder.x(columnInfo.l, condition.realmGet$latitude());
                    builder.x(columnInfo.m, condition.realmGet$longitude());
                    DbTourCondition newCondition = S0_2.c(realm, builder.b0());
                    cache.put(condition, newCondition);
                    condition = newCondition;
                }
            }
            return (RealmModel) clazz.cast(condition);
        }
        if (clazz.equals(DbTourCategory.class)) {
            return (RealmModel) clazz.cast(R0_2.c(realm, (R0_2.a_2) schema.c(DbTourCategory.class), (DbTourCategory) object, update, cache, flags));
        }
        if (clazz.equals(DbTour.class)) {
            return (RealmModel) clazz.cast(U0_2.c(realm, (U0_2.a_2) schema.c(DbTour.class), (DbTour) object, update, cache, flags));
        }
        // DbTimeInterval has three columns (dayName, timeFrom, timeTo) and follows the
        // DbTourCondition pattern: a proxy check, a cache hit check, then one builder and the row
        // returned by builder.b0().
        if (clazz.equals(DbTimeInterval.class)) {
            Q0_2.a_2 columnInfo = (Q0_2.a_2) schema.c(DbTimeInterval.class);
            DbTimeInterval interval = (DbTimeInterval) object;
            OsObjectSchemaInfo schemaInfo = Q0_2.c;
            if (interval instanceof RealmObjectProxy && !RealmObject.isFrozen(interval)) {
                RealmObjectProxy proxy = (RealmObjectProxy) interval;
                if (proxy.b().e != null) {
                    BaseRealm otherRealm = proxy.b().e;
                    if (otherRealm.b != threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.c.c.equals(configuration.c)) {
                        return (RealmModel) clazz.cast(interval);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(interval);
            if (cachedProxy != null) {
                interval = (DbTimeInterval) cachedProxy;
            } else {
                RealmObjectProxy cachedAgain = (RealmObjectProxy) cache.get(interval);
                if (cachedAgain != null) {
                    interval = (DbTimeInterval) cachedAgain;
                } else {
                    Table table = schema.e(DbTimeInterval.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.W(columnInfo.e, interval.realmGet$dayName());
                    builder.W(columnInfo.f, interval.realmGet$timeFrom());
                    builder.W(columnInfo.g, interval.realmGet$timeTo());
                    DbTimeInterval newInterval = Q0_2.c(realm, builder.b0());
                    cache.put(interval, newInterval);
                    interval = newInterval;
                }
            }
            return (RealmModel) clazz.cast(interval);
        }
        // DbServiceDiscount has four columns in order from e to h: isReserverationRequired through
        // q, serviceNumber and title through W, and discountPercent through H. Otherwise it has
        // the same shape as DbTimeInterval.
        if (clazz.equals(DbServiceDiscount.class)) {
            P0_2.a_2 columnInfo = (P0_2.a_2) schema.c(DbServiceDiscount.class);
            DbServiceDiscount discount = (DbServiceDiscount) object;
            OsObjectSchemaInfo schemaInfo = P0_2.c;
            if (discount instanceof RealmObjectProxy && !RealmObject.isFrozen(discount)) {
                RealmObjectProxy proxy = (RealmObjectProxy) discount;
                if (proxy.b().e != null) {
                    BaseRealm otherRealm = proxy.b().e;
                    if (otherRealm.b != threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.c.c.equals(configuration.c)) {
                        return (RealmModel) clazz.cast(discount);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(discount);
            if (cachedProxy != null) {
                discount = (DbServiceDiscount) cachedProxy;
            } else {
                RealmObjectProxy cachedAgain = (RealmObjectProxy) cache.get(discount);
                if (cachedAgain != null) {
                    discount = (DbServiceDiscount) cachedAgain;
                } else {
                    Table table = schema.e(DbServiceDiscount.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.q(columnInfo.e, discount.realmGet$isReserverationRequired());
                    builder.W(columnInfo.f, discount.realmGet$serviceNumber());
                    builder.W(columnInfo.g, discount.realmGet$title());
                    builder.H(columnInfo.h, discount.realmGet$discountPercent());
                    DbServiceDiscount newDiscount = P0_2.c(realm, builder.b0());
                    cache.put(discount, newDiscount);
                    discount = newDiscount;
                }
            }
            return (RealmModel) clazz.cast(discount);
        }
        // DbRegion is one of the 13 classes that hasPrimaryKeyImpl lists, so O0_2.c receives
        // update together with the shared cache and flags.
        if (clazz.equals(DbRegion.class)) {
            return (RealmModel) clazz.cast(O0_2.c(realm, (O0_2.a_2) schema.c(DbRegion.class), (DbRegion) object, update, cache, flags));
        }
        // Only quizText goes through the builder. The answers are embedded objects: each must be
        // absent from the cache, gets a fresh element key from the new question's answer list, is
        // cached, and is then passed to M0_2.d with its source.
        if (clazz.equals(DbQuizQuestion.class)) {
            N0_2.a_2 columnInfo = (N0_2.a_2) schema.c(DbQuizQuestion.class);
            DbQuizQuestion question = (DbQuizQuestion) object;
            OsObjectSchemaInfo schemaInfo = N0_2.d;
            if (question instanceof RealmObjectProxy && !RealmObject.isFrozen(question)) {
                RealmObjectProxy proxy = (RealmObjectProxy) question;
                if (proxy.b().e != null) {
                    BaseRealm otherRealm = proxy.b().e;
                    if (otherRealm.b != threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.c.c.equals(configuration.c)) {
                        return (RealmModel) clazz.cast(question);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(question);
            if (cachedProxy != null) {
                question = (DbQuizQuestion) cachedProxy;
            } else {
                RealmObjectProxy cachedAgain = (RealmObjectProxy) cache.get(question);
                if (cachedAgain != null) {
                    question = (DbQuizQuestion) cachedAgain;
                } else {
                    Table table = schema.e(DbQuizQuestion.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.W(columnInfo.e, question.realmGet$quizText());
                    N0_2 newQuestion = N0_2.c(realm, builder.b0());
                    cache.put(question, newQuestion);
                    RealmList answers = question.realmGet$answers();
                    if (answers != null) {
                        RealmList managedAnswers = newQuestion.realmGet$answers();
                        managedAnswers.clear();
                        for (int i = 0; i < answers.size(); i++) {
                            DbQuizAnswer answer = (DbQuizAnswer) answers.get(i);
                            // Example: one DbQuizAnswer instance listed under two questions copied
                            // with the same map succeeds for the first question and throws here
                            // for the second.
                            if ((DbQuizAnswer) cache.get(answer) != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheanswers.toString()");
                            }
                            long answerKey = managedAnswers.b.b.n();
                            M0_2 managedAnswer = M0_2.c(realm, schema.e(DbQuizAnswer.class).q(answerKey));
                            cache.put(answer, managedAnswer);
                            new HashMap<>();
                            Set noFlags = Collections.EMPTY_SET;
                            M0_2.d(realm, answer, managedAnswer);
                        }
                    }
                    question = newQuestion;
                }
            }
            return (RealmModel) clazz.cast(question);
        }
        // DbQuizAnswer, copied alone, writes answerText, correct and sortingValue in order from e
        // to g. When copied as part of a question it goes through the question's embedded path
        // above instead.
        if (clazz.equals(DbQuizAnswer.class)) {
            M0_2.a_2 columnInfo = (M0_2.a_2) schema.c(DbQuizAnswer.class);
            DbQuizAnswer answer = (DbQuizAnswer) object;
            OsObjectSchemaInfo schemaInfo = M0_2.c;
            if (answer instanceof RealmObjectProxy && !RealmObject.isFrozen(answer)) {
                RealmObjectProxy proxy = (RealmObjectProxy) answer;
                if (proxy.b().e != null) {
                    BaseRealm otherRealm = proxy.b().e;
                    if (otherRealm.b != threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.c.c.equals(configuration.c)) {
                        return (RealmModel) clazz.cast(answer);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(answer);
            if (cachedProxy != null) {
                answer = (DbQuizAnswer) cachedProxy;
            } else {
                RealmObjectProxy cachedAgain = (RealmObjectProxy) cache.get(answer);
                if (cachedAgain != null) {
                    answer = (DbQuizAnswer) cachedAgain;
                } else {
                    Table table = schema.e(DbQuizAnswer.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.W(columnInfo.e, answer.realmGet$answerText());
                    builder.q(columnInfo.f, answer.realmGet$correct());
                    builder.H(columnInfo.g, answer.realmGet$sortingValue());
                    DbQuizAnswer newAnswer = M0_2.c(realm, builder.b0());
                    cache.put(answer, newAnswer);
                    answer = newAnswer;
                }
            }
            return (RealmModel) clazz.cast(answer);
        }
        // DbPriceValue writes price through C and priceType through W. This is the last class in
        // the chain with inline copy code.
        if (clazz.equals(DbPriceValue.class)) {
            L0_2.a_2 columnInfo = (L0_2.a_2) schema.c(DbPriceValue.class);
            DbPriceValue value = (DbPriceValue) object;
            OsObjectSchemaInfo schemaInfo = L0_2.c;
            if (value instanceof RealmObjectProxy && !RealmObject.isFrozen(value)) {
                RealmObjectProxy proxy = (RealmObjectProxy) value;
                if (proxy.b().e != null) {
                    BaseRealm otherRealm = proxy.b().e;
                    if (otherRealm.b != threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.c.c.equals(configuration.c)) {
                        return (RealmModel) clazz.cast(value);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(value);
            if (cachedProxy != null) {
                value = (DbPriceValue) cachedProxy;
            } else {
                RealmObjectProxy cachedAgain = (RealmObjectProxy) cache.get(value);
                if (cachedAgain != null) {
                    value = (DbPriceValue) cachedAgain;
                } else {
                    Table table = schema.e(DbPriceValue.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.C(columnInfo.e, value.realmGet$price());
                    builder.W(columnInfo.f, value.realmGet$priceType());
                    DbPriceValue newValue = L0_2.c(realm, builder.b0());
                    cache.put(value, newValue);
                    value = newValue;
                }
            }
            return (RealmModel) clazz.cast(value);
        }
        // K0_2.c receives no update flag. DbPriceInformation is one of the classes isEmbedded
        // reports as embedded, and those never take part in the id lookup.
        if (clazz.equals(DbPriceInformation.class)) {
            return (RealmModel) clazz.cast(K0_2.c(realm, (K0_2.a_2) schema.c(DbPriceInformation.class), (DbPriceInformation) object, cache,
                    flags));
        }
        if (clazz.equals(DbPooledMedium.class)) {
            return (RealmModel) clazz.cast(J0_2.c(realm, (J0_2.a_2) schema.c(DbPooledMedium.class), (DbPooledMedium) object, cache, flags));
        }
        if (clazz.equals(DbPoiFilter.class)) {
            return (RealmModel) clazz.cast(H0_2.c(realm, (H0_2.a_2) schema.c(DbPoiFilter.class), (DbPoiFilter) object, update, cache, flags));
        }
        if (clazz.equals(DbPoiCategory.class)) {
            return (RealmModel) clazz.cast(G0_2.c(realm, (G0_2.a_2) schema.c(DbPoiCategory.class), (DbPoiCategory) object, update, cache, flags));
        }
        // A DbPoi passed directly goes to I0_2.c, the same helper the DbUser and DbTravelStoryPage
        // branches call for their POI lists. POIs reached any of these ways share one copy path.
        if (clazz.equals(DbPoi.class)) {
            return (RealmModel) clazz.cast(I0_2.c(realm, (I0_2.a_2) schema.c(DbPoi.class), (DbPoi) object, update, cache, flags));
        }
        if (clazz.equals(DbPaymentInfo.class)) {
            return (RealmModel) clazz.cast(F0_2.c(realm, (F0_2.a_2) schema.c(DbPaymentInfo.class), (DbPaymentInfo) object, cache, flags));
        }
        // E0_2.c takes only the realm, object, cache and flags. Unlike every other delegated
        // branch, the column info read on this line is not among its arguments.
        if (clazz.equals(DbOpeningHours.class)) {
            E0_2.a_2 columnInfo = (E0_2.a_2) schema.c(DbOpeningHours.class);
            return (RealmModel) clazz.cast(E0_2.c(realm, (DbOpeningHours) object, cache, flags));
        }
        if (clazz.equals(DbMedium.class)) {
            return (RealmModel) clazz.cast(D0_2.c(realm, (D0_2.a_2) schema.c(DbMedium.class), (DbMedium) object, cache, flags));
        }
        if (clazz.equals(DbLuxembourgCardInformation.class)) {
            return (RealmModel) clazz.cast(B0_2.c(realm, (B0_2.a_2) schema.c(DbLuxembourgCardInformation.class),
                    (DbLuxembourgCardInformation) object, cache, flags));
        }
        if (clazz.equals(DbLuxembourgCard.class)) {
            return (RealmModel) clazz.cast(C0_2.c(realm, (C0_2.a_2) schema.c(DbLuxembourgCard.class), (DbLuxembourgCard) object, cache, flags));
        }
        // A DbLocation passed directly goes to A0_2.c. Locations reached through a DbUser are
        // instead created on the user's row with A0_2.e and then passed to A0_2.f.
        if (clazz.equals(DbLocation.class)) {
            return (RealmModel) clazz.cast(A0_2.c(realm, (A0_2.a_2) schema.c(DbLocation.class), (DbLocation) object, cache, flags));
        }
        if (clazz.equals(DbLabel.class)) {
            return (RealmModel) clazz.cast(z0_2.c(realm, (z0_2.a_2) schema.c(DbLabel.class), (DbLabel) object, update, cache, flags));
        }
        // DbImage is the only class that isEmbedded reports as not embedded yet hasPrimaryKeyImpl
        // does not list. Consistently, y0_2.c gets no update flag.
        if (clazz.equals(DbImage.class)) {
            return (RealmModel) clazz.cast(y0_2.c(realm, (y0_2.a_2) schema.c(DbImage.class), (DbImage) object, cache, flags));
        }
        if (clazz.equals(DbEventLocation.class)) {
            return (RealmModel) clazz.cast(w0_2.c(realm, (w0_2.a_2) schema.c(DbEventLocation.class), (DbEventLocation) object, cache, flags));
        }
        if (clazz.equals(DbEventDate.class)) {
            return (RealmModel) clazz.cast(v0_2.c(realm, (v0_2.a_2) schema.c(DbEventDate.class), (DbEventDate) object, cache, flags));
        }
        if (clazz.equals(DbEventContributor.class)) {
            return (RealmModel) clazz.cast(u0_2.c(realm, (u0_2.a_2) schema.c(DbEventContributor.class), (DbEventContributor) object, cache,
                    flags));
        }
        if (clazz.equals(DbEventCategory.class)) {
            return (RealmModel) clazz.cast(t0_2.c(realm, (t0_2.a_2) schema.c(DbEventCategory.class), (DbEventCategory) object, cache, flags));
        }
        // DbEvent is delegated with update, like the other classes that have a primary key. Its
        // column layout is set up in createColumnInfo with fifteen columns from e to s.
        if (clazz.equals(DbEvent.class)) {
            return (RealmModel) clazz.cast(x0_2.c(realm, (x0_2.a_2) schema.c(DbEvent.class), (DbEvent) object, update, cache, flags));
        }
        if (clazz.equals(DbEquipment.class)) {
            return (RealmModel) clazz.cast(s0_2.c(realm, (s0_2.a_2) schema.c(DbEquipment.class), (DbEquipment) object, cache, flags));
        }
        if (clazz.equals(DbDefinition.class)) {
            return (RealmModel) clazz.cast(r0_2.c(realm, (r0_2.a_2) schema.c(DbDefinition.class), (DbDefinition) object, cache, flags));
        }
        // DbDataVersion's id column is searched as a string in insertOrUpdate. In this method the
        // whole copy, update flag included, is left to q0_2.c.
        if (clazz.equals(DbDataVersion.class)) {
            return (RealmModel) clazz.cast(q0_2.c(realm, (q0_2.a_2) schema.c(DbDataVersion.class), (DbDataVersion) object, update, cache, flags));
        }
        if (clazz.equals(DbContactInformation.class)) {
            return (RealmModel) clazz.cast(p0_2.c(realm, (p0_2.a_2) schema.c(DbContactInformation.class), (DbContactInformation) object, cache,
                    flags));
        }
        if (clazz.equals(DbChallenge.class)) {
            return (RealmModel) clazz.cast(o0_2.c(realm, (o0_2.a_2) schema.c(DbChallenge.class), (DbChallenge) object, update, cache, flags));
        }
        if (clazz.equals(DbAvailableEquipment.class)) {
            return (RealmModel) clazz.cast(n0_2.c(realm, (n0_2.a_2) schema.c(DbAvailableEquipment.class), (DbAvailableEquipment) object, cache,
                    flags));
        }
        if (clazz.equals(DbAudio.class)) {
            return (RealmModel) clazz.cast(m0_2.c(realm, (m0_2.a_2) schema.c(DbAudio.class), (DbAudio) object, cache, flags));
        }
        // Any class not matched above ends here with the missing-proxy exception. That includes a
        // subclass of a listed model that is not a proxy, because its own class, not its
        // superclass, is compared.
        if (!clazz.equals(DbAgeRestriction.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        return (RealmModel) clazz.cast(l0_2.c(realm, (l0_2.a_2) schema.c(DbAgeRestriction.class), (DbAgeRestriction) object, cache, flags));
    }

    /**
     * Builds the column-key holder for one class. It looks up the class's schema info by simple
     * name and calls a(...) once per field with two identical names, storing each result in fields
     * e, f, g and onwards in field order. copyOrUpdate and insertOrUpdate read these same letters.
     * In every branch the first constructor argument equals the number of a(...) calls that
     * follow.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The explicit null check gives a clear message before the first clazz.equals call.
        // Without it, that call would throw a bare NullPointerException.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // DbUser's seven columns: e id, f location, g favoritePois, h favoriteEvents, i
        // favoriteOffers, j favoriteTours, k luxembourgCard. copyOrUpdate and insertOrUpdate
        // search the id in e and write the card in k.
        if (clazz.equals(DbUser.class)) {
            OsObjectSchemaInfo expected = X0_2.g;
            X0_2.a_2 columnInfo = new X0_2.a_2(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbUser");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("location", "location", objectSchemaInfo);
            columnInfo.g = columnInfo.a("favoritePois", "favoritePois", objectSchemaInfo);
            columnInfo.h = columnInfo.a("favoriteEvents", "favoriteEvents", objectSchemaInfo);
            columnInfo.i = columnInfo.a("favoriteOffers", "favoriteOffers", objectSchemaInfo);
            columnInfo.j = columnInfo.a("favoriteTours", "favoriteTours", objectSchemaInfo);
            columnInfo.k = columnInfo.a("luxembourgCard", "luxembourgCard", objectSchemaInfo);
            return columnInfo;
        }
        // Five page columns, with h for mentionedPois and i for imageUrls. This is why the page
        // copy code skips h in the builder and fills it separately.
        if (clazz.equals(DbTravelStoryPage.class)) {
            OsObjectSchemaInfo expected = V0_2.e;
            V0_2.a_2 columnInfo = new V0_2.a_2(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbTravelStoryPage");
            columnInfo.e = columnInfo.a("title", "title", objectSchemaInfo);
            columnInfo.f = columnInfo.a("descriptionDetailed", "descriptionDetailed", objectSchemaInfo);
            columnInfo.g = columnInfo.a("descriptionGeneral", "descriptionGeneral", objectSchemaInfo);
            columnInfo.h = columnInfo.a("mentionedPois", "mentionedPois", objectSchemaInfo);
            columnInfo.i = columnInfo.a("imageUrls", "imageUrls", objectSchemaInfo);
            return columnInfo;
        }
        // Thirteen columns from e (id) to q (trackingKey), with o holding storyPages and p holding
        // enabled. insertOrUpdate writes each one by these exact letters.
        if (clazz.equals(DbTravelStory.class)) {
            OsObjectSchemaInfo expected = W0_2.e_4;
            W0_2.a_2 columnInfo = new W0_2.a_2(13, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbTravelStory");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("title", "title", objectSchemaInfo);
            columnInfo.g = columnInfo.a("subTitle", "subTitle", objectSchemaInfo);
            columnInfo.h = columnInfo.a("descriptionShort", "descriptionShort", objectSchemaInfo);
            columnInfo.i = columnInfo.a("descriptionLong", "descriptionLong", objectSchemaInfo);
            columnInfo.j = columnInfo.a("author", "author", objectSchemaInfo);
            columnInfo.k = columnInfo.a("link", "link", objectSchemaInfo);
            columnInfo.l = columnInfo.a("linkText", "linkText", objectSchemaInfo);
            columnInfo.m = columnInfo.a("audioUrl", "audioUrl", objectSchemaInfo);
            columnInfo.n = columnInfo.a("imageUrls", "imageUrls", objectSchemaInfo);
            columnInfo.o = columnInfo.a("storyPages", "storyPages", objectSchemaInfo);
            columnInfo.p = columnInfo.a("enabled", "enabled", objectSchemaInfo);
            columnInfo.q = columnInfo.a("trackingKey", "trackingKey", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(DbTourFilter.class)) {
            OsObjectSchemaInfo expected = T0_2.d;
            T0_2.a_2 columnInfo = new T0_2.a_2(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbTourFilter");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("parentFilter", "parentFilter", objectSchemaInfo);
            columnInfo.g = columnInfo.a("allowedCategories", "allowedCategories", objectSchemaInfo);
            columnInfo.h = columnInfo.a("isTag", "isTag", objectSchemaInfo);
            columnInfo.i = columnInfo.a("displayName", "displayName", objectSchemaInfo);
            return columnInfo;
        }
        // Nine columns from e to m. latitude (l) and longitude (m) are the two that copyOrUpdate
        // sets through x rather than W.
        if (clazz.equals(DbTourCondition.class)) {
            OsObjectSchemaInfo expected = S0_2.c;
            S0_2.a_2 columnInfo = new S0_2.a_2(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbTourCondition");
            columnInfo.e = columnInfo.a("category", "category", objectSchemaInfo);
            columnInfo.f = columnInfo.a("title", "title", objectSchemaInfo);
            columnInfo.g = columnInfo.a("description", "description", objectSchemaInfo);
            columnInfo.h = columnInfo.a("author", "author", objectSchemaInfo);
            columnInfo.i = columnInfo.a("geoJson", "geoJson", objectSchemaInfo);
            columnInfo.j = columnInfo.a("dateFrom", "dateFrom", objectSchemaInfo);
            columnInfo.k = columnInfo.a("validTo", "validTo", objectSchemaInfo);
            columnInfo.l = columnInfo.a("latitude", "latitude", objectSchemaInfo);
            columnInfo.m = columnInfo.a("longitude", "longitude", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(DbTourCategory.class)) {
            OsObjectSchemaInfo expected = R0_2.c;
            R0_2.a_2 columnInfo = new R0_2.a_2(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbTourCategory");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("parentCategory", "parentCategory", objectSchemaInfo);
            columnInfo.g = columnInfo.a("iconUrl", "iconUrl", objectSchemaInfo);
            columnInfo.h = columnInfo.a("displayName", "displayName", objectSchemaInfo);
            return columnInfo;
        }
        // DbTour has 27 columns. The lowercase letters run out at z after 22 columns and continue
        // with A to E, giving 22 plus 5, which matches the count.
        if (clazz.equals(DbTour.class)) {
            OsObjectSchemaInfo expected = U0_2.k;
            U0_2.a_2 columnInfo = new U0_2.a_2(27, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbTour");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("name", "name", objectSchemaInfo);
            columnInfo.g = columnInfo.a("description", "description", objectSchemaInfo);
            columnInfo.h = columnInfo.a("descriptionLong", "descriptionLong", objectSchemaInfo);
            columnInfo.i = columnInfo.a("gpxURL", "gpxURL", objectSchemaInfo);
            columnInfo.j = columnInfo.a("imageUrls", "imageUrls", objectSchemaInfo);
            columnInfo.k = columnInfo.a("hardness", "hardness", objectSchemaInfo);
            columnInfo.l = columnInfo.a("durationInMinutes", "durationInMinutes", objectSchemaInfo);
            columnInfo.m = columnInfo.a("location", "location", objectSchemaInfo);
            columnInfo.n = columnInfo.a("categories", "categories", objectSchemaInfo);
            columnInfo.o = columnInfo.a("filters", "filters", objectSchemaInfo);
            columnInfo.p = columnInfo.a("regions", "regions", objectSchemaInfo);
            columnInfo.q = columnInfo.a("outdoorActiveId", "outdoorActiveId", objectSchemaInfo);
            columnInfo.r = columnInfo.a("lengthInMeters", "lengthInMeters", objectSchemaInfo);
            columnInfo.s = columnInfo.a("ascentInHeightMeters", "ascentInHeightMeters", objectSchemaInfo);
            columnInfo.t = columnInfo.a("descentInHeightMeters", "descentInHeightMeters", objectSchemaInfo);
            columnInfo.u = columnInfo.a("contactInformation", "contactInformation", objectSchemaInfo);
            columnInfo.v = columnInfo.a("linkedPois", "linkedPois", objectSchemaInfo);
            columnInfo.w = columnInfo.a("enabled", "enabled", objectSchemaInfo);
            columnInfo.x = columnInfo.a("startPointDescription", "startPointDescription", objectSchemaInfo);
            columnInfo.y = columnInfo.a("images", "images", objectSchemaInfo);
            columnInfo.z = columnInfo.a("trackingKey", "trackingKey", objectSchemaInfo);
            columnInfo.A = columnInfo.a("authorName", "authorName", objectSchemaInfo);
            columnInfo.B = columnInfo.a("directions", "directions", objectSchemaInfo);
            columnInfo.C = columnInfo.a("conditions", "conditions", objectSchemaInfo);
            columnInfo.D = columnInfo.a("journeyInformation", "journeyInformation", objectSchemaInfo);
            columnInfo.E = columnInfo.a("audios", "audios", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(DbTimeInterval.class)) {
            OsObjectSchemaInfo expected = Q0_2.c;
            Q0_2.a_2 columnInfo = new Q0_2.a_2(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbTimeInterval");
            columnInfo.e = columnInfo.a("dayName", "dayName", objectSchemaInfo);
            columnInfo.f = columnInfo.a("timeFrom", "timeFrom", objectSchemaInfo);
            columnInfo.g = columnInfo.a("timeTo", "timeTo", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(DbServiceDiscount.class)) {
            OsObjectSchemaInfo expected = P0_2.c;
            P0_2.a_2 columnInfo = new P0_2.a_2(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbServiceDiscount");
            columnInfo.e = columnInfo.a("isReserverationRequired", "isReserverationRequired", objectSchemaInfo);
            columnInfo.f = columnInfo.a("serviceNumber", "serviceNumber", objectSchemaInfo);
            columnInfo.g = columnInfo.a("title", "title", objectSchemaInfo);
            columnInfo.h = columnInfo.a("discountPercent", "discountPercent", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(DbRegion.class)) {
            OsObjectSchemaInfo expected = O0_2.c;
            O0_2.a_2 columnInfo = new O0_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbRegion");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("displayName", "displayName", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(DbQuizQuestion.class)) {
            OsObjectSchemaInfo expected = N0_2.d;
            N0_2.a_2 columnInfo = new N0_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbQuizQuestion");
            columnInfo.e = columnInfo.a("quizText", "quizText", objectSchemaInfo);
            columnInfo.f = columnInfo.a("answers", "answers", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(DbQuizAnswer.class)) {
            OsObjectSchemaInfo expected = M0_2.c;
            M0_2.a_2 columnInfo = new M0_2.a_2(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbQuizAnswer");
            columnInfo.e = columnInfo.a("answerText", "answerText", objectSchemaInfo);
            columnInfo.f = columnInfo.a("correct", "correct", objectSchemaInfo);
            columnInfo.g = columnInfo.a("sortingValue", "sortingValue", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(DbPriceValue.class)) {
            OsObjectSchemaInfo expected = L0_2.c;
            L0_2.a_2 columnInfo = new L0_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbPriceValue");
            columnInfo.e = columnInfo.a("price", "price", objectSchemaInfo);
            columnInfo.f = columnInfo.a("priceType", "priceType", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(DbPriceInformation.class)) {
            OsObjectSchemaInfo expected = K0_2.d;
            K0_2.a_2 columnInfo = new K0_2.a_2(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbPriceInformation");
            columnInfo.e = columnInfo.a("name", "name", objectSchemaInfo);
            columnInfo.f = columnInfo.a("description", "description", objectSchemaInfo);
            columnInfo.g = columnInfo.a("definitions", "definitions", objectSchemaInfo);
            columnInfo.h = columnInfo.a("isFreeAdmittance", "isFreeAdmittance", objectSchemaInfo);
            columnInfo.i = columnInfo.a("freeAdmittanceText", "freeAdmittanceText", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(DbPooledMedium.class)) {
            OsObjectSchemaInfo expected = J0_2.c;
            J0_2.a_2 columnInfo = new J0_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbPooledMedium");
            columnInfo.e = columnInfo.a("title", "title", objectSchemaInfo);
            columnInfo.f = columnInfo.a("copyright", "copyright", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(DbPoiFilter.class)) {
            OsObjectSchemaInfo expected = H0_2.d;
            H0_2.a_2 columnInfo = new H0_2.a_2(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbPoiFilter");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("parentFilter", "parentFilter", objectSchemaInfo);
            columnInfo.g = columnInfo.a("allowedCategories", "allowedCategories", objectSchemaInfo);
            columnInfo.h = columnInfo.a("isTag", "isTag", objectSchemaInfo);
            columnInfo.i = columnInfo.a("displayName", "displayName", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(DbPoiCategory.class)) {
            OsObjectSchemaInfo expected = G0_2.c;
            G0_2.a_2 columnInfo = new G0_2.a_2(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbPoiCategory");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("parentCategory", "parentCategory", objectSchemaInfo);
            columnInfo.g = columnInfo.a("iconUrl", "iconUrl", objectSchemaInfo);
            columnInfo.h = columnInfo.a("displayName", "displayName", objectSchemaInfo);
            return columnInfo;
        }
        // DbPoi also has 27 columns, from e (id) through z and then A to E. E is
        // availableEquipment, the last one.
        if (clazz.equals(DbPoi.class)) {
            OsObjectSchemaInfo expected = I0_2.n;
            I0_2.a_2 columnInfo = new I0_2.a_2(27, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbPoi");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("name", "name", objectSchemaInfo);
            columnInfo.g = columnInfo.a("description", "description", objectSchemaInfo);
            columnInfo.h = columnInfo.a("imageUrls", "imageUrls", objectSchemaInfo);
            columnInfo.i = columnInfo.a("categories", "categories", objectSchemaInfo);
            columnInfo.j = columnInfo.a("regions", "regions", objectSchemaInfo);
            columnInfo.k = columnInfo.a("filters", "filters", objectSchemaInfo);
            columnInfo.l = columnInfo.a("luxembourgCardInformation", "luxembourgCardInformation", objectSchemaInfo);
            columnInfo.m = columnInfo.a("location", "location", objectSchemaInfo);
            columnInfo.n = columnInfo.a("openingHours", "openingHours", objectSchemaInfo);
            columnInfo.o = columnInfo.a("isTemporarilyClosed", "isTemporarilyClosed", objectSchemaInfo);
            columnInfo.p = columnInfo.a("bookingUrl", "bookingUrl", objectSchemaInfo);
            columnInfo.q = columnInfo.a("bookingDescription", "bookingDescription", objectSchemaInfo);
            columnInfo.r = columnInfo.a("guidedTourBookingUrl", "guidedTourBookingUrl", objectSchemaInfo);
            columnInfo.s = columnInfo.a("guidedTourBookingDescription", "guidedTourBookingDescription", objectSchemaInfo);
            columnInfo.t = columnInfo.a("contactInformation", "contactInformation", objectSchemaInfo);
            columnInfo.u = columnInfo.a("enabled", "enabled", objectSchemaInfo);
            columnInfo.v = columnInfo.a("images", "images", objectSchemaInfo);
            columnInfo.w = columnInfo.a("trackingKey", "trackingKey", objectSchemaInfo);
            columnInfo.x = columnInfo.a("paymentInfo", "paymentInfo", objectSchemaInfo);
            columnInfo.y = columnInfo.a("labels", "labels", objectSchemaInfo);
            columnInfo.z = columnInfo.a("attributes", "attributes", objectSchemaInfo);
            columnInfo.A = columnInfo.a("linkedOffers", "linkedOffers", objectSchemaInfo);
            columnInfo.B = columnInfo.a("challengeOnly", "challengeOnly", objectSchemaInfo);
            columnInfo.C = columnInfo.a("audios", "audios", objectSchemaInfo);
            columnInfo.D = columnInfo.a("quizQuestions", "quizQuestions", objectSchemaInfo);
            columnInfo.E = columnInfo.a("availableEquipment", "availableEquipment", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(DbPaymentInfo.class)) {
            OsObjectSchemaInfo expected = F0_2.e;
            F0_2.a_2 columnInfo = new F0_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbPaymentInfo");
            columnInfo.e = columnInfo.a("paymentOptions", "paymentOptions", objectSchemaInfo);
            columnInfo.f = columnInfo.a("priceInformation", "priceInformation", objectSchemaInfo);
            return columnInfo;
        }
        // DbOpeningHours has a single column, e. Its schema info lookup is written inline rather
        // than through a local variable.
        if (clazz.equals(DbOpeningHours.class)) {
            OsObjectSchemaInfo expected = E0_2.d;
            E0_2.a_2 columnInfo = new E0_2.a_2(1, true);
            columnInfo.e = columnInfo.a("openingHours", "openingHours", schemaInfo.a("DbOpeningHours"));
            return columnInfo;
        }
        if (clazz.equals(DbMedium.class)) {
            OsObjectSchemaInfo expected = D0_2.c;
            D0_2.a_2 columnInfo = new D0_2.a_2(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbMedium");
            columnInfo.e = columnInfo.a("pooledMedium", "pooledMedium", objectSchemaInfo);
            columnInfo.f = columnInfo.a("imageLink", "imageLink", objectSchemaInfo);
            columnInfo.g = columnInfo.a("deeplink", "deeplink", objectSchemaInfo);
            columnInfo.h = columnInfo.a("focalPointX", "focalPointX", objectSchemaInfo);
            columnInfo.i = columnInfo.a("focalPointY", "focalPointY", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(DbLuxembourgCardInformation.class)) {
            OsObjectSchemaInfo expected = B0_2.d;
            B0_2.a_2 columnInfo = new B0_2.a_2(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbLuxembourgCardInformation");
            columnInfo.e = columnInfo.a("visitDuration", "visitDuration", objectSchemaInfo);
            columnInfo.f = columnInfo.a("isSellStation", "isSellStation", objectSchemaInfo);
            columnInfo.g = columnInfo.a("serviceDiscounts", "serviceDiscounts", objectSchemaInfo);
            columnInfo.h = columnInfo.a("geiosId", "geiosId", objectSchemaInfo);
            return columnInfo;
        }
        // The seven card columns from e to k match the seven fields insertOrUpdate writes one by
        // one when it embeds a card under a user.
        if (clazz.equals(DbLuxembourgCard.class)) {
            OsObjectSchemaInfo expected = C0_2.c;
            C0_2.a_2 columnInfo = new C0_2.a_2(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbLuxembourgCard");
            columnInfo.e = columnInfo.a("redeemCode", "redeemCode", objectSchemaInfo);
            columnInfo.f = columnInfo.a("purchaseId", "purchaseId", objectSchemaInfo);
            columnInfo.g = columnInfo.a("cardId", "cardId", objectSchemaInfo);
            columnInfo.h = columnInfo.a("validityDays", "validityDays", objectSchemaInfo);
            columnInfo.i = columnInfo.a("validityPersons", "validityPersons", objectSchemaInfo);
            columnInfo.j = columnInfo.a("validityYear", "validityYear", objectSchemaInfo);
            columnInfo.k = columnInfo.a("leftUsageDays", "leftUsageDays", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(DbLocation.class)) {
            OsObjectSchemaInfo expected = A0_2.c;
            A0_2.a_2 columnInfo = new A0_2.a_2(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbLocation");
            columnInfo.e = columnInfo.a("latitude", "latitude", objectSchemaInfo);
            columnInfo.f = columnInfo.a("longitude", "longitude", objectSchemaInfo);
            columnInfo.g = columnInfo.a("zipcode", "zipcode", objectSchemaInfo);
            columnInfo.h = columnInfo.a("city", "city", objectSchemaInfo);
            columnInfo.i = columnInfo.a("street", "street", objectSchemaInfo);
            columnInfo.j = columnInfo.a("streetNo", "streetNo", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(DbLabel.class)) {
            OsObjectSchemaInfo expected = z0_2.c;
            z0_2.a_2 columnInfo = new z0_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbLabel");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("displayName", "displayName", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(DbImage.class)) {
            OsObjectSchemaInfo expected = y0_2.c;
            y0_2.a_2 columnInfo = new y0_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbImage");
            columnInfo.e = columnInfo.a("url", "url", objectSchemaInfo);
            columnInfo.f = columnInfo.a("copyright", "copyright", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(DbEventLocation.class)) {
            OsObjectSchemaInfo expected = w0_2.c;
            w0_2.a_2 columnInfo = new w0_2.a_2(11, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbEventLocation");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("title", "title", objectSchemaInfo);
            columnInfo.g = columnInfo.a("subTitle", "subTitle", objectSchemaInfo);
            columnInfo.h = columnInfo.a("contactName", "contactName", objectSchemaInfo);
            columnInfo.i = columnInfo.a("street", "street", objectSchemaInfo);
            columnInfo.j = columnInfo.a("streetNo", "streetNo", objectSchemaInfo);
            columnInfo.k = columnInfo.a("zipcode", "zipcode", objectSchemaInfo);
            columnInfo.l = columnInfo.a("city", "city", objectSchemaInfo);
            columnInfo.m = columnInfo.a("phoneNumber", "phoneNumber", objectSchemaInfo);
            columnInfo.n = columnInfo.a("latitude", "latitude", objectSchemaInfo);
            columnInfo.o = columnInfo.a("longitude", "longitude", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(DbEventDate.class)) {
            OsObjectSchemaInfo expected = v0_2.c;
            v0_2.a_2 columnInfo = new v0_2.a_2(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbEventDate");
            columnInfo.e = columnInfo.a("date", "date", objectSchemaInfo);
            columnInfo.f = columnInfo.a("startTime", "startTime", objectSchemaInfo);
            columnInfo.g = columnInfo.a("bookingLink", "bookingLink", objectSchemaInfo);
            columnInfo.h = columnInfo.a("soldout", "soldout", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(DbEventContributor.class)) {
            OsObjectSchemaInfo expected = u0_2.c;
            u0_2.a_2 columnInfo = new u0_2.a_2(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbEventContributor");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("title", "title", objectSchemaInfo);
            columnInfo.g = columnInfo.a("subTitle", "subTitle", objectSchemaInfo);
            columnInfo.h = columnInfo.a("contactName", "contactName", objectSchemaInfo);
            columnInfo.i = columnInfo.a("street", "street", objectSchemaInfo);
            columnInfo.j = columnInfo.a("streetNo", "streetNo", objectSchemaInfo);
            columnInfo.k = columnInfo.a("zipcode", "zipcode", objectSchemaInfo);
            columnInfo.l = columnInfo.a("city", "city", objectSchemaInfo);
            columnInfo.m = columnInfo.a("phoneNumber", "phoneNumber", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(DbEventCategory.class)) {
            OsObjectSchemaInfo expected = t0_2.c;
            t0_2.a_2 columnInfo = new t0_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbEventCategory");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("name", "name", objectSchemaInfo);
            return columnInfo;
        }
        // Fifteen columns from e (id) to s (contributor). This is the count passed to the
        // constructor.
        if (clazz.equals(DbEvent.class)) {
            OsObjectSchemaInfo expected = x0_2.f;
            x0_2.a_2 columnInfo = new x0_2.a_2(15, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbEvent");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("title", "title", objectSchemaInfo);
            columnInfo.g = columnInfo.a("longDescription", "longDescription", objectSchemaInfo);
            columnInfo.h = columnInfo.a("categories", "categories", objectSchemaInfo);
            columnInfo.i = columnInfo.a("bookingLink", "bookingLink", objectSchemaInfo);
            columnInfo.j = columnInfo.a("bookingLinkText", "bookingLinkText", objectSchemaInfo);
            columnInfo.k = columnInfo.a("dates", "dates", objectSchemaInfo);
            columnInfo.l = columnInfo.a("location", "location", objectSchemaInfo);
            columnInfo.m = columnInfo.a("media", "media", objectSchemaInfo);
            columnInfo.n = columnInfo.a("fromPrice", "fromPrice", objectSchemaInfo);
            columnInfo.o = columnInfo.a("toPrice", "toPrice", objectSchemaInfo);
            columnInfo.p = columnInfo.a("absolutePrice", "absolutePrice", objectSchemaInfo);
            columnInfo.q = columnInfo.a("freeOfCharge", "freeOfCharge", objectSchemaInfo);
            columnInfo.r = columnInfo.a("isFavorite", "isFavorite", objectSchemaInfo);
            columnInfo.s = columnInfo.a("contributor", "contributor", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(DbEquipment.class)) {
            OsObjectSchemaInfo expected = s0_2.c;
            s0_2.a_2 columnInfo = new s0_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbEquipment");
            columnInfo.e = columnInfo.a("name", "name", objectSchemaInfo);
            columnInfo.f = columnInfo.a("price", "price", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(DbDefinition.class)) {
            OsObjectSchemaInfo expected = r0_2.d;
            r0_2.a_2 columnInfo = new r0_2.a_2(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbDefinition");
            columnInfo.e = columnInfo.a("category", "category", objectSchemaInfo);
            columnInfo.f = columnInfo.a("categoryDescription", "categoryDescription", objectSchemaInfo);
            columnInfo.g = columnInfo.a("additionalDescription", "additionalDescription", objectSchemaInfo);
            columnInfo.h = columnInfo.a("currency", "currency", objectSchemaInfo);
            columnInfo.i = columnInfo.a("ageRestrictions", "ageRestrictions", objectSchemaInfo);
            columnInfo.j = columnInfo.a("priceValues", "priceValues", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(DbDataVersion.class)) {
            OsObjectSchemaInfo expected = q0_2.c;
            q0_2.a_2 columnInfo = new q0_2.a_2(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbDataVersion");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("version", "version", objectSchemaInfo);
            columnInfo.g = columnInfo.a("language", "language", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(DbContactInformation.class)) {
            OsObjectSchemaInfo expected = p0_2.c;
            p0_2.a_2 columnInfo = new p0_2.a_2(10, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbContactInformation");
            columnInfo.e = columnInfo.a("zipCode", "zipCode", objectSchemaInfo);
            columnInfo.f = columnInfo.a("city", "city", objectSchemaInfo);
            columnInfo.g = columnInfo.a("street", "street", objectSchemaInfo);
            columnInfo.h = columnInfo.a("streetNumber", "streetNumber", objectSchemaInfo);
            columnInfo.i = columnInfo.a("addressAdditions", "addressAdditions", objectSchemaInfo);
            columnInfo.j = columnInfo.a("email", "email", objectSchemaInfo);
            columnInfo.k = columnInfo.a("phone", "phone", objectSchemaInfo);
            columnInfo.l = columnInfo.a("homepageText", "homepageText", objectSchemaInfo);
            columnInfo.m = columnInfo.a("homepageLink", "homepageLink", objectSchemaInfo);
            columnInfo.n = columnInfo.a("contactName", "contactName", objectSchemaInfo);
            return columnInfo;
        }
        // Thirty columns: the 22 lowercase letters e to z plus A to H. insertOrUpdate writes
        // startedAt through F and collectUserData through H.
        if (clazz.equals(DbChallenge.class)) {
            OsObjectSchemaInfo expected = o0_2.k;
            o0_2.a_2 columnInfo = new o0_2.a_2(30, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbChallenge");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("title", "title", objectSchemaInfo);
            columnInfo.g = columnInfo.a("subTitle", "subTitle", objectSchemaInfo);
            columnInfo.h = columnInfo.a("images", "images", objectSchemaInfo);
            columnInfo.i = columnInfo.a("enabled", "enabled", objectSchemaInfo);
            columnInfo.j = columnInfo.a("state", "state", objectSchemaInfo);
            columnInfo.k = columnInfo.a("longDescription", "longDescription", objectSchemaInfo);
            columnInfo.l = columnInfo.a("shortDescription", "shortDescription", objectSchemaInfo);
            columnInfo.m = columnInfo.a("startedChallengePoints", "startedChallengePoints", objectSchemaInfo);
            columnInfo.n = columnInfo.a("finishedChallengePoints", "finishedChallengePoints", objectSchemaInfo);
            columnInfo.o = columnInfo.a("pois", "pois", objectSchemaInfo);
            columnInfo.p = columnInfo.a("tours", "tours", objectSchemaInfo);
            columnInfo.q = columnInfo.a("events", "events", objectSchemaInfo);
            columnInfo.r = columnInfo.a("location", "location", objectSchemaInfo);
            columnInfo.s = columnInfo.a("isTourBlocked", "isTourBlocked", objectSchemaInfo);
            columnInfo.t = columnInfo.a("visitedPoiPoints", "visitedPoiPoints", objectSchemaInfo);
            columnInfo.u = columnInfo.a("validFrom", "validFrom", objectSchemaInfo);
            columnInfo.v = columnInfo.a("validUntil", "validUntil", objectSchemaInfo);
            columnInfo.w = columnInfo.a("version", "version", objectSchemaInfo);
            columnInfo.x = columnInfo.a("trackingKey", "trackingKey", objectSchemaInfo);
            columnInfo.y = columnInfo.a("score", "score", objectSchemaInfo);
            columnInfo.z = columnInfo.a("progress", "progress", objectSchemaInfo);
            columnInfo.A = columnInfo.a("tag", "tag", objectSchemaInfo);
            columnInfo.B = columnInfo.a("visitedPois", "visitedPois", objectSchemaInfo);
            columnInfo.C = columnInfo.a("checkedInPois", "checkedInPois", objectSchemaInfo);
            columnInfo.D = columnInfo.a("visitedEvents", "visitedEvents", objectSchemaInfo);
            columnInfo.E = columnInfo.a("checkedInEvents", "checkedInEvents", objectSchemaInfo);
            columnInfo.F = columnInfo.a("startedAt", "startedAt", objectSchemaInfo);
            columnInfo.G = columnInfo.a("notCompleteDialogHasBeenShown", "notCompleteDialogHasBeenShown", objectSchemaInfo);
            columnInfo.H = columnInfo.a("collectUserData", "collectUserData", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(DbAvailableEquipment.class)) {
            OsObjectSchemaInfo expected = n0_2.d;
            n0_2.a_2 columnInfo = new n0_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbAvailableEquipment");
            columnInfo.e = columnInfo.a("equipmentType", "equipmentType", objectSchemaInfo);
            columnInfo.f = columnInfo.a("equipments", "equipments", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(DbAudio.class)) {
            OsObjectSchemaInfo expected = m0_2.c;
            m0_2.a_2 columnInfo = new m0_2.a_2(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbAudio");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("url", "url", objectSchemaInfo);
            columnInfo.g = columnInfo.a("title", "title", objectSchemaInfo);
            return columnInfo;
        }
        // DbAgeRestriction is handled after the chain. Any class not listed at all is rejected
        // here before its two age columns would be set up.
        if (!clazz.equals(DbAgeRestriction.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        OsObjectSchemaInfo expected = l0_2.c;
        l0_2.a_2 columnInfo = new l0_2.a_2(2, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbAgeRestriction");
        columnInfo.e = columnInfo.a("ageFrom", "ageFrom", objectSchemaInfo);
        columnInfo.f = columnInfo.a("ageTo", "ageTo", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Inverse of getSimpleClassNameImpl for the 39 schema names. Comparison uses String.equals, so
     * it is exact and case-sensitive: "dbuser" matches nothing and ends in the RealmException
     * below.
     */
    @Override
    public final Class<? extends RealmModel> getClazzImpl(String className) {
        // The null test comes first, so isEmpty is never called on null. Null and empty names both
        // throw NullPointerException with the same message.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        if (className.equals("DbUser")) {
            return DbUser.class;
        }
        if (className.equals("DbTravelStoryPage")) {
            return DbTravelStoryPage.class;
        }
        if (className.equals("DbTravelStory")) {
            return DbTravelStory.class;
        }
        if (className.equals("DbTourFilter")) {
            return DbTourFilter.class;
        }
        if (className.equals("DbTourCondition")) {
            return DbTourCondition.class;
        }
        if (className.equals("DbTourCategory")) {
            return DbTourCategory.class;
        }
        if (className.equals("DbTour")) {
            return DbTour.class;
        }
        if (className.equals("DbTimeInterval")) {
            return DbTimeInterval.class;
        }
        if (className.equals("DbServiceDiscount")) {
            return DbServiceDiscount.class;
        }
        if (className.equals("DbRegion")) {
            return DbRegion.class;
        }
        if (className.equals("DbQuizQuestion")) {
            return DbQuizQuestion.class;
        }
        if (className.equals("DbQuizAnswer")) {
            return DbQuizAnswer.class;
        }
        if (className.equals("DbPriceValue")) {
            return DbPriceValue.class;
        }
        if (className.equals("DbPriceInformation")) {
            return DbPriceInformation.class;
        }
        if (className.equals("DbPooledMedium")) {
            return DbPooledMedium.class;
        }
        if (className.equals("DbPoiFilter")) {
            return DbPoiFilter.class;
        }
        if (className.equals("DbPoiCategory")) {
            return DbPoiCategory.class;
        }
        if (className.equals("DbPoi")) {
            return DbPoi.class;
        }
        if (className.equals("DbPaymentInfo")) {
            return DbPaymentInfo.class;
        }
        if (className.equals("DbOpeningHours")) {
            return DbOpeningHours.class;
        }
        if (className.equals("DbMedium")) {
            return DbMedium.class;
        }
        if (className.equals("DbLuxembourgCardInformation")) {
            return DbLuxembourgCardInformation.class;
        }
        if (className.equals("DbLuxembourgCard")) {
            return DbLuxembourgCard.class;
        }
        if (className.equals("DbLocation")) {
            return DbLocation.class;
        }
        if (className.equals("DbLabel")) {
            return DbLabel.class;
        }
        if (className.equals("DbImage")) {
            return DbImage.class;
        }
        if (className.equals("DbEventLocation")) {
            return DbEventLocation.class;
        }
        if (className.equals("DbEventDate")) {
            return DbEventDate.class;
        }
        if (className.equals("DbEventContributor")) {
            return DbEventContributor.class;
        }
        if (className.equals("DbEventCategory")) {
            return DbEventCategory.class;
        }
        if (className.equals("DbEvent")) {
            return DbEvent.class;
        }
        if (className.equals("DbEquipment")) {
            return DbEquipment.class;
        }
        if (className.equals("DbDefinition")) {
            return DbDefinition.class;
        }
        if (className.equals("DbDataVersion")) {
            return DbDataVersion.class;
        }
        if (className.equals("DbContactInformation")) {
            return DbContactInformation.class;
        }
        if (className.equals("DbChallenge")) {
            return DbChallenge.class;
        }
        if (className.equals("DbAvailableEquipment")) {
            return DbAvailableEquipment.class;
        }
        if (className.equals("DbAudio")) {
            return DbAudio.class;
        }
        // Any unknown name throws RealmException, whose message is built from the quoted name and
        // the not-part-of-the-schema text.
        if (!className.equals("DbAgeRestriction")) {
            throw new RealmException(SharedCalls.concat("'", className, "' is not part of the schema for this Realm."));
        }
        return DbAgeRestriction.class;
    }

    /**
     * Returns a new map on every call, so changes a caller makes never reach later calls. Its
     * values are the same static fields that createColumnInfo's branches read into expected. The
     * 39 entries stay below the resize threshold of 48 that HashMap derives from the capacity of
     * 39.
     */
    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        HashMap infoMap = new HashMap<>(39);
        infoMap.put(DbUser.class, X0_2.g);
        infoMap.put(DbTravelStoryPage.class, V0_2.e);
        infoMap.put(DbTravelStory.class, W0_2.e_4);
        infoMap.put(DbTourFilter.class, T0_2.d);
        infoMap.put(DbTourCondition.class, S0_2.c);
        infoMap.put(DbTourCategory.class, R0_2.c);
        infoMap.put(DbTour.class, U0_2.k);
        infoMap.put(DbTimeInterval.class, Q0_2.c);
        infoMap.put(DbServiceDiscount.class, P0_2.c);
        infoMap.put(DbRegion.class, O0_2.c);
        infoMap.put(DbQuizQuestion.class, N0_2.d);
        infoMap.put(DbQuizAnswer.class, M0_2.c);
        infoMap.put(DbPriceValue.class, L0_2.c);
        infoMap.put(DbPriceInformation.class, K0_2.d);
        infoMap.put(DbPooledMedium.class, J0_2.c);
        infoMap.put(DbPoiFilter.class, H0_2.d);
        infoMap.put(DbPoiCategory.class, G0_2.c);
        infoMap.put(DbPoi.class, I0_2.n);
        infoMap.put(DbPaymentInfo.class, F0_2.e);
        infoMap.put(DbOpeningHours.class, E0_2.d);
        infoMap.put(DbMedium.class, D0_2.c);
        infoMap.put(DbLuxembourgCardInformation.class, B0_2.d);
        infoMap.put(DbLuxembourgCard.class, C0_2.c);
        infoMap.put(DbLocation.class, A0_2.c);
        infoMap.put(DbLabel.class, z0_2.c);
        infoMap.put(DbImage.class, y0_2.c);
        infoMap.put(DbEventLocation.class, w0_2.c);
        infoMap.put(DbEventDate.class, v0_2.c);
        infoMap.put(DbEventContributor.class, u0_2.c);
        infoMap.put(DbEventCategory.class, t0_2.c);
        infoMap.put(DbEvent.class, x0_2.f);
        infoMap.put(DbEquipment.class, s0_2.c);
        infoMap.put(DbDefinition.class, r0_2.d);
        infoMap.put(DbDataVersion.class, q0_2.c);
        infoMap.put(DbContactInformation.class, p0_2.c);
        infoMap.put(DbChallenge.class, o0_2.k);
        infoMap.put(DbAvailableEquipment.class, n0_2.d);
        infoMap.put(DbAudio.class, m0_2.c);
        infoMap.put(DbAgeRestriction.class, l0_2.c);
        return infoMap;
    }

    /**
     * Returns the same unmodifiable set built in the static block each time. It is never a copy.
     */
    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return modelClasses;
    }

    /**
     * Returns the simple name used as the schema name, the same string createColumnInfo passes to
     * schemaInfo.a. Matching uses equals, so passing a proxy class such as X0_2 instead of its
     * model class matches no branch. A null clazz throws NullPointerException from the first
     * equals call.
     */
    @Override
    public final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        if (clazz.equals(DbUser.class)) {
            return "DbUser";
        }
        if (clazz.equals(DbTravelStoryPage.class)) {
            return "DbTravelStoryPage";
        }
        if (clazz.equals(DbTravelStory.class)) {
            return "DbTravelStory";
        }
        if (clazz.equals(DbTourFilter.class)) {
            return "DbTourFilter";
        }
        if (clazz.equals(DbTourCondition.class)) {
            return "DbTourCondition";
        }
        if (clazz.equals(DbTourCategory.class)) {
            return "DbTourCategory";
        }
        if (clazz.equals(DbTour.class)) {
            return "DbTour";
        }
        if (clazz.equals(DbTimeInterval.class)) {
            return "DbTimeInterval";
        }
        if (clazz.equals(DbServiceDiscount.class)) {
            return "DbServiceDiscount";
        }
        if (clazz.equals(DbRegion.class)) {
            return "DbRegion";
        }
        if (clazz.equals(DbQuizQuestion.class)) {
            return "DbQuizQuestion";
        }
        if (clazz.equals(DbQuizAnswer.class)) {
            return "DbQuizAnswer";
        }
        if (clazz.equals(DbPriceValue.class)) {
            return "DbPriceValue";
        }
        if (clazz.equals(DbPriceInformation.class)) {
            return "DbPriceInformation";
        }
        if (clazz.equals(DbPooledMedium.class)) {
            return "DbPooledMedium";
        }
        if (clazz.equals(DbPoiFilter.class)) {
            return "DbPoiFilter";
        }
        if (clazz.equals(DbPoiCategory.class)) {
            return "DbPoiCategory";
        }
        if (clazz.equals(DbPoi.class)) {
            return "DbPoi";
        }
        if (clazz.equals(DbPaymentInfo.class)) {
            return "DbPaymentInfo";
        }
        if (clazz.equals(DbOpeningHours.class)) {
            return "DbOpeningHours";
        }
        if (clazz.equals(DbMedium.class)) {
            return "DbMedium";
        }
        if (clazz.equals(DbLuxembourgCardInformation.class)) {
            return "DbLuxembourgCardInformation";
        }
        if (clazz.equals(DbLuxembourgCard.class)) {
            return "DbLuxembourgCard";
        }
        if (clazz.equals(DbLocation.class)) {
            return "DbLocation";
        }
        if (clazz.equals(DbLabel.class)) {
            return "DbLabel";
        }
        if (clazz.equals(DbImage.class)) {
            return "DbImage";
        }
        if (clazz.equals(DbEventLocation.class)) {
            return "DbEventLocation";
        }
        if (clazz.equals(DbEventDate.class)) {
            return "DbEventDate";
        }
        if (clazz.equals(DbEventContributor.class)) {
            return "DbEventContributor";
        }
        if (clazz.equals(DbEventCategory.class)) {
            return "DbEventCategory";
        }
        if (clazz.equals(DbEvent.class)) {
            return "DbEvent";
        }
        if (clazz.equals(DbEquipment.class)) {
            return "DbEquipment";
        }
        if (clazz.equals(DbDefinition.class)) {
            return "DbDefinition";
        }
        if (clazz.equals(DbDataVersion.class)) {
            return "DbDataVersion";
        }
        if (clazz.equals(DbContactInformation.class)) {
            return "DbContactInformation";
        }
        if (clazz.equals(DbChallenge.class)) {
            return "DbChallenge";
        }
        if (clazz.equals(DbAvailableEquipment.class)) {
            return "DbAvailableEquipment";
        }
        if (clazz.equals(DbAudio.class)) {
            return "DbAudio";
        }
        // A class outside the 39 ends in the missing-proxy exception. DbAgeRestriction is the
        // fall-through case after that test.
        if (!clazz.equals(DbAgeRestriction.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        return "DbAgeRestriction";
    }

    /**
     * True for 13 classes: those isEmbedded reports as not embedded, minus DbImage.
     * isAssignableFrom also accepts subclasses, so the X0_2 class returns true just as DbUser
     * does. Unknown classes return false here instead of throwing, and a null clazz throws
     * NullPointerException from isAssignableFrom.
     */
    @Override
    public final boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return DbUser.class.isAssignableFrom(clazz) || DbTravelStory.class.isAssignableFrom(clazz)
                || DbTourFilter.class.isAssignableFrom(clazz) || DbTourCategory.class.isAssignableFrom(clazz)
                || DbTour.class.isAssignableFrom(clazz) || DbRegion.class.isAssignableFrom(clazz)
                || DbPoiFilter.class.isAssignableFrom(clazz) || DbPoiCategory.class.isAssignableFrom(clazz)
                || DbPoi.class.isAssignableFrom(clazz) || DbLabel.class.isAssignableFrom(clazz)
                || DbEvent.class.isAssignableFrom(clazz) || DbDataVersion.class.isAssignableFrom(clazz)
                || DbChallenge.class.isAssignableFrom(clazz);
    }

    /**
     * Writes object directly into table rows and returns its row key, without creating a managed
     * instance for it. The cache maps source objects to Long row keys, not to managed objects, so
     * it cannot be shared with copyOrUpdate. Embedded classes passed alone throw; classes with an
     * id find or create their row and then overwrite its columns.
     */
    @Override
    public final long insertOrUpdate(Realm realm, RealmModel object, HashMap cache) {
        Class clazz;
        if (object instanceof RealmObjectProxy) {
            clazz = object.getClass().getSuperclass();
        } else {
            clazz = object.getClass();
        }
        if (clazz.equals(DbUser.class)) {
            DbUser user = (DbUser) object;
            OsObjectSchemaInfo schemaInfo = X0_2.g;
            if (user instanceof RealmObjectProxy && !RealmObject.isFrozen(user)) {
                RealmObjectProxy proxy = (RealmObjectProxy) user;
                // Unlike copyOrUpdate, there is no thread check here; only the configuration c is
                // compared. A match returns proxy.b().c.N() without writing anything or adding a
                // cache entry.
                if (proxy.b().e != null && proxy.b().e.c.c.equals(realm.c.c)) {
                    return proxy.b().c.N();
                }
            }
            RealmSchema schema = realm.p;
            Table table = schema.e(DbUser.class);
            long tablePtr = table.a_5;
            X0_2.a_2 columnInfo = (X0_2.a_2) schema.c(DbUser.class);
            long pkColumn = columnInfo.e;
            user.realmGet$id();
            // nativeFindFirstInt returns -1 when no row has the id. Only then is a row created
            // with the id boxed by Long.valueOf. Example: inserting user 42 twice rewrites, on the
            // second call, the fields of the row created by the first.
            long foundKey = Table.nativeFindFirstInt(tablePtr, pkColumn, user.realmGet$id());
            long rowKey = foundKey == -1L
                    ? OsObject.createRowWithPrimaryKey(table, pkColumn, Long.valueOf(user.realmGet$id())) : foundKey;
            // The row key is cached before any nested object is handled, so nested inserts that
            // meet this same user through the map can read its key.
            cache.put(user, rowKey);
            DbLocation location = user.realmGet$location();
            if (location != null) {
                Long cachedKey = (Long) cache.get(location);
                // Embedded objects are refused if already cached. Since this map holds row keys,
                // the cached key itself is what goes into the exception message.
                if (cachedKey != null) {
                    throw new IllegalArgumentException(MessageBuilder.appendAndBuild(cachedKey,
                            new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                }
                // A0_2.d receives the user's table, the location column f and rowKey, so the
                // location is written under this user's row. A null location instead passes column
                // f and rowKey to Table.nativeNullifyLink.
                A0_2.d(realm, table, columnInfo.f, rowKey, location, cache);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.f, rowKey);
            }
            OsList poiList = new OsList(table.q(rowKey), columnInfo.g);
            RealmList pois = user.realmGet$favoritePois();
            // The source size is compared with poiList.W(). On a match, position i is written
            // through T(i, key). Otherwise I() runs and every key goes through k. Example: 3
            // source POIs with W() giving 3 take T for 0, 1 and 2; with W() giving 5, I() runs
            // first and then k runs three times.
            if (pois != null && pois.size() == poiList.W()) {
                int size = pois.size();
                for (int i = 0; i < size; i++) {
                    DbPoi poi = (DbPoi) pois.get(i);
                    Long poiKey = (Long) cache.get(poi);
                    if (poiKey == null) {
                        // POI keys come from the cache when present. Otherwise I0_2.d inserts or
                        // updates the POI with the same map and returns its key. The key is needed
                        // before the list entry can be written.
                        poiKey = I0_2.d(realm, poi, cache);
                    }
                    poiList.T(i, poiKey);
                }
            } else {
                poiList.I();
                if (pois != null) {
                    for (DbPoi poi : (RealmList<DbPoi>) pois) {
                        Long poiKey = (Long) cache.get(poi);
                        if (poiKey == null) {
                            poiKey = I0_2.d(realm, poi, cache);
                        }
                        poiList.k(poiKey);
                    }
                }
            }
            // Each value list goes through I() before refilling, with no equal-size shortcut. A
            // null entry is not dropped: it takes h() while values take g(value), so [7, null, 9]
            // makes three calls in that order.
            OsList eventList = new OsList(table.q(rowKey), columnInfo.h);
            eventList.I();
            RealmList events = user.realmGet$favoriteEvents();
            if (events != null) {
                for (Long value : (RealmList<Long>) events) {
                    if (value == null) {
                        eventList.h();
                        continue;
                    }
                    eventList.g(value);
                }
            }
            OsList offerList = new OsList(table.q(rowKey), columnInfo.i);
            offerList.I();
            RealmList offers = user.realmGet$favoriteOffers();
            if (offers != null) {
                for (Long value : (RealmList<Long>) offers) {
                    if (value == null) {
                        offerList.h();
                        continue;
                    }
                    offerList.g(value);
                }
            }
            OsList tourList = new OsList(table.q(rowKey), columnInfo.j);
            tourList.I();
            RealmList tours = user.realmGet$favoriteTours();
            if (tours != null) {
                for (Long value : (RealmList<Long>) tours) {
                    if (value == null) {
                        tourList.h();
                        continue;
                    }
                    tourList.g(value);
                }
            }
            // The card follows the location's one-parent rule, but it is written field by field
            // here rather than by a helper.
            DbLuxembourgCard card = user.realmGet$luxembourgCard();
            if (card != null) {
                Long cachedKey = (Long) cache.get(card);
                if (cachedKey != null) {
                    throw new IllegalArgumentException(MessageBuilder.appendAndBuild(cachedKey,
                            new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                }
                long cardColumn = columnInfo.k;
                OsObjectSchemaInfo cardSchemaInfo = C0_2.c;
                // For a live card proxy of this same configuration, N() is called on its proxy
                // state and the method returns rowKey at once. None of the card fields below are
                // written in that case.
                if (card instanceof RealmObjectProxy && !RealmObject.isFrozen(card)) {
                    RealmObjectProxy cardProxy = (RealmObjectProxy) card;
                    if (cardProxy.b().e != null && cardProxy.b().e.c.c.equals(realm.c.c)) {
                        cardProxy.b().c.N();
                        return rowKey;
                    }
                }
                long cardTablePtr = schema.e(DbLuxembourgCard.class).a_5;
                C0_2.a_2 cardColumnInfo = (C0_2.a_2) schema.c(DbLuxembourgCard.class);
                // The embedded card row is created under the user's row in column k, and its key
                // is cached before any field is set. The same card object met again in this map
                // then hits the check above.
                long embeddedKey = OsObject.createEmbeddedObject(table, rowKey, cardColumn);
                cache.put(card, embeddedKey);
                // Each nullable card field follows one pattern: a value is written with the
                // matching native setter and null with nativeSetNull. Every call passes false as
                // its last argument.
                String redeemCode = card.realmGet$redeemCode();
                if (redeemCode != null) {
                    Table.nativeSetString(cardTablePtr, cardColumnInfo.e, embeddedKey, redeemCode, false);
                } else {
                    Table.nativeSetNull(cardTablePtr, cardColumnInfo.e, embeddedKey, false);
                }
                String purchaseId = card.realmGet$purchaseId();
                if (purchaseId != null) {
                    Table.nativeSetString(cardTablePtr, cardColumnInfo.f, embeddedKey, purchaseId, false);
                } else {
                    Table.nativeSetNull(cardTablePtr, cardColumnInfo.f, embeddedKey, false);
                }
                String cardId = card.realmGet$cardId();
                if (cardId != null) {
                    Table.nativeSetString(cardTablePtr, cardColumnInfo.g, embeddedKey, cardId, false);
                } else {
                    Table.nativeSetNull(cardTablePtr, cardColumnInfo.g, embeddedKey, false);
                }
                // Number fields are written with longValue(). For example, validityDays 7 is
                // stored as 7L, and a null validityDays becomes nativeSetNull on column h.
                Number validityDays = card.realmGet$validityDays();
                if (validityDays != null) {
                    Table.nativeSetLong(cardTablePtr, cardColumnInfo.h, embeddedKey, validityDays.longValue(), false);
                } else {
                    Table.nativeSetNull(cardTablePtr, cardColumnInfo.h, embeddedKey, false);
                }
                Number validityPersons = card.realmGet$validityPersons();
                if (validityPersons != null) {
                    Table.nativeSetLong(cardTablePtr, cardColumnInfo.i, embeddedKey, validityPersons.longValue(), false);
                } else {
                    Table.nativeSetNull(cardTablePtr, cardColumnInfo.i, embeddedKey, false);
                }
                String validityYear = card.realmGet$validityYear();
                if (validityYear != null) {
                    Table.nativeSetString(cardTablePtr, cardColumnInfo.j, embeddedKey, validityYear, false);
                } else {
                    Table.nativeSetNull(cardTablePtr, cardColumnInfo.j, embeddedKey, false);
                }
                Number leftUsageDays = card.realmGet$leftUsageDays();
                if (leftUsageDays != null) {
                    Table.nativeSetLong(cardTablePtr, cardColumnInfo.k, embeddedKey, leftUsageDays.longValue(), false);
                    // Both the value and the null path of leftUsageDays end the DbUser branch by
                    // returning the user's rowKey. The embedded card's key is never returned.
                    return rowKey;
                }
                Table.nativeSetNull(cardTablePtr, cardColumnInfo.k, embeddedKey, false);
                return rowKey;
            }
            // A null card passes column k and rowKey to Table.nativeNullifyLink instead of
            // creating an embedded row.
            Table.nativeNullifyLink(tablePtr, columnInfo.k, rowKey);
            return rowKey;
        }
        if (clazz.equals(DbTravelStoryPage.class)) {
            // Classes that isEmbedded reports as embedded cannot be inserted on their own. Each
            // such branch throws the same IllegalArgumentException, and only a parent's insert
            // writes them.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(DbTravelStory.class)) {
            DbTravelStory story = (DbTravelStory) object;
            OsObjectSchemaInfo schemaInfo = W0_2.e_4;
            if (story instanceof RealmObjectProxy && !RealmObject.isFrozen(story)) {
                RealmObjectProxy proxy = (RealmObjectProxy) story;
                if (proxy.b().e != null && proxy.b().e.c.c.equals(realm.c.c)) {
                    return proxy.b().c.N();
                }
            }
            RealmSchema schema = realm.p;
            Table table = schema.e(DbTravelStory.class);
            long tablePtr = table.a_5;
            W0_2.a_2 columnInfo = (W0_2.a_2) schema.c(DbTravelStory.class);
            long pkColumn = columnInfo.e;
            story.realmGet$id();
            // Same find-or-create step as for DbUser. Here the id goes to createRowWithPrimaryKey
            // without Long.valueOf, relying on autoboxing.
            long rowKey = Table.nativeFindFirstInt(tablePtr, pkColumn, story.realmGet$id());
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumn, story.realmGet$id());
            }
            cache.put(story, rowKey);
            // The eight nullable strings from title to audioUrl are written in column order f to
            // m. null maps to nativeSetNull, so a title removed in the source is cleared in the
            // row.
            String title = story.realmGet$title();
            if (title != null) {
                Table.nativeSetString(tablePtr, columnInfo.f, rowKey, title, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
            }
            String subTitle = story.realmGet$subTitle();
            if (subTitle != null) {
                Table.nativeSetString(tablePtr, columnInfo.g, rowKey, subTitle, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.g, rowKey, false);
            }
            String descriptionShort = story.realmGet$descriptionShort();
            if (descriptionShort != null) {
                Table.nativeSetString(tablePtr, columnInfo.h, rowKey, descriptionShort, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.h, rowKey, false);
            }
            String descriptionLong = story.realmGet$descriptionLong();
            if (descriptionLong != null) {
                Table.nativeSetString(tablePtr, columnInfo.i, rowKey, descriptionLong, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.i, rowKey, false);
            }
            String author = story.realmGet$author();
            if (author != null) {
                Table.nativeSetString(tablePtr, columnInfo.j, rowKey, author, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.j, rowKey, false);
            }
            String link = story.realmGet$link();
            if (link != null) {
                Table.nativeSetString(tablePtr, columnInfo.k, rowKey, link, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.k, rowKey, false);
            }
            String linkText = story.realmGet$linkText();
            if (linkText != null) {
                Table.nativeSetString(tablePtr, columnInfo.l, rowKey, linkText, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.l, rowKey, false);
            }
            String audioUrl = story.realmGet$audioUrl();
            if (audioUrl != null) {
                Table.nativeSetString(tablePtr, columnInfo.m, rowKey, audioUrl, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.m, rowKey, false);
            }
            // The image URL list always goes through I() first. null entries take h() and strings
            // take l(url), keeping the source order.
            OsList imageUrlList = new OsList(table.q(rowKey), columnInfo.n);
            imageUrlList.I();
            RealmList imageUrls = story.realmGet$imageUrls();
            if (imageUrls != null) {
                for (String imageUrl : (RealmList<String>) imageUrls) {
                    if (imageUrl == null) {
                        imageUrlList.h();
                        continue;
                    }
                    imageUrlList.l(imageUrl);
                }
            }
            // The page list goes through I() before any page is handled, with no equal-size
            // shortcut. Every page is then handled in source order.
            OsList pageList = new OsList(table.q(rowKey), columnInfo.o);
            RealmList pages = story.realmGet$storyPages();
            pageList.I();
            if (pages != null) {
                for (DbTravelStoryPage page : (RealmList<DbTravelStoryPage>) pages) {
                    Long cachedKey = (Long) cache.get(page);
                    if (cachedKey != null) {
                        throw new IllegalArgumentException(MessageBuilder.appendAndBuild(cachedKey,
                                new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                    }
                    long pageColumn = columnInfo.o;
                    OsObjectSchemaInfo pageSchemaInfo = V0_2.e;
                    RealmObjectProxy pageProxy;
                    // A live page proxy of this same configuration is not copied: only N() is
                    // called on its proxy state. It gets no cache entry and nothing is written for
                    // it.
                    if (page instanceof RealmObjectProxy && !RealmObject.isFrozen(page)
                            && (pageProxy = (RealmObjectProxy) page).b().e != null && pageProxy.b().e.c.c.equals(realm.c.c)) {
                        pageProxy.b().c.N();
                    } else {
                        Table pageTable = schema.e(DbTravelStoryPage.class);
                        long pageTablePtr = pageTable.a_5;
                        V0_2.a_2 pageColumnInfo = (V0_2.a_2) schema.c(DbTravelStoryPage.class);
                        // The page row is created embedded under the story's row in column o, and
                        // its key is cached first. The same page object appearing again in this
                        // map then triggers the one-parent exception above.
                        long embeddedKey = OsObject.createEmbeddedObject(table, rowKey, pageColumn);
                        cache.put(page, embeddedKey);
                        String pageTitle = page.realmGet$title();
                        if (pageTitle != null) {
                            Table.nativeSetString(pageTablePtr, pageColumnInfo.e, embeddedKey, pageTitle, false);
                        } else {
                            Table.nativeSetNull(pageTablePtr, pageColumnInfo.e, embeddedKey, false);
                        }
                        String descriptionDetailed = page.realmGet$descriptionDetailed();
                        if (descriptionDetailed != null) {
                            Table.nativeSetString(pageTablePtr, pageColumnInfo.f, embeddedKey, descriptionDetailed, false);
                        } else {
                            Table.nativeSetNull(pageTablePtr, pageColumnInfo.f, embeddedKey, false);
                        }
                        String descriptionGeneral = page.realmGet$descriptionGeneral();
                        if (descriptionGeneral != null) {
                            Table.nativeSetString(pageTablePtr, pageColumnInfo.g, embeddedKey, descriptionGeneral, false);
                        } else {
                            Table.nativeSetNull(pageTablePtr, pageColumnInfo.g, embeddedKey, false);
                        }
                        // mentionedPois (column h of the page) uses the same equal-size test
                        // against W() as the user's favorite POIs. Uncached POIs are inserted
                        // through I0_2.d with the shared map.
                        OsList poiList = new OsList(pageTable.q(embeddedKey), pageColumnInfo.h);
                        RealmList pois = page.realmGet$mentionedPois();
                        if (pois != null && pois.size() == poiList.W()) {
                            int size = pois.size();
                            for (int i = 0; i < size; i++) {
                                DbPoi poi = (DbPoi) pois.get(i);
                                Long poiKey = (Long) cache.get(poi);
                                if (poiKey == null) {
                                    poiKey = I0_2.d(realm, poi, cache);
                                }
                                poiList.T(i, poiKey);
                            }
                        } else {
                            poiList.I();
                            if (pois != null) {
                                for (DbPoi poi : (RealmList<DbPoi>) pois) {
                                    Long poiKey = (Long) cache.get(poi);
                                    if (poiKey == null) {
                                        poiKey = I0_2.d(realm, poi, cache);
                                    }
                                    poiList.k(poiKey);
                                }
                            }
                        }
                        // The page's imageUrls (column i) go through I() and are then refilled.
                        // null entries take h() and strings take l(url).
                        OsList pageImageUrlList = new OsList(pageTable.q(embeddedKey), pageColumnInfo.i);
                        pageImageUrlList.I();
                        RealmList pageImageUrls = page.realmGet$imageUrls();
                        if (pageImageUrls != null) {
                            for (String imageUrl : (RealmList<String>) pageImageUrls) {
                                if (imageUrl == null) {
                                    pageImageUrlList.h();
                                    continue;
                                }
                                pageImageUrlList.l(imageUrl);
                            }
                        }
                    }
                }
            }
            // enabled and trackingKey are written only after all pages. The branch returns the
            // story's own rowKey, not any page key.
            Table.nativeSetBoolean(tablePtr, columnInfo.p, rowKey, story.realmGet$enabled(), false);
            String trackingKey = story.realmGet$trackingKey();
            if (trackingKey != null) {
                Table.nativeSetString(tablePtr, columnInfo.q, rowKey, trackingKey, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.q, rowKey, false);
            }
            return rowKey;
        }
        // Delegated inserts call a helper's d method with only the realm, the object and the
        // cache. None of them receives column info or flags from here.
        if (clazz.equals(DbTourFilter.class)) {
            return T0_2.d(realm, (DbTourFilter) object, cache);
        }
        if (clazz.equals(DbTourCondition.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(DbTourCategory.class)) {
            return R0_2.d(realm, (DbTourCategory) object, cache);
        }
        if (clazz.equals(DbTour.class)) {
            return U0_2.d(realm, (DbTour) object, cache);
        }
        if (clazz.equals(DbTimeInterval.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(DbServiceDiscount.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(DbRegion.class)) {
            return O0_2.d(realm, (DbRegion) object, cache);
        }
        if (clazz.equals(DbQuizQuestion.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(DbQuizAnswer.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(DbPriceValue.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(DbPriceInformation.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(DbPooledMedium.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(DbPoiFilter.class)) {
            return H0_2.d(realm, (DbPoiFilter) object, cache);
        }
        if (clazz.equals(DbPoiCategory.class)) {
            return G0_2.d(realm, (DbPoiCategory) object, cache);
        }
        if (clazz.equals(DbPoi.class)) {
            return I0_2.d(realm, (DbPoi) object, cache);
        }
        if (clazz.equals(DbPaymentInfo.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(DbOpeningHours.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(DbMedium.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(DbLuxembourgCardInformation.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(DbLuxembourgCard.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(DbLocation.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(DbLabel.class)) {
            return z0_2.d(realm, (DbLabel) object, cache);
        }
        if (clazz.equals(DbImage.class)) {
            return y0_2.d(realm, (DbImage) object, cache);
        }
        if (clazz.equals(DbEventLocation.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(DbEventDate.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(DbEventContributor.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(DbEventCategory.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(DbEvent.class)) {
            return x0_2.d(realm, (DbEvent) object, cache);
        }
        if (clazz.equals(DbEquipment.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(DbDefinition.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        // DbDataVersion is keyed by a String id. It has the same same-configuration early return
        // as the other inline branches.
        if (clazz.equals(DbDataVersion.class)) {
            DbDataVersion version = (DbDataVersion) object;
            OsObjectSchemaInfo schemaInfo = q0_2.c;
            if (version instanceof RealmObjectProxy && !RealmObject.isFrozen(version)) {
                RealmObjectProxy proxy = (RealmObjectProxy) version;
                if (proxy.b().e != null && proxy.b().e.c.c.equals(realm.c.c)) {
                    return proxy.b().c.N();
                }
            }
            Table table = realm.p.e(DbDataVersion.class);
            long tablePtr = table.a_5;
            q0_2.a_2 columnInfo = (q0_2.a_2) realm.p.c(DbDataVersion.class);
            long pkColumn = columnInfo.e;
            String id = version.realmGet$id();
            long rowKey;
            // A null id skips the search entirely, and createRowWithPrimaryKey is called with
            // null. A non-null id such as "en" is looked up with nativeFindFirstString first.
            if (id != null) {
                rowKey = Table.nativeFindFirstString(tablePtr, pkColumn, id);
            } else {
                rowKey = -1L;
            }
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumn, id);
            }
            cache.put(version, rowKey);
            // version is written unconditionally with nativeSetLong. language is nullable, and
            // both of its paths return rowKey.
            Table.nativeSetLong(tablePtr, columnInfo.f, rowKey, version.realmGet$version(), false);
            String language = version.realmGet$language();
            if (language != null) {
                Table.nativeSetString(tablePtr, columnInfo.g, rowKey, language, false);
                return rowKey;
            }
            Table.nativeSetNull(tablePtr, columnInfo.g, rowKey, false);
            return rowKey;
        }
        if (clazz.equals(DbContactInformation.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        // DbChallenge is the widest inline insert. It writes all columns from f to H after finding
        // or creating its row by id, and handles its embedded location like DbUser does.
        if (clazz.equals(DbChallenge.class)) {
            DbChallenge challenge = (DbChallenge) object;
            OsObjectSchemaInfo schemaInfo = o0_2.k;
            if (challenge instanceof RealmObjectProxy && !RealmObject.isFrozen(challenge)) {
                RealmObjectProxy proxy = (RealmObjectProxy) challenge;
                if (proxy.b().e != null && proxy.b().e.c.c.equals(realm.c.c)) {
                    return proxy.b().c.N();
                }
            }
            Table table = realm.p.e(DbChallenge.class);
            long tablePtr = table.a_5;
            o0_2.a_2 columnInfo = (o0_2.a_2) realm.p.c(DbChallenge.class);
            long pkColumn = columnInfo.e;
            challenge.realmGet$id();
            // Same find-or-create step as for DbUser, boxing the id with Long.valueOf when a row
            // must be created.
            long foundKey = Table.nativeFindFirstInt(tablePtr, pkColumn, challenge.realmGet$id());
            long rowKey = foundKey == -1L
                    ? OsObject.createRowWithPrimaryKey(table, pkColumn, Long.valueOf(challenge.realmGet$id()))
                    : foundKey;
            cache.put(challenge, rowKey);
            String title = challenge.realmGet$title();
            if (title != null) {
                Table.nativeSetString(tablePtr, columnInfo.f, rowKey, title, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
            }
            String subTitle = challenge.realmGet$subTitle();
            if (subTitle != null) {
                Table.nativeSetString(tablePtr, columnInfo.g, rowKey, subTitle, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.g, rowKey, false);
            }
            // The images list (column h) holds strings. It goes through I() and is refilled with
            // h() for null and l(image) for values.
            OsList imageList = new OsList(table.q(rowKey), columnInfo.h);
            imageList.I();
            RealmList images = challenge.realmGet$images();
            if (images != null) {
                for (String image : (RealmList<String>) images) {
                    if (image == null) {
                        imageList.h();
                        continue;
                    }
                    imageList.l(image);
                }
            }
            // enabled and state are passed straight to their native setters. Unlike the Number and
            // Boolean fields further down, they have no null branch.
            Table.nativeSetBoolean(tablePtr, columnInfo.i, rowKey, challenge.realmGet$enabled(), false);
            Table.nativeSetLong(tablePtr, columnInfo.j, rowKey, challenge.realmGet$state(), false);
            String longDescription = challenge.realmGet$longDescription();
            if (longDescription != null) {
                Table.nativeSetString(tablePtr, columnInfo.k, rowKey, longDescription, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.k, rowKey, false);
            }
            String shortDescription = challenge.realmGet$shortDescription();
            if (shortDescription != null) {
                Table.nativeSetString(tablePtr, columnInfo.l, rowKey, shortDescription, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.l, rowKey, false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.m, rowKey, challenge.realmGet$startedChallengePoints(), false);
            Table.nativeSetLong(tablePtr, columnInfo.n, rowKey, challenge.realmGet$finishedChallengePoints(), false);
            // pois, tours and events (columns o, p and q) are id value lists, not links. They are
            // refilled after I() with h() for null entries and g(value) otherwise, with no cache
            // lookups.
            OsList poiList = new OsList(table.q(rowKey), columnInfo.o);
            poiList.I();
            RealmList pois = challenge.realmGet$pois();
            if (pois != null) {
                for (Long value : (RealmList<Long>) pois) {
                    if (value == null) {
                        poiList.h();
                        continue;
                    }
                    poiList.g(value);
                }
            }
            OsList tourList = new OsList(table.q(rowKey), columnInfo.p);
            tourList.I();
            RealmList tours = challenge.realmGet$tours();
            if (tours != null) {
                for (Long value : (RealmList<Long>) tours) {
                    if (value == null) {
                        tourList.h();
                        continue;
                    }
                    tourList.g(value);
                }
            }
            OsList eventList = new OsList(table.q(rowKey), columnInfo.q);
            eventList.I();
            RealmList events = challenge.realmGet$events();
            if (events != null) {
                for (Long value : (RealmList<Long>) events) {
                    if (value == null) {
                        eventList.h();
                        continue;
                    }
                    eventList.g(value);
                }
            }
            // The location uses column r. It follows the same embedded rule as DbUser's: a cached
            // location throws, a present one goes to A0_2.d, and null is passed to
            // nativeNullifyLink.
            DbLocation location = challenge.realmGet$location();
            if (location != null) {
                Long cachedKey = (Long) cache.get(location);
                if (cachedKey != null) {
                    throw new IllegalArgumentException(MessageBuilder.appendAndBuild(cachedKey,
                            new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                }
                A0_2.d(realm, table, columnInfo.r, rowKey, location, cache);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.r, rowKey);
            }
            // isTourBlocked and visitedPoiPoints have no null branch. validFrom, validUntil,
            // trackingKey and tag below follow the string pattern of value or nativeSetNull.
            Table.nativeSetBoolean(tablePtr, columnInfo.s, rowKey, challenge.realmGet$isTourBlocked(), false);
            Table.nativeSetLong(tablePtr, columnInfo.t, rowKey, challenge.realmGet$visitedPoiPoints(), false);
            String validFrom = challenge.realmGet$validFrom();
            if (validFrom != null) {
                Table.nativeSetString(tablePtr, columnInfo.u, rowKey, validFrom, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.u, rowKey, false);
            }
            String validUntil = challenge.realmGet$validUntil();
            if (validUntil != null) {
                Table.nativeSetString(tablePtr, columnInfo.v, rowKey, validUntil, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.v, rowKey, false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.w, rowKey, challenge.realmGet$version(), false);
            String trackingKey = challenge.realmGet$trackingKey();
            if (trackingKey != null) {
                Table.nativeSetString(tablePtr, columnInfo.x, rowKey, trackingKey, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.x, rowKey, false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.y, rowKey, challenge.realmGet$score(), false);
            Table.nativeSetLong(tablePtr, columnInfo.z, rowKey, challenge.realmGet$progress(), false);
            String tag = challenge.realmGet$tag();
            if (tag != null) {
                Table.nativeSetString(tablePtr, columnInfo.A, rowKey, tag, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.A, rowKey, false);
            }
            // The four lists from B to E (visitedPois, checkedInPois, visitedEvents,
            // checkedInEvents) repeat the value-list pattern: I(), then h() or g(value) for each
            // entry in order.
            OsList visitedPoiList = new OsList(table.q(rowKey), columnInfo.B);
            visitedPoiList.I();
            RealmList visitedPois = challenge.realmGet$visitedPois();
            if (visitedPois != null) {
                for (Long value : (RealmList<Long>) visitedPois) {
                    if (value == null) {
                        visitedPoiList.h();
                        continue;
                    }
                    visitedPoiList.g(value);
                }
            }
            OsList checkedInPoiList = new OsList(table.q(rowKey), columnInfo.C);
            checkedInPoiList.I();
            RealmList checkedInPois = challenge.realmGet$checkedInPois();
            if (checkedInPois != null) {
                for (Long value : (RealmList<Long>) checkedInPois) {
                    if (value == null) {
                        checkedInPoiList.h();
                        continue;
                    }
                    checkedInPoiList.g(value);
                }
            }
            OsList visitedEventList = new OsList(table.q(rowKey), columnInfo.D);
            visitedEventList.I();
            RealmList visitedEvents = challenge.realmGet$visitedEvents();
            if (visitedEvents != null) {
                for (Long value : (RealmList<Long>) visitedEvents) {
                    if (value == null) {
                        visitedEventList.h();
                        continue;
                    }
                    visitedEventList.g(value);
                }
            }
            OsList checkedInEventList = new OsList(table.q(rowKey), columnInfo.E);
            checkedInEventList.I();
            RealmList checkedInEvents = challenge.realmGet$checkedInEvents();
            if (checkedInEvents != null) {
                for (Long value : (RealmList<Long>) checkedInEvents) {
                    if (value == null) {
                        checkedInEventList.h();
                        continue;
                    }
                    checkedInEventList.g(value);
                }
            }
            // startedAt is nullable and written via longValue(). For example, startedAt 1000
            // stores 1000L, and null stores a null in column F.
            Number startedAt = challenge.realmGet$startedAt();
            if (startedAt != null) {
                Table.nativeSetLong(tablePtr, columnInfo.F, rowKey, startedAt.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.F, rowKey, false);
            }
            Table.nativeSetBoolean(tablePtr, columnInfo.G, rowKey, challenge.realmGet$notCompleteDialogHasBeenShown(), false);
            // collectUserData is a nullable Boolean, auto-unboxed only on the non-null path. Both
            // paths return the challenge's rowKey.
            Boolean collectUserData = challenge.realmGet$collectUserData();
            if (collectUserData != null) {
                Table.nativeSetBoolean(tablePtr, columnInfo.H, rowKey, collectUserData, false);
                return rowKey;
            }
            Table.nativeSetNull(tablePtr, columnInfo.H, rowKey, false);
            return rowKey;
        }
        if (clazz.equals(DbAvailableEquipment.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(DbAudio.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(DbAgeRestriction.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        // A class matching none of the 39 checks throws the missing-proxy exception rather than
        // returning a key.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /**
     * Returns true for 25 classes and false for 14, and throws for anything else. Each nested
     * "none of" block falls through to the final return true when the class is one of its names.
     * For example, DbLocation fails the sixth-level test and returns true, while DbLabel passes it
     * and returns false. Comparison uses equals, so proxy classes and null are not accepted.
     */
    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (!clazz.equals(DbUser.class)) {
            if (!clazz.equals(DbTravelStoryPage.class)) {
                if (clazz.equals(DbTravelStory.class) || clazz.equals(DbTourFilter.class)) {
                    return false;
                }
                if (!clazz.equals(DbTourCondition.class)) {
                    if (clazz.equals(DbTourCategory.class) || clazz.equals(DbTour.class)) {
                        return false;
                    }
                    if (!clazz.equals(DbTimeInterval.class) && !clazz.equals(DbServiceDiscount.class)) {
                        if (clazz.equals(DbRegion.class)) {
                            return false;
                        }
                        if (!clazz.equals(DbQuizQuestion.class) && !clazz.equals(DbQuizAnswer.class)
                                && !clazz.equals(DbPriceValue.class) && !clazz.equals(DbPriceInformation.class)
                                && !clazz.equals(DbPooledMedium.class)) {
                            if (clazz.equals(DbPoiFilter.class) || clazz.equals(DbPoiCategory.class) || clazz.equals(DbPoi.class)) {
                                return false;
                            }
                            if (!clazz.equals(DbPaymentInfo.class) && !clazz.equals(DbOpeningHours.class)
                                    && !clazz.equals(DbMedium.class) && !clazz.equals(DbLuxembourgCardInformation.class)
                                    && !clazz.equals(DbLuxembourgCard.class) && !clazz.equals(DbLocation.class)) {
                                if (clazz.equals(DbLabel.class) || clazz.equals(DbImage.class)) {
                                    return false;
                                }
                                if (!clazz.equals(DbEventLocation.class) && !clazz.equals(DbEventDate.class)
                                        && !clazz.equals(DbEventContributor.class) && !clazz.equals(DbEventCategory.class)) {
                                    if (clazz.equals(DbEvent.class)) {
                                        return false;
                                    }
                                    if (!clazz.equals(DbEquipment.class) && !clazz.equals(DbDefinition.class)) {
                                        if (clazz.equals(DbDataVersion.class)) {
                                            return false;
                                        }
                                        if (!clazz.equals(DbContactInformation.class)) {
                                            if (clazz.equals(DbChallenge.class)) {
                                                return false;
                                            }
                                            if (!clazz.equals(DbAvailableEquipment.class) && !clazz.equals(DbAudio.class)
                                                    && !clazz.equals(DbAgeRestriction.class)) {
                                                // This point is reached only when the class matched
                                                // none of the 39 names. The missing-proxy exception
                                                // separates unknown classes from the two boolean
                                                // answers.
                                                throw RealmProxyMediator.getMissingProxyClassException(clazz);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return true;
        }
        // DbUser is the only class rejected by the outermost test, so it alone returns here.
        return false;
    }

    /**
     * Creates a managed instance for clazz. It calls b(...) on the thread's context with the
     * realm, row, column info and acceptDefaultValue before constructing the instance, and calls
     * a() in finally. a() therefore runs even when clazz is null or unknown and an exception is
     * thrown.
     */
    @Override
    public final RealmModel newInstance(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue) {
        List excludeFields = Collections.EMPTY_LIST;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        try {
            objectContext.b((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue);
            // The null check comes after objectContext.b. A null clazz still goes through b and
            // then a, and only then throws.
            if (clazz == null) {
                throw new NullPointerException("A class extending RealmObject must be provided");
            }
            // Each branch builds the instance for that model class and casts it with clazz.cast.
            // For example, new X0_2() passes DbUser.class.cast, so X0_2 is a subtype of DbUser.
            if (clazz.equals(DbUser.class)) {
                return (RealmModel) clazz.cast(new X0_2());
            }
            if (clazz.equals(DbTravelStoryPage.class)) {
                return (RealmModel) clazz.cast(new V0_2());
            }
            if (clazz.equals(DbTravelStory.class)) {
                return (RealmModel) clazz.cast(new W0_2());
            }
            if (clazz.equals(DbTourFilter.class)) {
                return (RealmModel) clazz.cast(new T0_2());
            }
            if (clazz.equals(DbTourCondition.class)) {
                return (RealmModel) clazz.cast(new S0_2());
            }
            if (clazz.equals(DbTourCategory.class)) {
                return (RealmModel) clazz.cast(new R0_2());
            }
            if (clazz.equals(DbTour.class)) {
                return (RealmModel) clazz.cast(new U0_2());
            }
            if (clazz.equals(DbTimeInterval.class)) {
                return (RealmModel) clazz.cast(new Q0_2());
            }
            if (clazz.equals(DbServiceDiscount.class)) {
                return (RealmModel) clazz.cast(new P0_2());
            }
            if (clazz.equals(DbRegion.class)) {
                return (RealmModel) clazz.cast(new O0_2());
            }
            if (clazz.equals(DbQuizQuestion.class)) {
                return (RealmModel) clazz.cast(new N0_2());
            }
            if (clazz.equals(DbQuizAnswer.class)) {
                return (RealmModel) clazz.cast(new M0_2());
            }
            if (clazz.equals(DbPriceValue.class)) {
                return (RealmModel) clazz.cast(new L0_2());
            }
            if (clazz.equals(DbPriceInformation.class)) {
                return (RealmModel) clazz.cast(new K0_2());
            }
            if (clazz.equals(DbPooledMedium.class)) {
                return (RealmModel) clazz.cast(new J0_2());
            }
            if (clazz.equals(DbPoiFilter.class)) {
                return (RealmModel) clazz.cast(new H0_2());
            }
            if (clazz.equals(DbPoiCategory.class)) {
                return (RealmModel) clazz.cast(new G0_2());
            }
            if (clazz.equals(DbPoi.class)) {
                return (RealmModel) clazz.cast(new I0_2());
            }
            if (clazz.equals(DbPaymentInfo.class)) {
                return (RealmModel) clazz.cast(new F0_2());
            }
            if (clazz.equals(DbOpeningHours.class)) {
                return (RealmModel) clazz.cast(new E0_2());
            }
            if (clazz.equals(DbMedium.class)) {
                return (RealmModel) clazz.cast(new D0_2());
            }
            if (clazz.equals(DbLuxembourgCardInformation.class)) {
                return (RealmModel) clazz.cast(new B0_2());
            }
            if (clazz.equals(DbLuxembourgCard.class)) {
                return (RealmModel) clazz.cast(new C0_2());
            }
            if (clazz.equals(DbLocation.class)) {
                return (RealmModel) clazz.cast(new A0_2());
            }
            if (clazz.equals(DbLabel.class)) {
                return (RealmModel) clazz.cast(new z0_2());
            }
            if (clazz.equals(DbImage.class)) {
                return (RealmModel) clazz.cast(new y0_2());
            }
            if (clazz.equals(DbEventLocation.class)) {
                return (RealmModel) clazz.cast(new w0_2());
            }
            if (clazz.equals(DbEventDate.class)) {
                return (RealmModel) clazz.cast(new v0_2());
            }
            if (clazz.equals(DbEventContributor.class)) {
                return (RealmModel) clazz.cast(new u0_2());
            }
            if (clazz.equals(DbEventCategory.class)) {
                return (RealmModel) clazz.cast(new t0_2());
            }
            if (clazz.equals(DbEvent.class)) {
                return (RealmModel) clazz.cast(new x0_2());
            }
            if (clazz.equals(DbEquipment.class)) {
                return (RealmModel) clazz.cast(new s0_2());
            }
            if (clazz.equals(DbDefinition.class)) {
                return (RealmModel) clazz.cast(new r0_2());
            }
            if (clazz.equals(DbDataVersion.class)) {
                return (RealmModel) clazz.cast(new q0_2());
            }
            if (clazz.equals(DbContactInformation.class)) {
                return (RealmModel) clazz.cast(new p0_2());
            }
            if (clazz.equals(DbChallenge.class)) {
                return (RealmModel) clazz.cast(new o0_2());
            }
            if (clazz.equals(DbAvailableEquipment.class)) {
                return (RealmModel) clazz.cast(new n0_2());
            }
            if (clazz.equals(DbAudio.class)) {
                return (RealmModel) clazz.cast(new m0_2());
            }
            // Unknown classes throw inside the try block, so the finally block still calls a() on
            // the context.
            if (!clazz.equals(DbAgeRestriction.class)) {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            return (RealmModel) clazz.cast(new l0_2());
        } finally {
            objectContext.a();
        }
    }

    /**
     * Always true, whatever the state of the instance.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

    /**
     * Copies the fields of an unmanaged embedded object into its existing managed counterpart.
     * Each embedded class's helper is called with its own argument set: some get the cache, some
     * get flags, some get both or neither. The classes that isEmbedded reports as not embedded
     * throw the not-embedded exception with their fully qualified name.
     */
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache) {
        // The flags passed on are always the immutable empty set. Callers cannot pass flags into
        // an embedded update through this method.
        Set flags = Collections.EMPTY_SET;
        // The class is always taken from managedObject's superclass, without an instanceof test. A
        // managedObject that is a plain model instance rather than a proxy matches no branch and
        // ends in the missing-proxy exception.
        Class clazz = managedObject.getClass().getSuperclass();
        if (clazz.equals(DbUser.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.calvedex.app.database_realm.models.DbUser");
        }
        if (clazz.equals(DbTravelStoryPage.class)) {
            // Pages receive the caller's cache, unlike the pages copied in copyOrUpdate, each of
            // which gets a new empty map.
            V0_2.d(realm, (DbTravelStoryPage) unmanagedObject, (DbTravelStoryPage) managedObject, cache);
            return;
        }
        if (clazz.equals(DbTravelStory.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.calvedex.app.database_realm.models.DbTravelStory");
        }
        if (clazz.equals(DbTourFilter.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.calvedex.app.database_realm.models.DbTourFilter");
        }
        if (clazz.equals(DbTourCondition.class)) {
            S0_2.d(realm, (DbTourCondition) unmanagedObject, (DbTourCondition) managedObject);
            return;
        }
        if (clazz.equals(DbTourCategory.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.calvedex.app.database_realm.models.DbTourCategory");
        }
        if (clazz.equals(DbTour.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.calvedex.app.database_realm.models.DbTour");
        }
        if (clazz.equals(DbTimeInterval.class)) {
            Q0_2.d(realm, (DbTimeInterval) unmanagedObject, (DbTimeInterval) managedObject);
            return;
        }
        if (clazz.equals(DbServiceDiscount.class)) {
            P0_2.d(realm, (DbServiceDiscount) unmanagedObject, (DbServiceDiscount) managedObject);
            return;
        }
        if (clazz.equals(DbRegion.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.calvedex.app.database_realm.models.DbRegion");
        }
        if (clazz.equals(DbQuizQuestion.class)) {
            N0_2.d(realm, (DbQuizQuestion) unmanagedObject, (DbQuizQuestion) managedObject, cache);
            return;
        }
        if (clazz.equals(DbQuizAnswer.class)) {
            M0_2.d(realm, (DbQuizAnswer) unmanagedObject, (DbQuizAnswer) managedObject);
            return;
        }
        if (clazz.equals(DbPriceValue.class)) {
            L0_2.d(realm, (DbPriceValue) unmanagedObject, (DbPriceValue) managedObject);
            return;
        }
        if (clazz.equals(DbPriceInformation.class)) {
            K0_2.e(realm, (DbPriceInformation) unmanagedObject, (DbPriceInformation) managedObject, cache);
            return;
        }
        if (clazz.equals(DbPooledMedium.class)) {
            J0_2.e(realm, (DbPooledMedium) unmanagedObject, (DbPooledMedium) managedObject, flags);
            return;
        }
        if (clazz.equals(DbPoiFilter.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.calvedex.app.database_realm.models.DbPoiFilter");
        }
        if (clazz.equals(DbPoiCategory.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.calvedex.app.database_realm.models.DbPoiCategory");
        }
        if (clazz.equals(DbPoi.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.calvedex.app.database_realm.models.DbPoi");
        }
        if (clazz.equals(DbPaymentInfo.class)) {
            F0_2.e(realm, (DbPaymentInfo) unmanagedObject, (DbPaymentInfo) managedObject, cache, flags);
            return;
        }
        if (clazz.equals(DbOpeningHours.class)) {
            E0_2.e(realm, (DbOpeningHours) unmanagedObject, (DbOpeningHours) managedObject, cache, flags);
            return;
        }
        if (clazz.equals(DbMedium.class)) {
            D0_2.e(realm, (DbMedium) unmanagedObject, (DbMedium) managedObject, cache);
            return;
        }
        if (clazz.equals(DbLuxembourgCardInformation.class)) {
            B0_2.e(realm, (DbLuxembourgCardInformation) unmanagedObject, (DbLuxembourgCardInformation) managedObject, cache, flags);
            return;
        }
        if (clazz.equals(DbLuxembourgCard.class)) {
            C0_2.e(realm, (DbLuxembourgCard) unmanagedObject, (DbLuxembourgCard) managedObject, flags);
            return;
        }
        if (clazz.equals(DbLocation.class)) {
            A0_2.f(realm, (DbLocation) unmanagedObject, (DbLocation) managedObject, flags);
            return;
        }
        if (clazz.equals(DbLabel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.calvedex.app.database_realm.models.DbLabel");
        }
        if (clazz.equals(DbImage.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.calvedex.app.database_realm.models.DbImage");
        }
        if (clazz.equals(DbEventLocation.class)) {
            w0_2.e(realm, (DbEventLocation) unmanagedObject, (DbEventLocation) managedObject, flags);
            return;
        }
        if (clazz.equals(DbEventDate.class)) {
            v0_2.e(realm, (DbEventDate) unmanagedObject, (DbEventDate) managedObject);
            return;
        }
        if (clazz.equals(DbEventContributor.class)) {
            u0_2.e(realm, (DbEventContributor) unmanagedObject, (DbEventContributor) managedObject, flags);
            return;
        }
        if (clazz.equals(DbEventCategory.class)) {
            t0_2.e(realm, (DbEventCategory) unmanagedObject, (DbEventCategory) managedObject);
            return;
        }
        if (clazz.equals(DbEvent.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.calvedex.app.database_realm.models.DbEvent");
        }
        if (clazz.equals(DbEquipment.class)) {
            s0_2.e(realm, (DbEquipment) unmanagedObject, (DbEquipment) managedObject);
            return;
        }
        if (clazz.equals(DbDefinition.class)) {
            r0_2.e(realm, (DbDefinition) unmanagedObject, (DbDefinition) managedObject, cache);
            return;
        }
        if (clazz.equals(DbDataVersion.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.calvedex.app.database_realm.models.DbDataVersion");
        }
        if (clazz.equals(DbContactInformation.class)) {
            p0_2.f(realm, (DbContactInformation) unmanagedObject, (DbContactInformation) managedObject, flags);
            return;
        }
        if (clazz.equals(DbChallenge.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.calvedex.app.database_realm.models.DbChallenge");
        }
        if (clazz.equals(DbAvailableEquipment.class)) {
            n0_2.f(realm, (DbAvailableEquipment) unmanagedObject, (DbAvailableEquipment) managedObject, cache);
            return;
        }
        if (clazz.equals(DbAudio.class)) {
            m0_2.f(realm, (DbAudio) unmanagedObject, (DbAudio) managedObject);
            return;
        }
        // Any class outside the 39 ends in the missing-proxy exception, so the DbAgeRestriction
        // call below is reached only for that exact class.
        if (!clazz.equals(DbAgeRestriction.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        l0_2.e(realm, (DbAgeRestriction) unmanagedObject, (DbAgeRestriction) managedObject, flags);
    }
}
