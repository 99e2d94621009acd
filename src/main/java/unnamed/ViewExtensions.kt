package unnamed

import android.animation.ValueAnimator
import android.content.ContentResolver
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.databinding.BaseLoadingLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

// Forces the animator duration scale back to 1 when the system setting differs.
internal fun resetGlobalAnimatorDurationScale(contentResolver: ContentResolver) {
    // A missing setting reads as 1, so no reflection is attempted when the setting is absent.
    val currentScale = Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f)
    if (currentScale != 1.0f) {
        try {
            val animatorDurationScale = ValueAnimator::class.java
                .getMethod("setDurationScale", Float::class.javaPrimitiveType)
            // The method is static, so it is invoked with a null receiver.
            animatorDurationScale.invoke(null, 1.0f)
        } catch (e: Exception) {
            // Ignore reflection failures
        }
    }
}

/**
 * Replaces the adapter's empty view with one whose click runs onRetry through a 1500 ms throttled
 * listener.
 */
fun BaseQuickAdapter<*, *>.setRetryEmptyView(
    context: Context,
    onRetry: (() -> Unit)?
) {
    // Inflated with no parent, so the layout params on the root of the XML are not applied here.
    val emptyView = LayoutInflater.from(context)
        .inflate(R.layout.recycler_view_empty_view, null)

    // Throttled click to trigger retry
    emptyView.setOnClickListener(ThrottledClickListener(emptyView, 1500L, onRetry))

    setEmptyView(emptyView)
}

// Time of the last handled click, stored in a view tag
var View.lastClickTime: Long
    get() = (getTag(1766613352) as? Long) ?: 0L
    set(value) {
        // The getter reads the same fixed key; an unset tag or a non-Long value reads as 0.
        setTag(1766613352, value)
    }

