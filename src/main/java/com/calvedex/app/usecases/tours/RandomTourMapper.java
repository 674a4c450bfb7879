/*
 * Maps a Tour to its getId value; null input throws NullPointerException.
 */
package com.calvedex.app.usecases.tours;

import com.calvedex.app.entities.tours.Tour;

import kotlin.jvm.functions.Function1;

public final class RandomTourMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ((Tour) obj).getId();
    }
}
