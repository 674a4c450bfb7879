package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Four-way invoker for card definitions: 0 presentation, 1 datasource_luxembourg_card, 2 usecases,
 * any other value the root package.
 */
public final class LuxembourgCardBinding implements p_2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Unchecked casts throw ClassCastException if scope or parameters have unexpected types.
        switch (this.selector) {
            case 0:
                return Koin.luxembourgCardDefinition(((b_2) scope), ((a_2) parameters));
            case 1:
                return com.calvedex.app.datasource_luxembourg_card.Koin.luxembourgCardDefinition(((b_2) scope), ((a_2) parameters));
            case 2:
                return com.calvedex.app.usecases.Koin.luxembourgCardDefinition(((b_2) scope), ((a_2) parameters));
            default:
                // Default covers 3 and every other unlisted int, negatives included.
                return com.calvedex.Koin.luxembourgCardDefinition(((b_2) scope), ((a_2) parameters));
        }
    }

    /**
     * Selector stays fixed for the instance.
     */
    public LuxembourgCardBinding(int selector) {
        this.selector = selector;
    }
}
