/*
 * AutoValue value type pairing a key with a value, both declared non-null; the static of factory
 * builds the generated AutoValueKeyValue subclass.
 */
package app.core;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
abstract class KeyValuePair
{
    static KeyValuePair of( String key, String value )
    {
        return new AutoValueKeyValue( key, value );
    }


    /**
     * Returns the key.
     */
    @Nonnull
    public abstract String getKey();


    /**
     * Returns the value.
     */
    @Nonnull
    public abstract String getValue();
}
