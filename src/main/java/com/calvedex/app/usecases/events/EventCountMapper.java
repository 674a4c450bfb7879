/*
 * Casts its argument to EventsModel.EventByGeoDistance and returns the result of
 * GetNumberOfEventsUseCase$invoke$1$1.eventIdOf on it.
 */
package com.calvedex.app.usecases.events;

import com.calvedex.app.entities.events.EventsModel;

import kotlin.jvm.functions.Function1;

public final class EventCountMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return GetNumberOfEventsUseCase$invoke$1$1.eventIdOf((EventsModel.EventByGeoDistance) obj);
    }
}
