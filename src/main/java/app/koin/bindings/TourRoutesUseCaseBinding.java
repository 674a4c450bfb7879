package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Three-way invoker for tour-routes definitions: 0 is presentation, 1 is datasource_tour_routes,
 * anything else is usecases.
 */
public final class TourRoutesUseCaseBinding implements p_2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Adding a case shifts nothing, but renumbering existing cases changes which definition
        // registrations receive.
        switch (this.selector) {
            case 0:
                return Koin.tourRoutesUseCaseDefinition(((b_2) scope), ((a_2) parameters));
            case 1:
                return com.calvedex.app.datasource_tour_routes.Koin.tourRoutesUseCaseDefinition(((b_2) scope), ((a_2) parameters));
            default:
                return com.calvedex.app.usecases.Koin.tourRoutesUseCaseDefinition(((b_2) scope), ((a_2) parameters));
        }
    }

    /**
     * Selector stays fixed for the instance's lifetime.
     */
    public TourRoutesUseCaseBinding(int selector) {
        this.selector = selector;
    }
}
