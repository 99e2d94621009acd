package unnamed;

import android.view.View;

import kotlin.Unit;

import com.cytato.dartsmatch.ui.main.activity.MainActivity;
import com.cytato.dartsmatch.widget.lottieAnimationView.MyLottieAnimationView;

public final class RankClickListener implements View.OnClickListener {
   public final View view;

   public final MainActivity activity;

   /**
    * The view must be a MyLottieAnimationView. Selects tab 4 (rank) for the clicked view after
    * playing the sound; the rank tab opens on its first board.
    */
   @Override
   public final void onClick(View it) {
      SoundManager.instance.playSound();
      MyLottieAnimationView animationView = (MyLottieAnimationView) this.view;
      this.activity.selectTab(animationView, 4);
      SharedViewModelProvider.getInstance().getResetRankEvent().postValue(Unit.INSTANCE);
   }

   public RankClickListener(View view, MainActivity activity) {
      this.view = view;
      this.activity = activity;
   }
}
