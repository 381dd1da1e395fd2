/*
 * Turns callbacks from six ad listener interfaces into calls on one delegate. Load, failure,
 * click, open, close and shown events each map to a single delegate call, and a request event
 * records the clock's elapsed-time reading on the delegate. Error and metadata arguments are
 * dropped, and callbacks with no delegate counterpart do nothing. The delegate and clock are set
 * once in the constructor and are the only state.
 */
package app.core;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.ads.zzbza;

/**
 * Forwards ad events to an {@link AdListenerDelegate}. Callbacks without a counterpart on the
 * delegate are ignored.
 */

public final class AdEventForwarder implements AdFailListener, AdClickListener, AdCallback, AdAppEventListener,
    AdMetadataListener, AdStateListener {
  private final AdListenerDelegate delegate;
  private final Clock clock;

  /**
   * Constructs a new {@link AdEventForwarder}.
   *
   * @param delegate receives forwarded calls.
   * @param clock supplies the elapsed time reported when an ad is requested.
   */
  public AdEventForwarder(Clock clock, AdListenerDelegate delegate) {
    // The clock comes first in the argument list, ahead of the delegate.
    this.clock = clock;
    this.delegate = delegate;
  }

  public final void onAdLoadedWithRequest(zzm zzm) {
    this.delegate.onAdLoadedWithRequest(zzm);
  }


  @Override
  public final void onAdShown() {
    // Showing is recorded as a flag on the delegate; no method in this class sets it back to
    // false.
    this.delegate.setAdShown(true);
  }

  @Override
  public final void onAdLoadFailed(ItemList2 adError) {
    // The error argument is discarded because the delegate's failure methods take no arguments.
    this.delegate.onAdLoadFailed();
  }

  @Override
  public final void onAdFailedToLoad(ItemList2 adError) {
    this.delegate.onAdFailedToLoad();
  }

  @Override
  public final void onAdClicked() {
    this.delegate.onAdClicked();
  }

  @Override
  public final void onAdClosed() {
    this.delegate.onAdClosed();
  }

  @Override
  public final void onAdFailedToShow(ItemList2 adError) {
  }

  @Override
  public final void onAdRequested(AdMetadata adMetadata) {
    // The request time is an elapsed-time reading from the injected clock, not wall-clock time.
    this.delegate.recordRequestTime(this.clock.elapsedRealtime());
  }

  @Override
  public final void onAppEventMuted(boolean isMuted) {
  }

  @Override
  public final void onRewardEarned(AdRewardItem rewardItem, String adUnitId, String customData) {
  }

  @Override
  public final void onAdOpened() {
    this.delegate.onAdOpened();
  }
  @Override
  public final void onAdLeftApplication() {
  }

  @Override
  public final void onAdMetadataChanged(zzbza metadata) {
  }

  @Override
  public final void onAdImpression() {
  }

  @Override
  public final void onAdClosedByUser() {
  }

  @Override
  public final void onVideoMuted(boolean isMuted) {
  }

  @Override
  public final void onVideoStarted() {
  }

  @Override
  public final void onVideoEnded() {
  }

  @Override
  public final void onAdMetadata(wzh metadata) {
  }

  @Override
  public final void onError(zzbza error) {
  }

  public final String getAdUnitId() {
    // The ad unit ID is read from the delegate each time rather than stored here.
    return this.delegate.getAdUnitId();
  }
}
