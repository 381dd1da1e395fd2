/*
 * SpanLayoutBase variant whose span count is always two.
 */
package app.core;

public class TwoSpanLayout extends SpanLayoutBase
{
    @Override
    protected int getSpanCount() {
        return 2;
    }
}
