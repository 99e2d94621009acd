// Stand-in for AgentWeb (com.just.agentweb): a web container handing on to android.webkit.WebView.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Builds a bare WebView with JavaScript on and a plain WebViewClient, and setAgentWebParent adds
 * it to the parent at once, so the rest of the builder chain only passes this instance along.
 */
public class AgentWeb {

    private final WebView webView;

    AgentWeb(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
        webView = new WebView(activity);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        parent.addView(webView, layoutParams);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
            }

            @Override
            public void onPause() {
                webView.onPause();
            }

            @Override
            public void onDestroy() {
                ((ViewGroup) webView.getParent()).removeView(webView);
                webView.destroy();
            }
        };
    }

    /** Back goes back in the page history while there is one. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new AgentWeb(activity, parent, layoutParams));
        }
    }

    public static final class IndicatorBuilder {
        private final AgentWeb agentWeb;

        IndicatorBuilder(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * Adds no progress indicator here, unlike AgentWeb, which shows a loading bar.
         */
        public CommonBuilder useDefaultIndicator() {
            return new CommonBuilder(agentWeb);
        }
    }

    public static final class CommonBuilder {
        private final AgentWeb agentWeb;

        CommonBuilder(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(agentWeb);
        }
    }
}
