package unnamed

/**
 * An error answer of the backend (its code and message), or a mapped transport error.
 */
class ApiException(val code: Int? = null, val errorMessage: String? = null) : RuntimeException(errorMessage)
