package unnamed

import android.animation.TimeInterpolator

/** Easing curves for animators; t runs from 0 to 1. */
enum class Easing(private val curve: (Float) -> Float) {
    EASE_OUT_QUAD({ t -> 1 - (1 - t) * (1 - t) });

    fun toInterpolator(): TimeInterpolator = TimeInterpolator { curve(it) }
}
