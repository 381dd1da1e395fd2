/*
 * Handles a JavaScript interface call by reporting a result to the analytics singleton.
 */
package app.core;

import java.util.Map;

final class ResultHandler implements JsInterfaceHandler {
    @Override
    public final void handle(Object value, Map map) {
        final AdWebView adWebView = (AdWebView) value;
        Analytics.getInstance().onResult();
    }
}
