/*
 * Single-argument function passing an EventsModel.EventByGeoDistance to markAsFavorite and
 * returning its result; other types throw ClassCastException.
 */
package com.calvedex.app.usecases.events;

import com.calvedex.app.entities.events.EventsModel;

import kotlin.jvm.functions.Function1;

public final class EventGeoDistanceMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return EventFavoritesUseCase$getFavoriteEvents$1$1$1.markAsFavorite((EventsModel.EventByGeoDistance) obj);
    }
}
