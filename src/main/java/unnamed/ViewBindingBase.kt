package unnamed

import android.app.Activity
import android.view.LayoutInflater
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty

/**
 * Base of the activity binding delegate: finds the binding class's static inflate method and
 * keeps the binding until the activity is destroyed.
 */
abstract class ViewBindingBase<T : ViewBinding>(activity: Activity) : ReadOnlyProperty<Activity, T> {
    private var binding: T? = null

    fun getInflateMethod(classes: Class<*>): Method = classes.getMethod("inflate", LayoutInflater::class.java)

    fun cachedBinding(): T? = binding

    /** Drops the binding when the activity is destroyed, so no view outlives it. */
    fun ensureCreated(activity: Activity) {
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
    }

    fun storeBinding(viewBinding: T) {
        binding = viewBinding
    }
}
