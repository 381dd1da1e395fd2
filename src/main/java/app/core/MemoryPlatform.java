package app.core;

import libcore.io.Memory;

final class MemoryPlatform {
    public static final int MEMORY_FLAGS;

    static {
        MEMORY_FLAGS = 0;
        // referencing the class literal requires libcore.io.Memory to be present
        Class<Memory> memoryClass = Memory.class;
    }
}
