package unnamed

import androidx.lifecycle.MutableLiveData

// Requests the reward again while fewer than three retries were made
public fun retryMedalReward(retryIndex: Int, gameDataRepository: GameDataRepository, rewardLiveData: MutableLiveData<GameMedalReward>) {
    val r = retryIndex + 1
    // Indices 0, 1 and 2 each trigger one reload with retryIndex + 1.
    if (retryIndex < 3) {
        gameDataRepository.loadReward(rewardLiveData, r)
    }
}
