/*
 * Holder whose getter returns the shared view model held by the lazy in SharedViewModelProvider;
 * the value is created on first access.
 */
package unnamed;

import com.cytato.dartsmatch.base.viewmodel.SharedViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SharedViewModelHolder {
    public SharedViewModelHolder() {
    }

    public SharedViewModelHolder(DefaultConstructorMarker marker) {
        this();
    }

    public final SharedViewModel getSharedViewModel() {
        return (SharedViewModel) SharedViewModelProvider.getLazy().getValue();
    }
}
