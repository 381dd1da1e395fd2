/*
 * Single-method factory that creates a g1b from options and a memory-cacheable flag.
 */
package app.core;

import app.core.g1b;
import app.core.kh1;

public interface OperationFactory<R> {
    g1b<R> createRequest(kh1 options, boolean isMemoryCacheable);
}
