/*
 * Declares one function that returns an Int; its body is native code reached through JNI, not
 * Kotlin.
 */
package com.cytato.dartsmatch.utils

object XposedDetector {
    external fun getXposedStat(): Int
}
