/*
 * Supplies a fragment's view binding on demand and caches it until the view lifecycle owner
 * becomes null. With no view it inflates the binding from the fragment's inflater, and otherwise
 * it binds the existing view.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<out T : ViewBinding>(
    classes: Class<T>,
    fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    private var viewBinding: T? = null

    private val inflateMethod: Method
    private val bindMethod: Method

    init {
        inflateMethod = ViewBindingReflect.inflateMethod(classes)
        bindMethod = ViewBindingReflect.bindMethod(classes)
        // Dropping the cache when the view is destroyed makes the next access bind the newly
        // created view instead of the old one.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            if (owner == null) viewBinding = null
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val cached = viewBinding
        if (cached != null) {
            return cached
        }
        val view = thisRef.view
        val binding = if (view == null) {
            inflateMethod.invoke(null, thisRef.layoutInflater) as T
        } else {
            bindMethod.invoke(null, view) as T
        }
        viewBinding = binding
        return binding
    }
}
