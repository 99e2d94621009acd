package unnamed

import androidx.databinding.ViewDataBinding
import kotlin.properties.ReadOnlyProperty

/**
 * Base of the data-binding property delegates: keeps the binding once created.
 */
abstract class DataBindingProperty<in R : Any>(owner: R) : ReadOnlyProperty<R, ViewDataBinding> {
    private var binding: ViewDataBinding? = null

    fun cachedBinding(): ViewDataBinding? = binding

    fun cacheBinding(viewBinding: ViewDataBinding) {
        binding = viewBinding
    }
}
