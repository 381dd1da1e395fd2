package app.core;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

/**
 * Utilities for creating Bundles
 */
public final class BundleUtils2 {

  /**
   * Creates a Bundle from the given String/Long pairs when the bundle flag is enabled.
   * Pairs with an empty key or a non-positive value are skipped.
   */
  public static Bundle buildBundle(Pair... bundleKeyValues) {
    Bundle bundle = new Bundle();
    ConfigFlag flag = AdConfigFlags.BUNDLE_FLAG;
    if ((Boolean) FlagRegistry.getInstance().getValue(flag)) {
      for (int i = 0; i < bundleKeyValues.length; i++) {
        Pair keyValue = bundleKeyValues[i];
        if (!TextUtils.isEmpty((CharSequence) keyValue.first) && (Long) keyValue.second > 0L) {
          bundle.putLong((String) keyValue.first, (Long) keyValue.second);
        }
      }
    }
    return bundle;
  }
}
