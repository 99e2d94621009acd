/*
 * A view model built on `ErrorMappingViewModel` that starts coroutine requests for the game list,
 * rewards, tasks, task rewards and game matches. Each load method checks its LiveData arguments
 * for null. It then passes three objects to `launchRequest` or `launchRequestWithDefaults`: a
 * request object, a result handler and an error handler, the handlers built around the caller's
 * LiveData. Results reach callers only through those LiveData objects, not through return values.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class GameDataRepository extends ErrorMappingViewModel {
    /**
     * Bit 0x2 of `mask` marks the LiveData as omitted. With mask 2 the second constructor receives
     * null, and with mask 0 it receives the given object. The marker is unused.
     */
    public GameDataRepository(final CoroutineScope coroutineScope, final MutableLiveData mutableLiveData, final int mask, final DefaultConstructorMarker marker) {
        this(coroutineScope, (mask & 0x2) != 0x0 ? null : mutableLiveData);
    }

    /**
     * Bit 0x4 of `n` resets `playState` to 0, so n = 4 loads with play state 0 whatever was
     * passed. The argument `o` is ignored.
     */
    public static void loadGameListDefault(final GameDataRepository gameDataRepository, final UnPeekLiveData unPeekLiveData, final UnPeekLiveData unPeekLiveData2, int playState, final int n, final Object o) {
        if ((n & 0x4) != 0x0) {
            playState = 0;
        }
        gameDataRepository.loadGameList(unPeekLiveData, unPeekLiveData2, playState);
    }

    /**
     * The third argument reaches only the error handler, together with this repository and both
     * LiveData objects.
     */
    public final void loadGameList(final UnPeekLiveData unPeekLiveData, final UnPeekLiveData unPeekLiveData2, final int n) {
        Intrinsics.checkNotNullParameter(unPeekLiveData, "gameListData");
        Intrinsics.checkNotNullParameter(unPeekLiveData2, "gameListError");
        this.launchRequest(new GameInfoCoroutine(), new GameInfoSuspend(unPeekLiveData), new GameListErrorHandler(n, this, unPeekLiveData, unPeekLiveData2), false);
    }

    public final void loadReward(final MutableLiveData mutableLiveData, final int n) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "rewardData");
        // The error handler receives `n`, this repository and the same LiveData, like the game
        // list error handler.
        this.launchRequest(new RewardRequest(), new RewardResultHandler(mutableLiveData), new MedalRewardRetry(n, this, mutableLiveData), false);
    }

    public final void loadTaskList(final UnPeekLiveData unPeekLiveData, final UnPeekLiveData unPeekLiveData2) {
        Intrinsics.checkNotNullParameter(unPeekLiveData, "taskListData");
        Intrinsics.checkNotNullParameter(unPeekLiveData2, "taskListError");
        // Uses launchRequestWithDefaults, passing 8 and null as trailing arguments, rather than launchRequest.
        ViewModelLaunchKt.launchRequestWithDefaults(this, new TaskListFetcher(), new TaskListResultHandler(unPeekLiveData), new TaskListErrorHandler(unPeekLiveData2), false, 8, null);
    }

    public final void loadTaskReward(final int n, final UnPeekLiveData unPeekLiveData, final UnPeekLiveData unPeekLiveData2) {
        Intrinsics.checkNotNullParameter(unPeekLiveData, "taskRewardData");
        Intrinsics.checkNotNullParameter(unPeekLiveData2, "taskRewardError");
        // The same `n` goes to both the request and the result handler. Errors go to a separate
        // LiveData.
        ViewModelLaunchKt.launchRequestWithDefaults(this, new TaskRewardRequest(n), new TaskRewardResultHandler(n, unPeekLiveData), new TaskRewardEmitter(unPeekLiveData2), false, 8, null);
    }

    public final void loadGameMatch(final int n, final int n2, final UnPeekLiveData unPeekLiveData, final UnPeekLiveData unPeekLiveData2, final UnPeekLiveData unPeekLiveData3, final UnPeekLiveData unPeekLiveData4) {
        Intrinsics.checkNotNullParameter(unPeekLiveData, "gameMatchData");
        Intrinsics.checkNotNullParameter(unPeekLiveData2, "needUpdate");
        Intrinsics.checkNotNullParameter(unPeekLiveData3, "actionBattlesError");
        Intrinsics.checkNotNullParameter(unPeekLiveData4, "errorMessage");
        // Both ints go to the request and to the result handler. The result handler also gets
        // `needUpdate`, `actionBattlesError` and `gameMatchData`. The error handler gets only
        // `errorMessage`.
        this.launchRequest(new RequestGameMatchContinuation(n, n2), new GameMatchResultHandler(unPeekLiveData2, unPeekLiveData3, n, n2, unPeekLiveData, unPeekLiveData4), new GameMatchErrorHandler(unPeekLiveData4), false);
    }

    public GameDataRepository(final CoroutineScope coroutineScope, final MutableLiveData mutableLiveData) {
        super(coroutineScope, mutableLiveData);
        // Only the scope is checked. `mutableLiveData` may be null, as the mask constructor can
        // pass.
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
    }
}
