/*
 * Gives Callable2 implementations three constructors over CallableBase: none, a receiver alone, or
 * a receiver with owner class, name, signature and flags, each passed straight to the superclass.
 */
package app.core;

import kotlin.SinceKotlin;

public abstract class AbstractCallable extends CallableBase implements Callable2 {
    public AbstractCallable() {
    }

    @SinceKotlin(
            version = "1.1"
    )
    public AbstractCallable(Object receiver) {
        super(receiver);
    }

    @SinceKotlin(
            version = "1.4"
    )
    public AbstractCallable(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
