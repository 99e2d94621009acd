package com.cytato.dartsmatch.base.result

/**
 * The envelope every API call answers with: code 200 is success, any other code carries the
 * server's message.
 */
open class ApiResult<T>(
    val code: Int = 0,
    val message: String? = null,
    val data: T? = null,
)
