/*
 * Ad reward item with an empty type string and a fixed amount.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;

public class DefaultRewardItem implements RewardItem {

  @Override
  @NonNull
  public String getType() {
    return "";
  }

  @Override
  public int getAmount() {
    // Rewarding 1 amount by default.
    return 1;
  }
}
