/*
 * Fragment property delegate that returns the cached ViewDataBinding, or on first access creates
 * one. It then ties the new binding to the fragment's view lifecycle and runs onBind once.
 */
package unnamed

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import java.lang.reflect.Method
import kotlin.reflect.KProperty

private class FragmentViewBindingProperty(
    classes: Class<*>,
    private val fragment: Fragment,
    private var onBind: ((ViewDataBinding?) -> Unit)? = null
) : DataBindingProperty<Fragment>(fragment) {

    private val inflateMethod: Method = ViewBindingReflect.inflateMethod(classes)

    override fun getValue(thisRef: Fragment, property: KProperty<*>): ViewDataBinding {
        return cachedBinding() ?: thisRef.view.let {
            // Without a fragment view, the inflate method found by reflection on the binding class is
            // invoked with the fragment's layoutInflater. Otherwise the existing view is bound,
            // and the !! throws if that view has no data-binding layout.
            val viewBinding: ViewDataBinding = if (it == null)
                inflateMethod.invoke(null, thisRef.layoutInflater) as ViewDataBinding
            else
                DataBindingUtil.bind(it)!!

            cacheBinding(viewBinding)
            viewBinding.lifecycleOwner = fragment.viewLifecycleOwner

            onBind?.invoke(viewBinding)
            // Cleared so that onBind runs only for the first binding created, not after the cache
            // is refilled.
            onBind = null

            viewBinding
        }
    }
}
