/*
 * Click handler for the ticket battle view on the home screen. It always plays a sound first. If
 * the fragment reports loading finished, it passes the game_opening string to
 * `ContentUtils.applyContentStyleDefaults`. Otherwise it shows the loading view, posts true to the
 * shared loading state, logs the stored game resource version and asks the fragment's
 * `HomeViewModel` to match a game.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;


import com.cytato.dartsmatch.databinding.FragmentHomeBinding;
import com.cytato.dartsmatch.ui.home.fragment.HomeFragment;
import com.cytato.dartsmatch.ui.home.viewmodel.HomeViewModel;

public final class TicketBattleClickListener implements View.OnClickListener {
    public final View mTicketBattleOpn;
    public final HomeFragment mTicketBattleFragment;
    public final FragmentHomeBinding binding;

    public TicketBattleClickListener(final View view, final HomeFragment fragment, final FragmentHomeBinding binding) {
        this.mTicketBattleOpn = view;
        this.mTicketBattleFragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(final View view) {
        SoundManager.instance.playSound();
        if (HomeFragment.isLoadingFinishedOf(this.mTicketBattleFragment)) {
            // The fetched string is checked for null before use.
            final String string = this.mTicketBattleFragment.getString(2131820730);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.game_opening)");
            ContentUtils.applyContentStyleDefaults(string, 0, 0, 0, 0, 30, null);
        }
        else {
            final View mTicketBattleLoading = this.binding.mTicketBattleLoading;
            Intrinsics.checkNotNullExpressionValue(mTicketBattleLoading, "mTicketBattleLoading");
            mTicketBattleLoading.setVisibility(View.VISIBLE);
            // Read once, so the log line and `matchGame` use the same version.
            final int gameResourceVersion = AppPrefs.instance.getGameResourceVersion();
            SharedViewModelProvider.getInstance().getLoadingState().postValue(Boolean.TRUE);
            final StringBuilder sb = new StringBuilder();
            sb.append("resourceVersion -> ");
            sb.append(gameResourceVersion);
            Log2.log(sb.toString());
            final HomeViewModel mViewModel = HomeFragment.getViewModelOf(this.mTicketBattleFragment);
            // A missing view model throws here, so `matchGame` never runs on null.
            if (mViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            }
            mViewModel.matchGame(0, gameResourceVersion);
        }
    }
}
