/*
 * Binder-style remote interface, extending IInterface, through which a caller queries and controls
 * a playback session. Every method declares RemoteException, so any call can fail when the remote
 * side is unreachable. Views and listeners are passed as ObjectWrapper values rather than as
 * direct references. State is read piecemeal: position, speed, volume, mute and playing flags,
 * plus text metadata such as title, album, author, genre and description through separate getters.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface PlaybackService extends IInterface {
    void attachViews(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3) throws RemoteException;

    AdDelegate getCallbacks() throws RemoteException;

    RemoteDataService getController() throws RemoteException;

    ObjectWrapper getCurrentView() throws RemoteException;

    String getDescription() throws RemoteException;

    double getDuration() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    List getItems() throws RemoteException;

    ObjectWrapper getNextView() throws RemoteException;

    ObjectWrapper getPreviousView() throws RemoteException;

    String getPackageName() throws RemoteException;

    SessionInfo getPlaybackState() throws RemoteException;

    float getProgress() throws RemoteException;

    float getPlaybackSpeed() throws RemoteException;

    float getVolume() throws RemoteException;

    boolean isMuted() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    void setListener(ObjectWrapper objectWrapper) throws RemoteException;

    void setView(ObjectWrapper objectWrapper) throws RemoteException;

    void release() throws RemoteException;

    String getAlbum() throws RemoteException;

    String getAuthor() throws RemoteException;

    String getGenre() throws RemoteException;

    String getTitle() throws RemoteException;

    void pause() throws RemoteException;

}
