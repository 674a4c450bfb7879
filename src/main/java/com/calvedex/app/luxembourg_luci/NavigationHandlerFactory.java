package com.calvedex.app.luxembourg_luci;

import g7.p_2;

// Koin definition: builds the instance from the scope and its parameters
public final class NavigationHandlerFactory implements p_2 {
    /**
     * Casts scope and parameters to the Koin types and builds a navigation handler; a wrong
     * argument type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        return Koin.createNavigationHandler((j9.b_2) scope, (f9.a_2) parameters);
    }
}