// Adds the loading layout unless a child tagged as loading view is already present.
fun ViewGroup.showLoading() {
    // Every child is checked, so a second loading layout is never added and repeated calls have no
    // further effect.
    var exists = false
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        // The match is by equals against the string resource, so only children tagged with exactly
        // that string count.
        if (child.tag == context.getString(R.string.loading_tag)) {
            exists = true
        }
    }
    if (!exists) {
        val loadingBinding = BaseLoadingLayoutBinding.inflate(LayoutInflater.from(context))
        // This group's own layout params are put on the loading root when set; otherwise it fills
        // the parent.
        if (layoutParams != null) {
            loadingBinding.root.layoutParams = layoutParams
        } else {
            loadingBinding.root.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
        }
        // In a LinearLayout the loading view goes first in the linear order. Other groups append
        // it last, so it is drawn above the existing children.
        if (this is LinearLayout) {
            addView(loadingBinding.root, 0)
        } else {
            addView(loadingBinding.root)
        }
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

// Removes the last child tagged as loading view.
internal fun ViewGroup.hideLoading() {
    // Only the last tagged child is removed, and earlier duplicates stay. If no child carries the
    // tag, nothing happens.
    val count = childCount
    if (count > 0) {
        var loadingIndex = -1
        for (i in 0 until count) {
            if (getChildAt(i).tag == context.getString(R.string.loading_tag)) {
                loadingIndex = i
            }
        }
        if (loadingIndex != -1) {
            removeViewAt(loadingIndex)
        }
    }
}

// Finishes a refresh (finishType 0) or a load-more (any other type) and stops its animation after the delay.
fun SmartRefreshLayout.finishLoadingWithAnimation(
    finishType: Int,
    isLastPage: Boolean,
    delay: Int = 1000,
    callback: (() -> Unit)? = null
) {
    // The layout must hold both images with AnimationDrawable backgrounds, or these lookups throw.
    val refreshDrawable = findViewById<ImageView>(
        R.id.iv_refresh
    )!!.background as AnimationDrawable

    val loadMoreDrawable = findViewById<ImageView>(
        R.id.iv_load_more
    )!!.background as AnimationDrawable

    // A finishType of 0 takes the refresh path and any other value the load-more path. In both, no
    // more data hides the load-more image and shows the hint text.
    when (finishType) {
        0 -> {
            if (isLastPage) {
                finishRefreshWithNoMoreData()
                findViewById<ImageView>(
                    R.id.iv_load_more
                )!!.visibility = View.GONE
                findViewById<TextView>(
                    R.id.txt_hint_load_more
                )!!.visibility = View.VISIBLE
            } else {
                finishRefresh(delay)
                findViewById<ImageView>(
                    R.id.iv_load_more
                )!!.visibility = View.VISIBLE
                findViewById<TextView>(
                    R.id.txt_hint_load_more
                )!!.visibility = View.GONE
            }
            // The drawable stops after delay ms, the same value passed to the call above.
            postDelayed({
                stopRefreshDrawable(refreshDrawable)
            }, delay.toLong())
        }

        else -> {
            if (isLastPage) {
                finishLoadMoreWithNoMoreData()
                findViewById<ImageView>(
                    R.id.iv_load_more
                )!!.visibility = View.GONE
                findViewById<TextView>(
                    R.id.txt_hint_load_more
                )!!.visibility = View.VISIBLE
            } else {
                finishLoadMore(delay)
                findViewById<ImageView>(
                    R.id.iv_load_more
                )!!.visibility = View.VISIBLE
                findViewById<TextView>(
                    R.id.txt_hint_load_more
                )!!.visibility = View.GONE
            }
            // callback runs only on the load-more path, after its drawable stops. A refresh never
            // invokes it.
            postDelayed({
                stopLoadMoreDrawable(loadMoreDrawable, callback)
            }, delay.toLong())
        }
    }
}

private fun stopRefreshDrawable(refreshDrawable: AnimationDrawable) {
    refreshDrawable.stop()
}

private fun stopLoadMoreDrawable(loadMoreDrawable: AnimationDrawable, callback: (() -> Unit)?) {
    loadMoreDrawable.stop()
    callback?.invoke()
}

fun playEntranceAnimation(
    backgroundView: View,
    contentView: View,
    flashView: View
) {
    // Background fade-in
    backgroundView.alpha = 0f
    // The scale is reset before each animation so that a changed system scale does not alter these
    // durations.
    resetGlobalAnimatorDurationScale(backgroundView.context.contentResolver)
    backgroundView.animate()
        .setDuration(250)
        .alpha(1f)
        .start()

    // content scaling in with overshoot
    contentView.alpha = 0f
    contentView.scaleX = 0.8f
    contentView.scaleY = 0.8f
    resetGlobalAnimatorDurationScale(contentView.context.contentResolver)
    // Starts when the 250 ms background fade ends and finishes at 600 ms.
    contentView.animate()
        .setDuration(350)
        .setInterpolator(OvershootInterpolator(2.5f))
        .alpha(1f)
        .scaleY(1f)
        .scaleX(1f)
        .setStartDelay(250)
        .start()

    // flash view appears shortly after
    flashView.alpha = 0f
    resetGlobalAnimatorDurationScale(flashView.context.contentResolver)
    // Runs from 150 ms to 950 ms, overlapping both other animations.
    flashView.animate()
        .setDuration(800)
        .alpha(1f)
        .setStartDelay(150)
        .start()
}

fun View.gone() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

// Sets up refresh and load-more; a missing callback disables that feature.
fun SmartRefreshLayout.setupRefreshAndLoadMore(
    onRefresh: (() -> Unit)? = null,
    onLoadMore: (() -> Unit)? = null
) {
    // Both lookups carry the same precondition as in finishLoadingWithAnimation: the images must
    // exist with AnimationDrawable backgrounds.
    val refreshDrawable = findViewById<ImageView>(
        R.id.iv_refresh
    )!!.background as AnimationDrawable

    val loadMoreDrawable = findViewById<ImageView>(
        R.id.iv_load_more
    )!!.background as AnimationDrawable

    setEnableAutoLoadMore(true)
    setDragRate(0.3f)
    // Without onRefresh, A and B are both called with false. Otherwise the refresh drawable starts
    // before onRefresh runs.
    if (onRefresh == null) {
        setEnableRefresh(false)
        setEnableOverScrollDrag(false)
    } else {
        setEnableRefresh(true)
        setOnRefreshListener {
            refreshDrawable.start()
            onRefresh()
        }
    }
    // Without onLoadMore, y(false) is called. Otherwise the load-more drawable starts before
    // onLoadMore runs.
    if (onLoadMore == null) {
        setEnableLoadMore(false)
    } else {
        setOnLoadMoreListener {
            loadMoreDrawable.start()
            onLoadMore()
        }
    }
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

/**
 * The drawable id is turned into a resource URI so it goes through the same loader as remote
 * images.
 */
fun ImageView.loadImageRes(@DrawableRes resId: Int, placeholder: Int = 2131165552) {
    val uri = ImageLoader.getResourceUri(context, resId)
    ImageLoader.loadUri(context, uri, this, placeholder)
}

fun ImageView.loadUrlImage(url: String, placeholder: Int = 2131165552) {
    ImageLoader.loadUrl(context, url, this, placeholder)
}

fun ImageView.loadAvatar(url: String, avatarCallback: (Drawable) -> Unit) {
    ImageLoader.loadAvatar(context, url, avatarCallback)
}

fun ImageView.loadAvatar(url: String, placeholder: Int = 2131165369) {
    ImageLoader.loadUrl(context, url, this, placeholder)
}

// Forces the animator duration scale back to 1 when the system setting differs.
fun ValueAnimator.resetAnimatorDurationScale(contentResolver: ContentResolver) {
    // This is the same check as resetGlobalAnimatorDurationScale, but the method is looked up on
    // this instance's runtime class.
    if (Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) != 1.0f) {
        try {
            javaClass.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, 1.0f)
        } catch (e: Exception) {
            // Ignore reflection failures
        }
    }
}

// Plays the click sound, then runs the action on every tap.
fun View.onClick(action: () -> Unit) {
    setOnClickListener {
        SoundManager.instance.playSound()
        action()
    }
}

// Plays the click sound and runs the action only when more than intervalMs passed since the last accepted tap.
fun View.onDebouncedClick(intervalMs: Long, action: () -> Unit) {
    setOnClickListener(ThrottledClickListener(this, intervalMs, action))
}
