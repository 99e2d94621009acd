/*
 * Renders each RewardInfoBean as one row of a vertical medal track, sizing the row's bar segment
 * from the gap between its medalCondition and the previous item's. convert compares each item with
 * userMedal, set through setUserMedal, and with Logger.getTrophyCount() to choose a reached,
 * in-progress or locked style. Progress bars are sized in callbacks posted to the center Space, so
 * they run after that Space has been laid out with its new height. Reached rows whose medalState
 * is false get an endless slide animation through an attach listener kept in the row's tag, which
 * the next bind of the same view removes.
 */
package com.cytato.dartsmatch.ui.reward.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.bean.reward.RewardInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.DisplayUtils
import unnamed.Logger
import unnamed.resetGlobalAnimatorDurationScale

class RewardAdapter : BaseQuickAdapter<RewardInfoBean, BaseViewHolder>(R.layout.layout_reward_item) {

    /**
     * Threshold that convert compares against each medalCondition; it stays 0 until setUserMedal
     * is called.
     */
    private var userMedal: Int = 0

    // Bar segment heights as fractions of the screen height
    private val heightQuarter =
        DisplayUtils.getScreenHeight() / 4f

    private val heightTenth = DisplayUtils.getScreenHeight() / 10f

    /**
     * Scale for segment length: 100 medals of gap map to one eighth of the screen height. On a
     * 2000 px screen a gap of 200 gives 2 × 250 = 500 px, which lies between the tenth (200) and
     * third (666) clamps and is kept.
     */
    private val heightEighth = (DisplayUtils.getScreenHeight() / 8f)

    private val heightThird = (DisplayUtils.getScreenHeight() / 3f)

    private val heightFifth = (DisplayUtils.getScreenHeight() / 5f)

    fun setUserMedal(userMedal: Int) {
        // Only stores the value; rows already bound keep their old state until they are bound
        // again.
        this.userMedal = userMedal
    }

