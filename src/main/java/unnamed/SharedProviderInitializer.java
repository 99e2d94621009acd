/*
 * A single no-argument Kotlin function object, kept as INSTANCE, whose invoke creates a new
 * SharedViewModelProvider and returns that provider's view model.
 */
package unnamed;

import com.cytato.dartsmatch.base.viewmodel.SharedViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the shared SharedViewModel for the static lazy in SharedViewModelProvider.
 */
public final class SharedProviderInitializer extends Lambda<SharedViewModel> implements Function0<SharedViewModel> {
    public static final SharedProviderInitializer INSTANCE = new SharedProviderInitializer();

    public SharedProviderInitializer() {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
    }

    @Override
    public final SharedViewModel invoke() {
        return new SharedViewModelProvider().getViewModel();
    }
}
