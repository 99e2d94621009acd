/*
 * Checks AccountLoginActivity's email form against a BackendServer: a valid email and password go
 * out as a requestLogin call and lead to CreateAccountActivity. An empty or malformed email never
 * reaches the server, and the visibility icon reveals the password. open builds the activity and
 * binds its root view.
 */
package com.cytato.dartsmatch.ui.login

import android.os.Looper
import android.text.method.HideReturnsTransformationMethod
import android.view.ViewGroup
import backend.BackendServer
import com.cytato.dartsmatch.databinding.ActivityAccountLoginBinding
import com.cytato.dartsmatch.ui.login.activity.AccountLoginActivity
import com.cytato.dartsmatch.ui.login.activity.CreateAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountLoginActivityTest {

    private val server = BackendServer.start()

    @Before
    fun setUp() = server.reset()

    private fun open(): Pair<AccountLoginActivity, ActivityAccountLoginBinding> {
        val activity = Robolectric.buildActivity(AccountLoginActivity::class.java).setup().get()
        return activity to ActivityAccountLoginBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }

    @Test
    fun goodEmailLogsIn() {
        val (activity, binding) = open()
        binding.mAccountEt.setText("player@example.com")
        binding.passwordInput.setText("secret")
        // In this screen a tap on clearEmailIcon submits the login.
        binding.clearEmailIcon.performClick()
        // nextActivity idles the looper until the login reply has started the next screen.
        assertEquals(CreateAccountActivity::class.java.name, nextActivity(activity).component!!.className)
        val call = server.last("requestLogin")
        assertEquals("player@example.com", call.body.get("account").asString)
        assertEquals("secret", call.body.get("pwd").asString)
    }

    @Test
    fun emptyOrMalformedEmailIsNotSent() {
        val (_, binding) = open()
        binding.passwordInput.setText("secret")
        // clearEmailIcon is not selected while the email field is empty and becomes selected once
        // text is typed.
        assertFalse(binding.clearEmailIcon.isSelected)
        binding.clearEmailIcon.performClick()
        binding.mAccountEt.setText("player.example.com")
        assertTrue(binding.clearEmailIcon.isSelected)
        binding.clearEmailIcon.performClick()
        // The pause and idle give any background request time to reach the server before the test
        // checks that none was sent.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(server.last("requestLogin"))
    }

    @Test
    fun visibilityIconShowsThePassword() {
        val (_, binding) = open()
        binding.visibilityIcon.performClick()
        // HideReturnsTransformationMethod shows the password as plain text.
        assertTrue(binding.passwordInput.transformationMethod is HideReturnsTransformationMethod)
    }
}
