package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Four-way invoker for card resolver definitions, indexed like LuxembourgCardBinding: 0
 * presentation, 1 datasource, 2 usecases, else root.
 */
public final class LuxembourgCardResolver implements p_2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Selector routing must stay aligned with the registrations that create these instances.
        switch (this.selector) {
            case 0:
                return Koin.luxembourgCardResolverDefinition(((b_2) scope), ((a_2) parameters));
            case 1:
                return com.calvedex.app.datasource_luxembourg_card.Koin.luxembourgCardResolverDefinition(((b_2) scope), ((a_2) parameters));
            case 2:
                return com.calvedex.app.usecases.Koin.luxembourgCardResolverDefinition(((b_2) scope), ((a_2) parameters));
            default:
                // Any selector outside 0 to 2 reaches the root package.
                return com.calvedex.Koin.luxembourgCardResolverDefinition(((b_2) scope), ((a_2) parameters));
        }
    }

    /**
     * No validation; any int is accepted.
     */
    public LuxembourgCardResolver(int selector) {
        this.selector = selector;
    }
}
