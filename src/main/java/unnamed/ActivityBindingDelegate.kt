package unnamed

import android.app.Activity
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Activity binding delegate: on first read it creates the binding, either from a binding class
 * or, for data binding, from a layout id, makes its root the content view and keeps it.
 */
class ActivityBindingDelegate<T : ViewBinding> private constructor(
    private val activity: Activity,
    private val create: () -> T
) : ReadOnlyProperty<Activity, T> {
    private var binding: T? = null

    @Suppress("UNCHECKED_CAST")
    constructor(classes: Class<T>, activity: Activity) : this(activity, {
        val binding = classes.getMethod("inflate", LayoutInflater::class.java).invoke(null, activity.layoutInflater) as T
        activity.setContentView(binding.root)
        binding
    })

    @Suppress("UNCHECKED_CAST")
    constructor(activity: Activity, @LayoutRes layoutId: Int) : this(activity, {
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(activity, layoutId)
        binding.lifecycleOwner = activity as? LifecycleOwner
        binding as T
    })

    override fun getValue(thisRef: Activity, property: KProperty<*>): T =
        binding ?: create().also { binding = it }
}
