/*
 * Holds a list of path strings, empty when the reply has none.
 */
package com.cytato.dartsmatch.base.bean.upload

data class UploadFilesBean(
    val paths: List<String> = emptyList()
)
