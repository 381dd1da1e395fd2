/*
 * Shortens a stack trace to at most maxDepth entries. It tries the configured filters in order
 * and, if none brings the trace under the limit, cuts it with a TailStackTraceFilter built for the
 * same depth.
 */
package app.core;

public class StackTraceFilterChain implements StackTraceFilter {
    private final StackTraceFilter[] filters;
    private final int maxDepth;
    private final TailStackTraceFilter tailFilter;

    public StackTraceFilterChain(int maxDepth, StackTraceFilter... filters) {
        this.maxDepth = maxDepth;
        this.filters = filters;
        this.tailFilter = new TailStackTraceFilter(maxDepth);
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        // A trace already within the limit is returned as the same array, untouched.
        if (stackTrace.length <= this.maxDepth) {
            return stackTrace;
        }
        StackTraceElement[] result = stackTrace;
        // Each filter is tried on the original trace until one brings it within maxDepth.
        for (StackTraceFilter stackTraceFilter : this.filters) {
            if (result.length > this.maxDepth) {
                result = stackTraceFilter.filter(stackTrace);
            } else {
                break;
            }
        }
        // Example with maxDepth 10 and a 30-entry trace: if the filters yield 15 and then 8
        // entries, the 8-entry result is returned. If the last filter still yields 15, the tail
        // filter trims those 15. With no filters at all, the tail filter receives the original
        // trace.
        if (result.length > this.maxDepth) {
            return this.tailFilter.filter(result);
        }
        return result;
    }
}
