/*
 * Annotated contract supplying a ProviderValue typed to the requested class.
 */
package app.core;

import app.core.pk0;

@pk0
interface ProviderFactory4 {

    <T> ProviderValue<T> provide(Class<T> cls);
}
