/*
 * Answers remote callback calls by passing each one to one of two collaborators. Session start and
 * event calls, request handling, disconnect and the adapter go to the listener, and the remaining
 * data getters read from the data provider. The package name is the only value held here. Every
 * method returns the collaborator's result unchanged, with no caching or checks, so each call
 * reaches the collaborator again.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

import app.core.vj4;

/** Stub implementation for the callback. */
public final class RemoteCallbackStub extends NativeContentAdStub {
  private final ExportWorker listener;
  private final NativeAd2 dataProvider;
  /**
   * Stored as given and returned by getPackageName, and null is allowed.
   */
  @Nullable2 private final String packageName;

  public RemoteCallbackStub(
      @Nullable2 String packageName, ExportWorker listener, NativeAd2 dataProvider) {
    this.packageName = packageName;
    this.listener = listener;
    this.dataProvider = dataProvider;
  }

  @Override
  public final void onSessionStarted(Bundle bundle) throws RemoteException {
    listener.handleStart(bundle);
  }

  @Override
  public final void onSessionEvent(Bundle bundle) throws RemoteException {
    listener.handleEvent(bundle);
  }

  @Override
  public final SessionInfo getSessionData() throws RemoteException {
    return dataProvider.getAdMetadata();
  }

  @Override
  public final vj4 getMediaData() throws RemoteException {
    return dataProvider.getLogo();
  }

  @Override
  public final String getUserId() throws RemoteException {
    return dataProvider.getAdvertiser();
  }

  @Override
  public final String getPackageName() throws RemoteException {
    return packageName;
  }

  @Override
  public final void disconnect() throws RemoteException {
    listener.disconnect();
  }

  @Override
  public final AdDelegate getDescription() throws RemoteException {
    return dataProvider.getAdSource();
  }

  @Override
  public final RemoteDataService getStatus() throws RemoteException {
    return dataProvider.getMediaImage();
  }

  /**
   * The listener's boolean result goes back to the remote caller unchanged.
   */
  @Override
  public final boolean handleRequest(Bundle bundle) throws RemoteException {
    return listener.handleRequest(bundle);
  }

  @Override
  public final vj4 getAdapter() throws RemoteException {
    // Returns the listener wrapped through SessionAdapters, not the listener itself, so the caller
    // receives it as a vj4.
    return SessionAdapters.wrap(listener);
  }

  @Override
  public final String getTitle() throws RemoteException {
    return dataProvider.getHeadline();
  }

  @Override
  public final List getItems() throws RemoteException {
    return dataProvider.getImages();
  }

  @Override
  public final String getSubtitle() throws RemoteException {
    return dataProvider.getBody();
  }

  @Override
  public final String getToken() throws RemoteException {
    return dataProvider.getCallToAction();
  }

  @Override
  public final Bundle getExtras() throws RemoteException {
    return dataProvider.getExtras();
  }
}
