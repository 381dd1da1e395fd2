/*
 * Non-instantiable holder for a deprecated default buffer size of 512.
 */
package app.core;

@Deprecated
public final class BufferLimits {

  @Deprecated public static final int DEFAULT_BUFFER_SIZE = 512;

  private BufferLimits() {}
}
