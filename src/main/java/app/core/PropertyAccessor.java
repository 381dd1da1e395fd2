/*
 * Property reference whose get and set go through the getter and setter callables of the base
 * class, passing the target object. Each constructor fills the base with a receiver, an owner
 * class, the name and the signature or descriptor, plus an int flag.
 */
package app.core;

public class PropertyAccessor extends PropertyReferenceBase {
    public PropertyAccessor(DeclarationContainer declaration, String name, String descriptor) {
        // The declaration must be a ClassContainer, or the cast throws. The flag passed is 0 when
        // the declaration is a Provider2 and 1 otherwise.
        super(CallableRef.NO_RECEIVER, ((ClassContainer) declaration).getJClass(), name, descriptor, !(declaration instanceof Provider2) ? 1 : 0);
    }
    @Override
    public Object get(Object obj) {
        return getter().call(obj);
    }

    @Override
    public void set(Object obj, Object value) {
        setter().call(obj, value);
    }

    @SinceVersion(version = "1.4")
    public PropertyAccessor(Class owner, String name, String signature, int flags) {
        super(CallableRef.NO_RECEIVER, owner, name, signature, flags);
    }

    @SinceVersion(version = "1.4")
    public PropertyAccessor(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
