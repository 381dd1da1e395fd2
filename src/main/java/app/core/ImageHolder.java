package app.core;

import org.jetbrains.annotations.NotNull;

/** A slot picture loaded off the GL thread; acquire turns it into a PAG image on the GL thread. */
public interface ImageHolder {
    @NotNull
    ImageSlot acquire(int slotId);

    void release();
}
