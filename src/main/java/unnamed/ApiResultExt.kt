package unnamed

import com.cytato.dartsmatch.base.result.ApiResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Passes a success answer (code 200) on and throws any other as an ApiException.
 */
fun <R : ApiResult<*>> R.apiResult(): R {
    if (code != 200) throw ApiException(code, message)
    return this
}

/**
 * The file at filePath as a one-part multipart list under the given part name.
 */
fun filePartList(name: String, filePath: String): List<MultipartBody.Part> {
    val file = File(filePath)
    return listOf(MultipartBody.Part.createFormData(name, file.name, file.asRequestBody("image/*".toMediaTypeOrNull())))
}

/**
 * The common header map of every call: the stored token and the app's language.
 */
fun commonParams(): Map<String, Any> =
    mapOf("token" to (AppPrefs.instance.getUserToken() ?: ""), "language" to LanguageUtil.getLanguage())
