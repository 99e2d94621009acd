package com.cytato.dartsmatch.utils.encryp

import android.os.Build
import java.util.Locale

/** The device description sent with device authorisation. */
data class AndroidAdsParam(
    val brand: String? = Build.BRAND,
    val model: String? = Build.MODEL,
    val sdkInt: Int = Build.VERSION.SDK_INT,
    val locale: String = Locale.getDefault().toString(),
)
