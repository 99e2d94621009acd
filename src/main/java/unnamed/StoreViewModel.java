/*
 * View model for the store screens: each public method starts one request through the inherited
 * launch helpers. Each request pairs a fetch object with a poster that writes the result into the
 * LiveData the caller passes in. The exchange-result and reward-result requests also get an object
 * built from the caller's error LiveData. The constructor hands the scope and the loading LiveData
 * to ErrorMappingViewModel.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class StoreViewModel extends ErrorMappingViewModel {
   public StoreViewModel(CoroutineScope coroutineScope, MutableLiveData loading) {
      super(coroutineScope, loading);
      Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
   }

   /**
    * With the 2 bit of mask set, retry becomes 0 before delegating; mask 2 with retry 5 still
    * requests with 0.
    */
   public static void requestExchangeWithDefaults(StoreViewModel viewModel, String callbackData, int retry, int mask, Object marker) {
      if ((mask & 2) != 0) {
         retry = 0;
      }

      viewModel.requestExchange(callbackData, retry);
   }

   public final void requestExchange(String callbackData, int retry) {
      Intrinsics.checkNotNullParameter(callbackData, "callbackData");
      // The retry object is built from the retry count, this view model and the callback data.
      launchRequest(new InstallReferrerCoroutine(callbackData), new AppReferrerResultCoroutine(), new AppInstallReferrerRetry(retry, this, callbackData), false);
   }

   public final void loadStoreExchangeList(MutableLiveData storeExchangeList) {
      Intrinsics.checkNotNullParameter(storeExchangeList, "storeExchangeList");
      ViewModelLaunchKt.launchRequestWithDefaults(this, new StoreExchangeListFetcher(), new StoreExchangeListPoster(storeExchangeList), null, false, 4, null);
   }

   public final void requestExchangeResult(int exchangesuccessed, UnPeekLiveData exchangeData, UnPeekLiveData exchangeError) {
      Intrinsics.checkNotNullParameter(exchangeData, "exchangeData");
      Intrinsics.checkNotNullParameter(exchangeError, "exchangeError");
      // Unlike the loaders that pass null in this position, this call supplies an emitter holding
      // exchangeError.
      ViewModelLaunchKt.launchRequestWithDefaults(this, new ExchangeResultFetch(exchangesuccessed), new ExchangeResultPoster(exchangeData), new StoreExchangeEmitter(exchangeError), false, 8, null);
   }

   public final void loadStoreRewards(MutableLiveData storeRewardData) {
      Intrinsics.checkNotNullParameter(storeRewardData, "storeRewardData");
      ViewModelLaunchKt.launchRequestWithDefaults(this, new StoreRewardConfigRequest(), new StoreRewardContinuation(storeRewardData), null, false, 4, null);
   }

   public final void requestRewardResult(int rewardid, int result, UnPeekLiveData rewardResultData, MutableLiveData rewardResultError) {
      Intrinsics.checkNotNullParameter(rewardResultData, "rewardResultData");
      Intrinsics.checkNotNullParameter(rewardResultError, "rewardResultError");
      ViewModelLaunchKt.launchRequestWithDefaults(this, new RewardResultRequest(rewardid, result), new StoreRewardTypeContinuation(rewardid, rewardResultData), new StoreRewardResultPoster(rewardResultError, rewardid), false, 8, null);
   }

   public final void loadRewardList(UnPeekLiveData data) {
      ViewModelLaunchKt.launchRequestWithDefaults(this, new UnlockRewardBattlesFetch(), new UnlockRewardBattlesPoster(data), null, false, 12, null);
   }
}
