package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/** Attaches and detaches views through the host group of a {@link BaseViewGroupHolder}. */
class ViewGroupAttacher extends BaseViewGroupHolder implements ViewAttachListener {
  ViewGroupAttacher(Context context, ViewGroup container, View view) {
    super(context, container, view);
  }

  /** Returns the holder associated with the given view group. */
  static ViewGroupAttacher fromGroup(ViewGroup viewGroup) {
    // Throws ClassCastException if the holder for this group is another BaseViewGroupHolder
    // subclass.
    return (ViewGroupAttacher) BaseViewGroupHolder.fromViewGroup(viewGroup);
  }

  @Override
  public void attachView(@NonNull View view) {
    // Both attach and detach go through the inherited hostGroup.
    hostGroup.attach(view);
  }

  @Override
  public void detachView(@NonNull View view) {
    hostGroup.detach(view);
  }
}
