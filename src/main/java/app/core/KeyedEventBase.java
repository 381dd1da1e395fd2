/*
 * Keeps a map of child sources keyed by caller-chosen ids and fans lifecycle calls from the parent
 * out to every child. onSetup must run first, since it stores the transfer listener and creates
 * the handler on which prepareChildSource registers each child's listeners. Each holder pairs a
 * child with a listener that forwards refreshed info to onChildSourceInfoRefreshed along with its
 * id. releaseAll tears every child down and empties the map.
 */
package app.core;

import android.os.Handler;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;

public abstract class KeyedEventBase extends BaseEventSource {
  @Nullable2
  private TransferListener transferListener;

  @Nullable2
  private Handler playbackHandler;

  private final HashMap childSources = new HashMap<>();

  protected KeyedEventBase() {}

  protected int getChildWindowIndex(Object childSourceId, int parentWindowIndex) {
    return 0;
  }

  protected final void prepareChildSource(Object childSourceId, ChildSource childSource) {
    // An id can be prepared only once until releaseAll clears the map; a duplicate fails this
    // check before anything is registered.
    Assertions.check(!this.childSources.containsKey(childSourceId));
    SourceInfoListener sourceInfoListener = (source, timeline) -> onChildSourceInfoRefreshed(childSourceId, source, timeline);
    ChildSourceHandler childSourceHandler = new ChildSourceHandler(this, childSourceId);
    this.childSources.put(childSourceId, new ChildSourceHolder(childSource, sourceInfoListener, childSourceHandler));
    Handler handler = this.playbackHandler;
    // The getClass call forces a NullPointerException when the handler is null, which is the case
    // before onSetup has run.
    handler.getClass();
    childSource.addEventListener(handler, childSourceHandler);
    handler = this.playbackHandler;
    handler.getClass();
    childSource.addSourceListener(handler, childSourceHandler);
    childSource.prepare(sourceInfoListener, this.transferListener, getPlayerId());
    // When the parent is not prepared, the new child gets setEnabled right after prepare, the same
    // call onDisable makes for every child.
    if (!isPrepared())
      childSource.setEnabled(sourceInfoListener);
  }

  protected abstract void onChildSourceInfoRefreshed(Object childSourceId, ChildSource childSource, SourceInfo timeline);

  @Nullable2
  protected Key2 resolveEventInfo(Object childSourceId, Key2 eventInfo) {
    throw null;
  }

  protected long adjustTime(Object id, long mediaTimeMs, @Nullable2 Key2 eventInfo) {
    return mediaTimeMs;
  }

  @Override
  @JvmMethodAnnotation()
  protected void onSetup(@Nullable2 TransferListener mediaTransferListener) {
    this.transferListener = mediaTransferListener;
    this.playbackHandler = TimeUtil.createHandler(null);
  }

  @Override
  @JvmMethodAnnotation()
  protected final void onDisable() {
    for (ChildSourceHolder childSourceHolder : (Collection<ChildSourceHolder>) this.childSources.values()) {
      ChildSource child = childSourceHolder.source;
      child.setEnabled(childSourceHolder.listener);
    }
  }

  @Override
  @JvmMethodAnnotation()
  protected final void onPause() {
    for (ChildSourceHolder childSourceHolder : (Collection<ChildSourceHolder>) this.childSources.values()) {
      ChildSource child = childSourceHolder.source;
      child.pause(childSourceHolder.listener);
    }
  }

  @Override
  @JvmMethodAnnotation()
  protected void releaseAll() {
    HashMap hashMap = this.childSources;
    for (ChildSourceHolder childSourceHolder : (Collection<ChildSourceHolder>) hashMap.values()) {
      ChildSource source = childSourceHolder.source;
      source.unprepare(childSourceHolder.listener);
      ChildSourceHandler childSourceHandler = childSourceHolder.handler;
      source.removeEventListener(childSourceHandler);
      source.releaseSource(childSourceHandler);
    }
    // Clearing after the loop lets the same ids be passed to prepareChildSource again.
    hashMap.clear();
  }

  @Override
  @JvmMethodAnnotation()
  public void throwIfError() throws IOException {
    for (ChildSourceHolder childSourceHolder : (Collection<ChildSourceHolder>) this.childSources.values()) {
      ChildSource obj = childSourceHolder.source;
      obj.throwIfError();
    }
  }
}
