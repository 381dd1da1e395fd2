package app.core;

import com.soltara.wtemplate.runtime.PlayerState;

/** Told each change of the template player's state. */
public interface PlayerListener {
    void onStateChanged(PlayerState state);
}
