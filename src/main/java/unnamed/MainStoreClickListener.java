/*
 * Click listener for the main screen's store view. Each tap calls
 * SoundManager.instance.playSound() and then passes the binding's mStoreIv and 0 to
 * MainActivity.selectTab, with no debounce between taps.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.cytato.dartsmatch.databinding.ActivityMainBinding;
import com.cytato.dartsmatch.ui.main.activity.MainActivity;
import com.cytato.dartsmatch.widget.lottieAnimationView.MyLottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

public final class MainStoreClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final ActivityMainBinding binding;
    public final View view;

    public MainStoreClickListener(View view, MainActivity mainActivity, ActivityMainBinding activityMainBinding) {
        this.view = view;
        this.activity = mainActivity;
        this.binding = activityMainBinding;
    }

    @Override
    public final void onClick(View it) {
        SoundManager.instance.playSound();
        MainActivity mainActivity = this.activity;
        MyLottieAnimationView myLottieAnimationView = this.binding.mStoreIv;
        // If the binding's mStoreIv is null, checkNotNullExpressionValue throws before selectTab
        // is reached.
        Intrinsics.checkNotNullExpressionValue(myLottieAnimationView, "mStoreIv");
        // Selects the tab of the store animation view.
        mainActivity.selectTab(myLottieAnimationView, 0);
    }
}
