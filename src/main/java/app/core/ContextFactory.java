/*
 * Builder contract: withContext supplies the Context and returns a factory for chaining, and build
 * produces the ContextComponent.
 */
package app.core;

import android.content.Context;

public interface ContextFactory {
    ContextFactory withContext(Context context);
    ContextComponent build();
}
