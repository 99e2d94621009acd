package unnamed;

import android.view.View;

import com.cytato.dartsmatch.ui.main.activity.MainActivity;
import com.cytato.dartsmatch.widget.lottieAnimationView.MyLottieAnimationView;

public final class HomeClickListener implements View.OnClickListener {
   public final View view;

   public final MainActivity activity;

   /**
    * The view must be a MyLottieAnimationView. Selects tab 2 (home) for the clicked view after
    * playing the sound.
    */
   @Override
   public final void onClick(View it) {
      SoundManager.instance.playSound();
      MyLottieAnimationView animationView = (MyLottieAnimationView) this.view;
      this.activity.selectTab(animationView, 2);
   }

   public HomeClickListener(View view, MainActivity activity) {
      this.view = view;
      this.activity = activity;
   }
}
