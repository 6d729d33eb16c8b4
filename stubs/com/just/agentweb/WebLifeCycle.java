// Part of the AgentWeb stand-in (com.just.agentweb): the WebView follows its screen's lifecycle.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * onPause also pauses timers of every WebView in the process; onDestroy detaches before
 * destroying.
 */
public class WebLifeCycle {
    private final WebView webView;

    WebLifeCycle(WebView webView) {
        this.webView = webView;
    }

    public void onResume() {
        webView.onResume();
        webView.resumeTimers();
    }

    public void onPause() {
        webView.onPause();
        webView.pauseTimers();
    }

    public void onDestroy() {
        if (webView.getParent() != null) ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
    }
}
