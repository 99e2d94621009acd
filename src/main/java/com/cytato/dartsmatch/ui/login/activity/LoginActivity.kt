/*
 * Runs the login screen: it offers Google and Facebook sign-in, builds a clickable footer linking
 * to the user agreement and privacy policy, and checks the runtime environment at startup. Each
 * provider's callback pulls a user id, name and avatar and passes them to LoginViewModel.login,
 * with 1 for Facebook and 2 for Google. The view model's loginResult then sends the user to
 * CreateAccountActivity or MainActivity. The selected state of lottieAnimationView marks a login
 * attempt in progress; it is cleared on cancel, error, missing data or any liveData emission.
 */
package com.cytato.dartsmatch.ui.login.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.activity.CustomActivity
import com.cytato.dartsmatch.base.bean.login.LoginBean
import com.cytato.dartsmatch.databinding.ActivityLoginBinding
import com.cytato.dartsmatch.ui.login.viewmodel.LoginViewModel
import com.cytato.dartsmatch.ui.main.activity.MainActivity
import com.cytato.dartsmatch.ui.web.WebViewActivity
import com.cytato.dartsmatch.utils.XposedDetector
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.Profile
import com.facebook.internal.ImageRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.ContentUtils
import unnamed.DisplayUtils
import unnamed.EnvironmentChecker
import unnamed.FirstClickListener
import unnamed.LogUtil
import unnamed.SecondClickListener
import unnamed.ThirdClickListener
import unnamed.ViewBindingProperty
import unnamed.WebUrls
import unnamed.hideSystemBars

class LoginActivity : CustomActivity() {

    /**
     * Resolved lazily through ViewBindingProperty, so it should be read only once the activity's
     * view exists.
     */
    private val binding: ActivityLoginBinding by ViewBindingProperty(ActivityLoginBinding::class.java, this)

    /**
     * Assigned in initPreData; initListeners and every login path read it, so that assignment has
     * to come first.
     */
    private lateinit var mViewModel: LoginViewModel
    lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Created in setupFacebookLogin and registered with LoginManager there; it holds the Facebook
     * callback below.
     */
    lateinit var mFBCallbackManager: CallbackManager

