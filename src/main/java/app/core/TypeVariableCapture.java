/*
 * Holds a type variable taken from TypeReference's capture(), and bases equality, hashing and
 * string form on that variable alone.
 */
package app.core;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import javax.annotation.CheckForNull;

@NonNullElementTypes
public abstract class TypeVariableCapture<T> extends TypeReference<T>
{
    final TypeVariable<?> typeVariable;

    protected TypeVariableCapture()
    {
        Type type = capture();
        // Any other captured type, such as a concrete class, is rejected by this check, so the
        // field only ever holds a type variable.
        Checks.checkArgument(type instanceof TypeVariable,"%s should be a type variable.", type);
        this.typeVariable = (TypeVariable<?>)type;
    }

    @Override
    public final boolean equals(@CheckForNull Object obj)
    {
        // Two captures are equal when their variables are, regardless of which subclasses created
        // them.
        if (obj instanceof TypeVariableCapture)
        {
            TypeVariableCapture<?> that = (TypeVariableCapture<?>)obj;
            return typeVariable.equals(that.typeVariable);
        }
        else
        {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        return typeVariable.hashCode();
    }

    @Override
    public String toString()
    {
        return typeVariable.toString();
    }
}
