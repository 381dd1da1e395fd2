/*
 * Abstract read-only view of a sample series: average, count, index, emptiness.
 */
package app.core;

public abstract class SampleStats {
    public abstract double getAverage();

    public abstract int getCount();

    public abstract int getIndex();

    public abstract boolean isEmpty();
}
