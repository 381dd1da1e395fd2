/*
 * Holds two LiveData channels: the selected VideoModel and a completion event carrying a
 * VideoItem. Each MutableLiveData is created on first access through its getter, and the same
 * instance is returned afterwards, so observers and setters share it.
 */
package app.core;

import com.dallavan.musicvideomaker.model.VideoModel;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class VideoViewModel extends ViewModel {
  @NotNull
  private final Lazy doneLiveEvent$delegate = LazyKt.lazy(() -> new MutableLiveData<>());
  @NotNull
  private final Lazy videosLiveEvent$delegate = LazyKt.lazy(() -> new MutableLiveData<>());

  @NotNull
  public final MutableLiveData<VideoModel> getSelectedVideo() {
    return (MutableLiveData)this.videosLiveEvent$delegate.getValue();
  }

  @NotNull
  public final MutableLiveData<VideoItem> getDoneEvent() {
    return (MutableLiveData)this.doneLiveEvent$delegate.getValue();
  }
}
