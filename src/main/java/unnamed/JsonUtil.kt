package unnamed

import com.google.gson.Gson

/**
 * Turns objects into JSON text and back, with one shared Gson.
 */
object JsonUtil {
    @JvmField
    val instance = this

    private val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)

    fun <T> fromJson(json: String?, clazz: Class<T>): T? = gson.fromJson(json, clazz)
}
