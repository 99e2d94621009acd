/*
 * Checks under Robolectric that GameMessageManager reads the sound switch and token from AppPrefs,
 * and that the assets and results it receives reach observers got from ServiceLocator.
 */
package com.cytato.dartsmatch.unity

import android.os.Looper
import com.cytato.dartsmatch.base.bean.game.GameResultBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppPrefs
import unnamed.ServiceLocator

/**
 * The game's calls into the app, made as the game makes them.
 */
@RunWith(RobolectricTestRunner::class)
class GameMessageManagerTest {

    @Test
    fun gameCallsReachTheApp() {
        val game = GameMessageManager()
        AppPrefs.instance.setGameSound(false)
        assertFalse(game.getGameSound())
        AppPrefs.instance.setUserToken("token-1")
        assertEquals("token-1", game.getToken())

        var assets: GameResultBean? = null
        var result: Int? = null
        ServiceLocator.getServiceByClass(GameMessageManager.UpdateUserKey, GameResultBean::class.java).observeForever { assets = it }
        ServiceLocator.getServiceByClass(GameMessageManager.OverResultKey, Int::class.java).observeForever { result = it }
        assertTrue(game.updateUserAssets("""{"ticketNum":3,"trophyNum":12,"goldNum":40}"""))
        // Text that does not parse must return false; the assertion on assets below also requires
        // that the earlier parsed value is still what observers hold.
        assertFalse(game.updateUserAssets("not json"))
        game.gameOverWithResult(2)
        // Runs the tasks queued on the main looper, so values posted by the calls above reach the
        // observers before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(GameResultBean(3, 12, 40), assets)
        assertEquals(2, result)
    }
}
