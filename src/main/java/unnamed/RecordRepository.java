/*
 * Runs two paged record requests through ErrorMappingViewModel's launchRequest. Each pairs a page
 * fetch with a block that posts the result to the caller's LiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineScope;

/** The user's battle and gold records, one page per call. */
public final class RecordRepository extends ErrorMappingViewModel {

    public RecordRepository(CoroutineScope coroutineScope, MutableLiveData mutableLiveData) {
        super(coroutineScope, mutableLiveData);
    }

    public final void fetchBattleRecords(int page, MutableLiveData battleLiveData) {
        // page goes only to the fetch object and battleLiveData only to the block that receives
        // its result; no third block is passed.
        launchRequest(new BattleRecordPageFetch(page), new BattleRecordContinuation(battleLiveData), null, true);
    }

    public final void fetchGoldRecords(int page, MutableLiveData goldLiveData) {
        // The same shape as the battle records, with its own fetch and its own poster for
        // goldLiveData.
        launchRequest(new GoldRecordPageFetch(page), new GoldRecordPoster(goldLiveData), null, true);
    }
}
