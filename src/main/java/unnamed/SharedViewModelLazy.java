/*
 * Supplies the SharedViewModel each time it is invoked, through a ViewModelProvider scoped to the
 * App instance with a factory derived from the owner.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.cytato.dartsmatch.app.App;
import com.cytato.dartsmatch.base.viewmodel.SharedViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedViewModelLazy extends Lambda<SharedViewModel> implements Function0<SharedViewModel> {
   public final SharedViewModelProvider owner;

   @Override
   public final SharedViewModel invoke() {
      // A new provider is built on every call, but get returns the ViewModel already held in the
      // App's store when one exists.
      return new ViewModelProvider(App.Companion.getInstance(), SharedViewModelProvider.factoryOf(this.owner)).get(SharedViewModel.class);
   }

   public SharedViewModelLazy(SharedViewModelProvider owner) {
      super(0);
      this.owner = owner;
   }
}
