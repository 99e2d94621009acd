/*
 * Handles taps on the lucky-draw dialog. It calls SoundManager.instance.playSound(), drops a tap
 * that arrives too soon after the last accepted one on the same view, and then compares the
 * dialog's draw count with the maximum in the view model's start event. If the animation view is
 * visible and draws remain, it calls AdUtils.showInterstitialAd with three callbacks bound to the
 * dialog. If no start event is loaded or the count has reached the maximum, it passes the
 * out-of-time string to ContentUtils.applyContentStyleDefaults.
 */
package unnamed;

import android.view.View;
import android.widget.Checkable;

import androidx.fragment.app.FragmentActivity;

import com.cytato.dartsmatch.R;
import com.cytato.dartsmatch.base.bean.luckydraw.LuckyDrawInfoBean;
import com.cytato.dartsmatch.databinding.DialogLuckyDrawBinding;
import com.cytato.dartsmatch.ui.luckydraw.dialog.LuckyDrawDialog;
import com.cytato.dartsmatch.ui.luckydraw.viewmodel.LuckyDrawViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class LuckyDrawClickListener implements View.OnClickListener {
    public final DialogLuckyDrawBinding binding;
    public final long debounceInterval;
    public final LuckyDrawDialog dialog;
    public final View view;

    public LuckyDrawClickListener(View view, long j, DialogLuckyDrawBinding dialogLuckyDrawBinding, LuckyDrawDialog luckyDrawDialog) {
        this.view = view;
        this.debounceInterval = j;
        this.binding = dialogLuckyDrawBinding;
        this.dialog = luckyDrawDialog;
    }

    @Override
    public final void onClick(View it) {
        // The sound plays before the debounce check, so even a dropped tap is heard.
        SoundManager.instance.playSound();
        long currentTime = System.currentTimeMillis();
        long lastClick = ViewExtensionsKt.getLastClickTime(this.view);
        // Ignore repeated clicks within the debounce interval, except on checkable views.
        if (currentTime - lastClick <= this.debounceInterval && !(this.view instanceof Checkable)) {
            return;
        }
        // Only accepted taps update the stored time. With a 500 ms interval and a last click at
        // 1000, a tap at 1400 is dropped and one at 1501 is accepted.
        ViewExtensionsKt.setLastClickTime(this.view, currentTime);
        View actionTrueBtn = this.binding.animationView;
        Intrinsics.checkNotNullExpressionValue(actionTrueBtn, "it.mActionTrueBtn");
        // A visibility of 0 is View.VISIBLE.
        boolean is_btn_state_wait = actionTrueBtn.getVisibility() == 0;
        if (is_btn_state_wait) {
            LuckyDrawViewModel luckyDrawViewModel = LuckyDrawDialog.getViewModelOf(this.dialog);
            // A null view model throws instead of continuing.
            if (luckyDrawViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            }
            LuckyDrawInfoBean value = (LuckyDrawInfoBean) luckyDrawViewModel.getStartEvent().getValue();
            // With a maximum of 3, a draw count of 2 reaches the ad call, and a count of 3 falls
            // through to the message.
            if (value != null && LuckyDrawDialog.getDrawCountOf(this.dialog) < value.getMaxCount()) {
                FragmentActivity requireActivity = this.dialog.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                AdUtils.showInterstitialAd(requireActivity, new LuckyDrawDialog.LoadingStateListener(this.dialog), new LuckyDrawDialog.DrawRequestListener(this.dialog), new LuckyDrawDialog.CountdownResetAction(this.dialog));
                return;
            }
            String string = this.dialog.requireContext().getString(R.string.lucky_wheel_out_of_time);
            Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri….lucky_wheel_out_of_time)");
            ContentUtils.applyContentStyleDefaults(string, 0, 0, 0, 0, 30, null);
            return;
        }
        // With the animation view hidden, a tap does nothing beyond the sound unless the draws are
        // used up.
        LuckyDrawViewModel luckyDrawViewModel2 = LuckyDrawDialog.getViewModelOf(this.dialog);
        if (luckyDrawViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }
        LuckyDrawInfoBean value2 = (LuckyDrawInfoBean) luckyDrawViewModel2.getStartEvent().getValue();
        if (value2 == null || LuckyDrawDialog.getDrawCountOf(this.dialog) >= value2.getMaxCount()) {
            String string2 = this.dialog.requireContext().getString(R.string.lucky_wheel_out_of_time);
            Intrinsics.checkNotNullExpressionValue(string2, "requireContext().getStri….lucky_wheel_out_of_time)");
            ContentUtils.applyContentStyleDefaults(string2, 0, 0, 0, 0, 30, null);
        }
    }
}
