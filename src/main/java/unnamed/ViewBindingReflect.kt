package unnamed

import android.view.LayoutInflater
import android.view.View
import java.lang.reflect.Method

/**
 * Finds the static inflate and bind methods that every generated binding class has.
 */
object ViewBindingReflect {
    fun inflateMethod(classes: Class<*>): Method = classes.getMethod("inflate", LayoutInflater::class.java)

    fun bindMethod(classes: Class<*>): Method = classes.getMethod("bind", View::class.java)
}
