/*
 * Serves as an abstract reflective property reference. invoke forwards to get, while getGetter and
 * getDelegateOrNull ask the object returned by getReflected, cast to Property2, so that object
 * must implement Property2.
 */
package app.core;

public abstract class ReflectiveFunctionBase extends ReflectiveBase implements Property2 {

    public ReflectiveFunctionBase() {
        super();
    }

    @SinceVersion(version = "1.1")
    public ReflectiveFunctionBase(Object instance) {
        super(instance);
    }

    @SinceVersion(version = "1.4")
    public ReflectiveFunctionBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object referent) {
        return get(referent);
    }

    @Override
    protected ReflectionType getReflectionType() {
        // Obtains the reflected form by passing this reference to ReflectionRegistry.function.
        return ReflectionRegistry.function(this);
    }

    @Override
    public Getter getGetter() {
        return ((Property2) getReflected()).getGetter();
    }

    @SinceVersion(version = "1.1")
    @Override
    public Object getDelegateOrNull(Object referent) {
        return ((Property2) getReflected()).getDelegateOrNull(referent);
    }
}
