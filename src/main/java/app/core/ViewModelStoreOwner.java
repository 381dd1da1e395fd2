package app.core;

import androidx.lifecycle.ViewModelStore;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for an object that owns a {@link ViewModelStore}.
 */
public interface ViewModelStoreOwner {
  /**
   * Returns the owned ViewModelStore
   *
   * @return a {@code ViewModelStore}
   */
  @NotNull
  ViewModelStore getViewModelStore();
}
