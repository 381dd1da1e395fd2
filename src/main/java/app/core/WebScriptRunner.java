/*
 * Runs script text in the wrapped WebView through evaluateJavascript with no result callback, so
 * any value the script returns is discarded.
 */
package app.core;

import android.webkit.WebView;

final class WebScriptRunner implements ScriptEvaluator {
    private final WebView webView;

    WebScriptRunner(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final void evaluate(String script) {
        int logLevel = ScriptLog.logLevel;
        this.webView.evaluateJavascript(script, null);
    }
}
