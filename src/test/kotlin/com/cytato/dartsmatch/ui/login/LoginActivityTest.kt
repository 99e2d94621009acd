/*
 * Covers LoginActivity's entry points against a BackendServer: Google sign-in for a new or an
 * existing account, Facebook login, the email icon, and the user agreement link. signInWithGoogle
 * runs SignInHubActivity on the intent the login screen started and feeds its result back. The
 * top-level nextActivity idles the main looper until the server's reply starts the next screen;
 * AccountLoginActivityTest and CreateAccountActivityTest in this package use it too.
 */
package com.cytato.dartsmatch.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import android.webkit.WebView
import backend.BackendServer
import com.cytato.dartsmatch.databinding.ActivityLoginBinding
import com.cytato.dartsmatch.ui.login.activity.AccountLoginActivity
import com.cytato.dartsmatch.ui.login.activity.CreateAccountActivity
import com.cytato.dartsmatch.ui.login.activity.LoginActivity
import com.cytato.dartsmatch.ui.main.activity.MainActivity
import com.cytato.dartsmatch.ui.web.WebViewActivity
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.WebUrls

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private val server = BackendServer.start()

    @Before
    fun setUp() = server.reset()

    private fun openLogin(): Pair<LoginActivity, ActivityLoginBinding> {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        return login to ActivityLoginBinding.bind(login.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }

    /**
     * Clicking layoutTwo starts sign-in for a result.
     */
    private fun signInWithGoogle(login: LoginActivity, binding: ActivityLoginBinding) {
        binding.layoutTwo.performClick()
        val signIn = shadowOf(login).nextStartedActivityForResult
        // The same launch also sits in the plain started queue; popping it here means nextActivity
        // later sees only the screen that login opens.
        shadowOf(login).nextStartedActivity
        val hub = Robolectric.buildActivity(SignInHubActivity::class.java, signIn.intent).setup().get()
        // Hands the hub's result code and intent back, just as Android returns an activity result.
        shadowOf(login).receiveResult(signIn.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
    }

    @Test
    fun googleSignInOfNewAccountOpensCreateAccount() {
        val (login, binding) = openLogin()
        signInWithGoogle(login, binding)
        assertEquals(CreateAccountActivity::class.java.name, nextActivity(login).component!!.className)
        // Google logins are sent as accountType 2, Facebook ones as 1.
        assertEquals(2, server.last("requestLogin").body.get("accountType").asInt)
    }

    @Test
    fun googleSignInOfAccountWithProfileOpensMain() {
        // Registering an account under the name Google sign-in sends here gives the login an
        // existing profile, so Main opens instead of CreateAccount.
        server.addAccount("stand-in-google-100001")
        val (login, binding) = openLogin()
        signInWithGoogle(login, binding)
        assertEquals(MainActivity::class.java.name, nextActivity(login).component!!.className)
    }

    @Test
    fun facebookLoginSendsTheFacebookAccount() {
        val (login, binding) = openLogin()
        binding.layoutOne.performClick()
        assertEquals(CreateAccountActivity::class.java.name, nextActivity(login).component!!.className)
        val call = server.last("requestLogin")
        assertEquals("stand-in-facebook-200001", call.body.get("account").asString)
        assertEquals(1, call.body.get("accountType").asInt)
    }

    @Test
    fun emailIconOpensAccountLogin() {
        val (login, binding) = openLogin()
        binding.imageView1.performClick()
        assertEquals(AccountLoginActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun userAgreementLinkShowsItsPage() {
        val (login, binding) = openLogin()
        val text = binding.textView1.text as Spanned
        // The first clickable span in the agreement text is clicked directly, as a tap on the link
        // would.
        text.getSpans(0, text.length, ClickableSpan::class.java)[0].onClick(binding.textView1)
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = web.findViewById<ViewGroup>(android.R.id.content)!!.findWebView()
        assertEquals(WebUrls.userAgreementUrl(), shadowOf(webView).lastLoadedUrl)
    }

    /**
     * Depth-first search: runCatching absorbs firstNotNullOf's exception in branches with no
     * WebView, and the outermost call still throws if none exists.
     */
    private fun ViewGroup.findWebView(): WebView = (0 until childCount).map { getChildAt(it) }.firstNotNullOf {
        it as? WebView ?: (it as? ViewGroup)?.let { group -> runCatching { group.findWebView() }.getOrNull() }
    }
}

/** Runs the main looper until the activity starts another one (the server answers on another thread). */
fun nextActivity(activity: Activity): Intent {
    // Up to 200 rounds of idling plus 25 ms sleeps, about five seconds, before giving up with an
    // AssertionError.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(activity).nextStartedActivity?.let { return it }
        Thread.sleep(25)
    }
    throw AssertionError("no activity started")
}
