/*
 * Abstract base for function objects that records a fixed arity and renders itself through the
 * Kotlin reflection helper.
 */
package app.core;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class Lambda<R> implements FunctionBase<R>, Serializable {
    private final int arity;

    @Override
    public int getArity() {
        return this.arity;
    }

    public Lambda(int arity) {
        this.arity = arity;
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        String renderLambdaToString = Reflection.renderLambdaToString(this);
        // Throws with the given expression text if the renderer ever returns null, so toString
        // never yields null.
        Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(...)");
        return renderLambdaToString;
    }
}
