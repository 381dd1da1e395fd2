/*
 * Builds a class loader over dex bytecode held in memory buffers, delegating to the given parent
 * loader.
 */
package app.core;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public final class DexLoaderFactory {
  public static InMemoryDexClassLoader create(ByteBuffer[] dexBuffers, ClassLoader parent) {
    return new InMemoryDexClassLoader(dexBuffers, parent);
  }
}
