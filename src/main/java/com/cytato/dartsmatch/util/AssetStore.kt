package com.cytato.dartsmatch.util

import unnamed.AppPrefs
import unnamed.UserAssetsProvider

/**
 * Stores the user's new asset counts and shows them in the main screen's top bar.
 */
object AssetStore {

    fun updateGold(goldNum: Int) {
        AppPrefs.instance.setUserGoldNum(goldNum)
        UserAssetsProvider.getInstance().gemCount.postValue(goldNum)
    }

    fun updateTrophy(trophyNum: Int) {
        AppPrefs.instance.setUserTrophyNum(trophyNum)
        UserAssetsProvider.getInstance().pointCount.postValue(trophyNum)
    }

    fun updateTicket(ticketNum: Int) {
        AppPrefs.instance.setUserTicketNum(ticketNum)
        UserAssetsProvider.getInstance().coinCount.postValue(ticketNum)
    }
}
