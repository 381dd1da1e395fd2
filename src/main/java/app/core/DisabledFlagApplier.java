/*
 * Applies a "disabled" parameter to an ad web view by switching its interaction off.
 */
package app.core;

import java.util.Map;

final class DisabledFlagApplier implements ValueHolder {
   @Override
   public final void apply(Object platformView, Map params) {
      AdWebView webView = (AdWebView)platformView;
      // A missing value or anything but "true" (any case) parses false, so interaction stays
      // enabled.
      boolean disabled = Boolean.parseBoolean((String)params.get("disabled"));
      webView.setInteractionEnabled(!disabled);
   }
}
