/*
 * Gives access to a SharedViewModel in two ways. One is a static lazy shared by all callers and
 * read through the companion; the other is a per-instance lazy created on the first getViewModel
 * call. The view-model factory is an AndroidViewModelFactory built from the App instance.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.cytato.dartsmatch.app.App;
import com.cytato.dartsmatch.base.viewmodel.SharedViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SharedViewModelProvider {
   public static final SharedViewModelHolder Companion = new SharedViewModelHolder(null);
   /**
    * SYNCHRONIZED makes the initializer run only once, even when several threads read the value at
    * the same time.
    */
   public static final Lazy sharedViewModelLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, SharedProviderInitializer.INSTANCE);
   public final Lazy viewModelLazy$delegate;

   public SharedViewModelProvider() {
      // Kotlin's default lazy mode is also synchronized; the value is created on the first
      // getViewModel call.
      this.viewModelLazy$delegate = LazyKt.lazy(new SharedViewModelLazy(this));
   }

   // The one shared instance, kept in the application's ViewModelStore.
   public static SharedViewModel getInstance() {
      return Companion.getSharedViewModel();
   }

   public static final ViewModelProvider.Factory factoryOf(SharedViewModelProvider provider) {
      return provider.getViewModelFactory();
   }

   public static final Lazy getLazy() {
      return sharedViewModelLazy$delegate;
   }

   /**
    * Static bridges that let other classes reach this instance's view model and factory.
    */
   public static final SharedViewModel access$getViewModel(SharedViewModelProvider provider) {
      return provider.getViewModel();
   }

   public final ViewModelProvider.Factory getViewModelFactory() {
      // Requires App's instance to exist when the factory is requested.
      return ViewModelProvider.AndroidViewModelFactory.Companion.getInstance(App.Companion.getInstance());
   }

   public final SharedViewModel getViewModel() {
      // The cast assumes the lazy produces a SharedViewModel.
      return (SharedViewModel)this.viewModelLazy$delegate.getValue();
   }
}
