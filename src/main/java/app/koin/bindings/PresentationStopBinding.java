package app.koin.bindings;

import com.calvedex.app.presentation.Koin;
import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Invoker for two stop definitions; selector 0 is presentation and any other value is usecases.
 */
public final class PresentationStopBinding implements p_2 {
    // Selects which definition invoke() delegates to.
    public final int selector;

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Unchecked casts throw ClassCastException on mismatched argument types.
        switch (this.selector) {
            case 0:
                return Koin.presentationStopDefinition(((b_2) scope), ((a_2) parameters));
            default:
                return com.calvedex.app.usecases.Koin.presentationStopDefinition(((b_2) scope), ((a_2) parameters));
        }
    }

    /**
     * Selector is fixed per instance.
     */
    public PresentationStopBinding(int selector) {
        this.selector = selector;
    }
}
