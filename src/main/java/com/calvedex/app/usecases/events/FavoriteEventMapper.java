/*
 * Casts the argument to EventsModel.EventByGeoDistance and returns what
 * EventFavoritesUseCase$getFavoriteEvents$1$1$1.mapToId gives for it.
 */
package com.calvedex.app.usecases.events;

import com.calvedex.app.entities.events.EventsModel;

import kotlin.jvm.functions.Function1;

public final class FavoriteEventMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return EventFavoritesUseCase$getFavoriteEvents$1$1$1.mapToId((EventsModel.EventByGeoDistance) obj);
    }
}
