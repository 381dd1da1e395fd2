/*
 * Wraps a declared b5b adapter. Reads always go to it, while writes may switch to the adapter that
 * context.mMWhtp returns for the value's runtime class.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

final class RuntimeTypeAdapter<T> extends b5b<T> {
    private final Type type;
    private final b5b<T> delegate;
    private final fa4 context;

    RuntimeTypeAdapter(fa4 context, b5b<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    private Type getRuntimeType(Type type, Object value) {
        // A non-null value whose declared type is a Class or TypeVariable is written by its
        // runtime class; null values and other Type kinds keep the declared type. Example:
        // declared Object with a String value gives String.class.
        return value != null && (type == Object.class || type instanceof TypeVariable || type instanceof Class) ? value.getClass() : type;
    }

    @Override
    public T htbcks(f45 reader) throws IOException {
        return this.delegate.htbcks(reader);
    }

    @Override
    public void jnsMnB(f55 writer, T value) throws IOException {
        b5b chosen = this.delegate;
        Type runtimeType = this.getRuntimeType(this.type, value);
        if (runtimeType != this.type) {
            chosen = this.context.mMWhtp(c6b.vIgvYr(runtimeType));
            // Keep the declared adapter when only the runtime one is a ha8.FEIZHRYL.
            if (chosen instanceof ha8.FEIZHRYL) {
                b5b<T> declared = this.delegate;
                if (!(declared instanceof ha8.FEIZHRYL)) {
                    chosen = declared;
                }
            }
        }
        chosen.jnsMnB(writer, value);
    }
}
