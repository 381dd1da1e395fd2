/*
 * A function type with two typed parameters and a result of type R.
 */
package app.core;

import kotlin.jvm.internal.FunctionBase;

public abstract interface TwoArgFunction<P1, P2, R> extends FunctionBase<R> {
    public abstract R invoke(P1 p1, P2 p2);
}
