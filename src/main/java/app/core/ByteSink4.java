/*
 * Abstract sink that subclasses implement to accept either raw bytes or text.
 */
package app.core;

import com.google.common.annotations.Beta;

@Beta
public abstract class ByteSink4 {
    @Abstract(Abstract.ApiScopeType.LIBRARY)
    public ByteSink4() {
    }

    public abstract void write(@NonNull2 byte[] bytes);
    public abstract void writeText(@NonNull2 String text);
}