    override fun convert(
        helper: BaseViewHolder,
        item: RewardInfoBean
    ) {
        // Reward amounts
        if (item.rewardGold == 0) {
            helper.setGone(R.id.tv_reward_gold, true)
        } else {
            helper.setGone(R.id.tv_reward_gold, false)
            helper.setText(R.id.tv_reward_gold, "+${item.rewardGold}")
        }

        if (item.rewardTicket == 0) {
            helper.setGone(R.id.tv_reward_ticket, true)
        } else {
            helper.setGone(R.id.tv_reward_ticket, false)
            helper.setText(R.id.tv_reward_ticket, "+${item.rewardTicket}")
        }

        val lLinContentView = helper.getView<LinearLayout>(R.id.ll_item)
        // The selected state is set only when both gold and ticket are nonzero, so a row with a
        // single reward kind shows unselected.
        lLinContentView.isSelected = (item.rewardGold != 0) && (item.rewardTicket != 0)

        // Medal condition of the previous item, 0 for the first one
        val prevCondition = data.getOrNull(helper.absoluteAdapterPosition - headerLayoutCount - 1)?.medalCondition ?: 0

        // The height of the center Space sets the length of this item's bar segment
        val centerSpace = helper.getView<Space>(R.id.v_center)
        val barLayoutParams = centerSpace.layoutParams

        // Example: prev 100 and condition 300 with heightEighth 250 give 200 / 100 × 250 = 500.
        var centerHeight = (item.medalCondition - prevCondition) / 100f * heightEighth
         // The first data row (header rows excluded) always gets a fixed fifth of the screen,
         // whatever its gap.
         if (helper.absoluteAdapterPosition - headerLayoutCount == 0){
             barLayoutParams.height = heightFifth.toInt()
         }else{
             when {
                 // The segment that contains userMedal, in (prev, condition], is forced to a
                 // quarter of the screen and skips the clamps below.
                 item.medalCondition > userMedal && prevCondition <= userMedal -> {
                     centerHeight = heightQuarter
                     barLayoutParams.height = centerHeight.toInt()
                 }

                 // Large gaps are capped at a third of the screen and small ones raised to a
                 // tenth, so no segment vanishes or fills the screen.
                 centerHeight > heightThird -> {
                     barLayoutParams.height = heightThird.toInt()
                 }

                 centerHeight < heightTenth    -> {
                     barLayoutParams.height = heightTenth.toInt()
                 }

                 else                          -> {
                     barLayoutParams.height = centerHeight.toInt()
                 }
             }
         }
        // The params are assigned back so the new height takes effect in the next layout.
        centerSpace.layoutParams = barLayoutParams

        // Drop the attach listener left from a previous bind of this view
        val view = helper.getView<View>(R.id.ll_item)
        // Recycled views keep the listener from their last bind in the tag. Removing it stops
        // listeners from piling up and stops a stale one from restarting the slide. The as? cast
        // yields null for any other tag.
        if (view.tag != null) {
            view. removeOnAttachStateChangeListener(view.tag as? View.OnAttachStateChangeListener)
        }

        // Medal already reached by the user
        if (item.medalCondition <= userMedal) {
            // This uses the trophy count, not userMedal, so v_progress1 shows here only if that
            // count falls inside this segment.
            updateMedalProgress(helper, item.medalCondition, prevCondition)

            // The icon follows Logger.getTrophyCount(), not userMedal, so the two may show different
            // states.
            if ((Logger.getTrophyCount()) >= item.medalCondition) {
                helper.setBackgroundResource(R.id.iv_medal, R.drawable.icon_medal)
            } else {
                helper.setBackgroundResource(R.id.iv_medal, R.drawable.icon_medal_unselected)
            }

            helper.setGone(R.id.v_progress2, true)
            helper.setGone(R.id.tv_progress_num_finish, true)
            // Passing true gives full saturation, so reached rows keep their colours.
            setGrayscale(helper, true)
            helper.setGone(R.id.tv_reward_received, true)
            helper.setGone(R.id.iv_reward_unselected, false)

            // When medalState is true, the reward icon is unselected and the row stays still.
            // Otherwise it is selected and set up to slide.
            if (item.medalState) {
                helper.getView<ImageView>(R.id.iv_reward_unselected).isSelected = false
                view.clearAnimation()
            } else {
                helper.getView<ImageView>(R.id.iv_reward_unselected).isSelected = true
                view.clearAnimation()
                // Animate the item while it is attached to the window
                object : View.OnAttachStateChangeListener {
                    // A new animation is built on each attach, so the slide starts again whenever
                    // the row scrolls back into view.
                    override fun onViewAttachedToWindow(v: View) {
                        v?.animation = createSlideAnimation()
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        v?.clearAnimation()
                    }

                }.also {
                    // Kept in the tag so the next convert on this view can detach it first.
                    view.addOnAttachStateChangeListener(it)
                    view.tag = it
                }
            }
        }

        // Medal not reached yet
        else {
            // Every unreached row shows the locked icon, whichever branch follows.
            helper.setBackgroundResource(R.id.iv_medal, R.drawable.icon_medal_locked)

            when {
                // Example: prev 100, condition 300, userMedal 150 give a share of 50 / 200 = 0.25
                // of the segment for v_progress2.
                prevCondition <= userMedal && userMedal < item.medalCondition -> {
                    updateMedalProgress(helper, item.medalCondition, prevCondition)
                    val earnedProgress = (userMedal - prevCondition).toFloat()
                    val totalProgress = (item.medalCondition - prevCondition).toFloat()
                    val progressPercentage = earnedProgress / totalProgress
                    val viewProgress2 = helper.getView<ViewGroup>(R.id.v_progress2)
                    val layoutParamsProgress2 = viewProgress2.layoutParams
                    val constraintLayoutParams = layoutParamsProgress2 as? ConstraintLayout.LayoutParams

                    // The Space has to be measured before the bar can be sized
                    val centerView = helper.getView<Space>(R.id.v_center)
                    // The post runs after layout, so measuredHeight reflects the segment height
                    // set above and not the recycled view's old height.
                    centerView.post {
                        updateProgressHeight(centerView, progressPercentage, constraintLayoutParams, viewProgress2)
                    }

                    helper.setGone(R.id.v_progress2, false)
                    helper.setGone(R.id.tv_reward_received, false)
                    helper.setText(R.id.tv_progress_num, "${item.medalCondition}")
                    helper.setText(R.id.tv_progress_num_finish, "${userMedal}")
                    helper.setGone(R.id.tv_progress_num_finish, false)
                    helper.setGone(R.id.iv_reward_unselected, true)
                }
                else -> {
                    // Rows beyond the current segment hide both bars and the current-count labels,
                    // showing only the condition number.
                    helper.setGone(R.id.v_progress1, true)
                    helper.setGone(R.id.v_progress2, true)
                    helper.setGone(R.id.iv_reward_unselected, true)
                    helper.setGone(R.id.tv_reward_received, false)
                    helper.setGone(R.id.tv_progress_current, true)
                    helper.setGone(R.id.tv_progress_num_finish, true)
                    helper.setText(R.id.tv_progress_num, "${item.medalCondition}")

                    view.clearAnimation()
                }
            }
            // Unreached rows are faded to 0.3 saturation.
            setGrayscale(helper, false)

            view.clearAnimation()
        }
    }

