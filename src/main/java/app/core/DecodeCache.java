/*
 * Holds three object pools created with a size of 256 and a 32-slot SolverVariable array.
 */
package app.core;

public class DecodeCache {
    Pools.Pool<ArrayRow> arrayRowPool = new Pools.SimplePool<>(256);
    Pools.Pool<ArrayRow> mUsageInRowPool = new Pools.SimplePool<>(256);
    Pools.Pool<SolverVariable> mVariablePool = new Pools.SimplePool<>(256);
    SolverVariable[] mPixelBuffers = new SolverVariable[32];
}
