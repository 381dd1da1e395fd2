/*
 * Abstract fluent builder whose setters return the builder for chaining and whose build produces a
 * KeyDescriptor.
 */
package app.core;

public abstract class FieldBuilder {

    public abstract FieldBuilder setName(String name);

    public abstract KeyDescriptor build();

    public abstract FieldBuilder setSize(int size);

    public abstract FieldBuilder setKeyId(int keyId);
}