    // Shows the current medal count on this segment when it lies between the two conditions
    private fun updateMedalProgress(helper: BaseViewHolder, medalCondition: Int, prevCondition: Int): Boolean {
        // This reads the trophy count on its own and ignores userMedal. The returned flag tells
        // whether v_progress1 was shown.
        val currentMedal = Logger.getTrophyCount()
        // The interval is half-open: a count equal to medalCondition counts as reached and shows
        // no partial bar.
        val shouldShowProgress = prevCondition <= currentMedal && currentMedal < medalCondition
        if (shouldShowProgress) {
            val earnedProgress = (currentMedal - prevCondition).toFloat()
            val totalProgress = (medalCondition - prevCondition).toFloat()
            val progressPercentage = earnedProgress / totalProgress
            val viewProgress1 = helper.getView<ViewGroup>(R.id.v_progress1)
            val layoutParamsProgress1 = viewProgress1.layoutParams
            val constraintLayoutParams = layoutParamsProgress1 as? ConstraintLayout.LayoutParams

            // The Space has to be measured before the bar can be sized
            val centerView = helper.getView<Space>(R.id.v_center)
            // Deferred for the same reason as the v_progress2 sizing in convert, so the Space is
            // measured first.
            centerView.post {
                updateProgressHeightSmall(centerView, progressPercentage, constraintLayoutParams, viewProgress1)
            }

            helper.setGone(R.id.v_progress1, false)
            helper.setText(R.id.tv_progress_current, currentMedal.toString())
            helper.setGone(R.id.tv_progress_current, false)
        } else {
            helper.setGone(R.id.v_progress1, true)
            helper.setGone(R.id.tv_progress_current, true)
        }
        return shouldShowProgress
    }

    /**
     * Full saturation for a reached medal, faded colours otherwise.
     */
    private fun setGrayscale(helper: BaseViewHolder, saturated: Boolean) {
        // A hardware layer with this paint applies the colour matrix to the whole row and all its
        // children. A new Paint is made on each bind.
        val paint = Paint()
        // Saturation 1 leaves colours unchanged, and 0.3 keeps 30% of the original saturation.
        val cm = ColorMatrix().apply { setSaturation(if (saturated) 1f else 0.3f) }
        paint.colorFilter = ColorMatrixColorFilter(cm)
        helper.getView<LinearLayout>(R.id.ll_item).setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    /**
     * Sizes the progress bar to the given share of the measured Space height.
     */
    private fun updateProgressHeight(
        view: Space,
        progressPercentage: Float,
        layoutParams: ConstraintLayout.LayoutParams?,
        targetView: ViewGroup
    ) {
        // Example: a measured height of 400 and a share of 0.25 give a height of 100 px.
        val newHeight = (view.measuredHeight * progressPercentage).toInt()
        // A share of 0 (count equal to prev) gives 0, which is raised to 1 px.
        layoutParams?.height = if (newHeight > 0) newHeight else 1
        // The 20 dp minimum limits how small the bar gets under match-constraint sizing.
        layoutParams?.matchConstraintMinHeight = DisplayUtils.dpToPx(20f)
        targetView.layoutParams = layoutParams
    }

    /**
     * Works the same as updateProgressHeight but for v_progress1, with a 16 dp minimum instead of
     * 20 dp.
     */
    private fun updateProgressHeightSmall(view: Space, progressPercentage: Float, layoutParams: ConstraintLayout.LayoutParams?, targetView: ViewGroup) {
        val newHeight = (view.measuredHeight * progressPercentage).toInt()
        layoutParams?.height = if (newHeight > 0) newHeight else 1
        layoutParams?.matchConstraintMinHeight = DisplayUtils.dpToPx(16f)
        targetView.layoutParams = layoutParams
    }

    /** Endless back-and-forth horizontal slide. */
    private fun createSlideAnimation() = TranslateAnimation(0f, 50f, 0f, 0f).apply {

        // Called each time a slide animation is built, before its timing is set.
        resetGlobalAnimatorDurationScale(context.contentResolver)
        // Each pass slides 50 px right over 900 ms, then reverses, with no end.
        duration = 900
        repeatCount = Animation.INFINITE
        repeatMode = Animation.REVERSE
        interpolator = AccelerateDecelerateInterpolator()
    }

    companion object
}