    // Register Google result launcher
    val activityLauncher =  registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        onGoogleSignInResult(result)
    }

    override fun initImmersionBar() = hideSystemBars()

    override fun initPreData() {
        mViewModel = getViewModel(LoginViewModel::class.java)
    }

    /**
     * Google, Facebook and click-listener setup happen here, so the clients and callback manager
     * exist before any button can be tapped.
     */
    override fun initData(intent: Bundle?) {
        initView()
        setupGoogleSignIn()
        setupFacebookLogin()
        setupClickListeners()
        // Report hooking frameworks and virtual environments
        lifecycleScope.launch(Dispatchers.Main) {
            // The branches are exclusive and checked in order, so only the first matching check is
            // reported, with 1, 2 or 4 passed to showVirtualError.
            if (XposedDetector.getXposedStat() == 2) {
                showVirtualError(1)
            } else if (EnvironmentChecker.isVirtualEnvironment()) {
                showVirtualError(2)
            } else if (EnvironmentChecker.isVirtualApp(this@LoginActivity)) {
                showVirtualError(4)
            }
        }
    }


    fun initView() {
        // Bottom padding equal to the navigation bar height keeps the footer text from sitting
        // under the bar.
        if (DisplayUtils.hasNavigationBar(this)) {
            binding.textView1.setPadding(0, 0, 0, DisplayUtils.getNavigationBarHeight(this))
        }

        val spannableStringBuilder = SpannableStringBuilder()
        val textOne = getString(R.string.login_bottom_text_one)
        val textTwo = getString(R.string.login_bottom_text_two)
        val textThree = getString(R.string.login_bottom_text_three)
        val textFour = getString(R.string.login_bottom_text_four)

        // Span offsets come from the segment lengths. For example, with lengths 10, 8, 5 and 7,
        // the agreement link covers [10, 18) and the privacy link covers [23, 30). Text one and
        // text three stay plain.
        spannableStringBuilder.append(textOne).append(textTwo).append(textThree).append(textFour)

        val content1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.launch(this@LoginActivity, WebUrls.userAgreementUrl())
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.main_color)
            }
        }

        val content2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.launch(this@LoginActivity, WebUrls.privacyPolicyUrl())
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.main_color)
            }
        }

        spannableStringBuilder.setSpan(content1, textOne.length, (textOne + textTwo).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(content2, (textOne + textTwo + textThree).length, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.textView1.text = spannableStringBuilder
        // LinkMovementMethod is needed for the ClickableSpans to receive taps at all.
        binding.textView1.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Does not call super, so Back never finishes this screen. It sends a home-screen intent
     * instead, leaving the login activity in place behind it.
     */
    override fun onBackPressed() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addCategory(Intent.CATEGORY_HOME)
        startActivity(intent)
    }

    override fun initListeners() {
        mViewModel.loginResult.observe(this) { loginBean: LoginBean ->
            binding.lottieAnimationView.isSelected = false
            // When basicValid is false, the user gets the account-creation screen pre-filled with
            // the name and avatar; otherwise the user goes straight to MainActivity. Both routes
            // finish this activity so Back cannot return to login.
            if (!loginBean.basicValid) {
                CreateAccountActivity.start(this, loginBean.userName, loginBean.avatar)
                finish()
            } else {
                MainActivity.start(this, false)
                finish()
            }
        }

        // Any emission, whatever its value, only clears the in-progress state.
        mViewModel.liveData.observe(this){
            resetLoginButton(it)
        }

    }

    /**
     * The argument is ignored; it exists only to match the observer's value.
     */
    private fun resetLoginButton(it: Any?) {
        binding.lottieAnimationView.isSelected = false
    }

    private fun setupFacebookLogin() {
        mFBCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(mFBCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                LogUtil.log("login --> $result")
                binding.lottieAnimationView.isSelected = true
                // Success only sets the in-progress state; the actual login call happens once
                // profile data is obtained in fetchFacebookProfile.
                fetchFacebookProfile(result)
            }

            override fun onCancel() {
                LogUtil.log("login --> facebookCancel")
                binding.lottieAnimationView.isSelected = false
            }

            override fun onError(error: FacebookException) {
                LogUtil.log("login --> error ${error.message} ${error.cause}")
                binding.lottieAnimationView.isSelected = false
            }
        })
    }

    private fun onGoogleSignInResult(result: ActivityResult) {
        // The account is read from the returned intent's data; the outcome is checked in
        // handleGoogleResult.
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        if (task != null) {
            binding.lottieAnimationView.isSelected = true
            handleGoogleResult(task)
        } else {
            binding.lottieAnimationView.isSelected = false
        }
    }

    private fun setupGoogleSignIn() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(getString(R.string.web_app_id))
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    private fun setupClickListeners() {
        // Each listener gets its view, 1000L and this activity; what a click starts is decided
        // inside those classes.
        binding.layoutTwo.setOnClickListener(FirstClickListener(binding.layoutTwo, 1000L, this))
        binding.layoutOne.setOnClickListener(SecondClickListener(binding.layoutOne, 1000L, this))
        binding.imageView1.setOnClickListener(ThirdClickListener(binding.imageView1, 1000L, this))
    }

    private fun fetchFacebookProfile( result: LoginResult?) {
        val accessToken = AccessToken.getCurrentAccessToken()
        val profile = Profile.getCurrentProfile()

        // Fast path: if the SDK already has both a current token and a cached profile, login uses
        // them with a 120x120 picture URI. Otherwise a Graph "me" request fetches the id, name,
        // email and picture asynchronously.
        if (accessToken != null && profile != null) {
            mViewModel.login(accessToken.userId, 1, null, profile.getProfilePictureUri(120, 120).toString(), profile.name)
        } else {
            // Uses the token from this login result, which may be null when result is null.
            val request = GraphRequest.newMeRequest(
                result?.accessToken
            ) { obj, response -> onFacebookGraphResponse(obj, response) }
            val parameters = Bundle()
            parameters.putString("fields", "id,name,email,picture")
            request.parameters = parameters
            request.executeAsync()
        }
    }

    private fun onFacebookGraphResponse(`object`: JSONObject?, response: GraphResponse?) {
        val id: String? = `object`?.optString("id")
        val name: String? = `object`?.optString("name")
        // A null response object leaves id null, so the only outcome is clearing the in-progress
        // state; no login is attempted.
        if (id != null) {
            val accessToken = AccessToken.getCurrentAccessToken()
            // Builds the avatar URI from the user id at 120x120, adding the current token when one
            // exists.
            val avatarUri = ImageRequest.getProfilePictureUri(id, 120, 120, accessToken?.token).toString()
            mViewModel.login(id, 1, null, avatarUri, name)
        } else {
            binding.lottieAnimationView.isSelected = false
        }
    }

    private fun handleGoogleResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, which the catch
            // below turns into the failure message.
            val account = completedTask.getResult(ApiException::class.java)
            val userId = account.id
            // A null or empty account id is treated the same as an API failure: the failure
            // message is shown and the in-progress state is cleared.
            if (!userId.isNullOrEmpty()) {
                mViewModel.login(userId, 2, null, account.photoUrl?.toString(), account.displayName)
                LogUtil.log("login -> $userId ${account.account?.name} ${account.photoUrl}")
            } else {
                ContentUtils.applyContentStyle(getString(R.string.user_login_fail))
                binding.lottieAnimationView.isSelected = false
                LogUtil.log("failed code= account is null")
            }
        } catch (e: ApiException) {
            ContentUtils.applyContentStyle(getString(R.string.user_login_fail))
            binding.lottieAnimationView.isSelected = false
            LogUtil.log("failed code= ${e.statusCode}")
        }
    }

}
