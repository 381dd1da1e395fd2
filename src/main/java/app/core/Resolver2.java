/*
 * Binding module that declares one abstract method resolving a target from a context.
 */
package app.core;

@BindingModule
public abstract class Resolver2 {
    @BindingMethod
    abstract ResolvedTarget resolve(ResolveContext context);
}
