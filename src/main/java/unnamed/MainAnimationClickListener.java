/*
 * A click listener for a Lottie animation view in MainActivity: each click plays the click sound
 * and selects tab 0 with that view.
 */
package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.main.activity.MainActivity;
import com.cytato.dartsmatch.widget.lottieAnimationView.MyLottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

public final class MainAnimationClickListener implements View.OnClickListener {
   public final View view;

   public final MainActivity activity;

   @Override
   public final void onClick(View it) {
      SoundManager.instance.playSound();
      // The stored view, not the clicked one, is cast, so it must be a MyLottieAnimationView.
      MyLottieAnimationView animationView = (MyLottieAnimationView) this.view;
      MainActivity activity = this.activity;
      Intrinsics.checkNotNullExpressionValue(animationView, "it");
      activity.selectTab(animationView, 0);
   }

   public MainAnimationClickListener(View view, MainActivity activity) {
      this.view = view;
      this.activity = activity;
   }
}
