package com.cytato.dartsmatch.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.RelativeLayout
import com.cytato.dartsmatch.app.App
import com.cytato.dartsmatch.base.activity.CustomActivity
import com.cytato.dartsmatch.databinding.ActivityWebViewBinding
import com.just.agentweb.AgentWeb
import unnamed.ViewBindingProperty
import unnamed.onClick
import unnamed.hideSystemBars

class WebViewActivity : CustomActivity() {
    private val binding by ViewBindingProperty(ActivityWebViewBinding::class.java, this)

    companion object {
        private const val PARAM_URL = "PARAM_URL"
        private const val PARAM_IS_LINK = "PARAM_IS_LINK"


        // NEW_TASK lets callers start it from a non-activity Context, and CLEAR_TOP removes
        // activities above an existing instance; isLink defaults to true, as isLinkMode does when
        // reading it back.
        fun launch(context: Context, url: String, isLink: Boolean = true) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(PARAM_URL, url)
            intent.putExtra(PARAM_IS_LINK, isLink)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }

    private val url: String? by lazy {
        intent.getStringExtra(PARAM_URL)
    }

    private val isLinkMode by lazy {
        intent.getBooleanExtra(PARAM_IS_LINK, true)
    }

    private var mAgentWeb: AgentWeb? = null


    override fun initData(bundle: Bundle?) {
        initView()
        loadContent()
    }

    override fun initImmersionBarAllowCutout() {
        hideSystemBars()
    }

    private fun initView() {
        // The top bar is padded by the returned amount only when it is non-null; otherwise the
        // layout's padding stays.
        App.getInstance().getCountdownStart()?.let {
            binding.topBar.setPadding(0, it, 0, 0)
        }

        binding.btnBack.onClick {
            finish()
        }

    }

    private fun loadContent() {
        if (isLinkMode) {
            mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webContainer, RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url)
        } else {
            mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webContainer, RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .get()
            // A null extra leaves the view empty; the fragment loads with no base URL and no
            // history URL.
            url?.let {
                mAgentWeb?.webCreator?.webView?.loadDataWithBaseURL(
                    null,
                    wrapHtml(it).toString(),
                    "text/html",
                    "utf-8",
                    null
                )
            }
        }
    }


    /**
     * Colour and size are fixed, so wrapHtml("<b>Hi</b>") gives a body styled color:
     * black;font-size:20px; holding an empty paragraph and then <b>Hi</b>.
     */
    private fun wrapHtml(html: String): StringBuffer {
        val sb = StringBuffer()
        sb.append("<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>")
        sb.append("<meta charset='utf-8'  content='1'></head>")
        var pc = "black"
        var fontSize = "20px"
        sb.append("<body style='color: $pc;font-size:$fontSize;'><p></p>")
        sb.append(html)
        sb.append("</body></html>")
        return sb
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb sees the key first; the activity's default handling runs only when AgentWeb
        // does not report it handled.
        if (mAgentWeb?.handleKeyEvent(keyCode, event) == true) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }
}
