/*
 * Property delegate for an Activity's ViewBinding. On first read it calls the binding class's
 * inflate method by reflection with the activity's layout inflater, sets the root view as content,
 * and caches the binding.
 */
package unnamed

import android.app.Activity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.reflect.KProperty

class ViewBindingProperty<T : ViewBinding>(classes: Class<T>, val mActivity: Activity) :
    ViewBindingBase<T>(mActivity) {
    var viewBinding: Method = getInflateMethod(classes)

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        cachedBinding()?.let { return it }
        ensureCreated(mActivity)
        // The null receiver only works if the reflected method is static.
        @Suppress("UNCHECKED_CAST")
        val viewInstance = viewBinding.invoke(null, thisRef.layoutInflater) as T
        thisRef.setContentView(viewInstance.root)
        storeBinding(viewInstance)
        return viewInstance
    }
}
