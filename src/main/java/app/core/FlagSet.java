/*
 * Holds two public mutable boolean flags and can be copied through clone(), which copies both
 * fields into a new instance.
 */
package app.core;

public final class FlagSet implements Cloneable {
    public boolean enabled;
    public boolean verbose;

    @Override
    public final FlagSet clone() {
        try {
            return (FlagSet) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot be reached, because the class implements Cloneable and Object.clone
            // therefore succeeds.
            throw new AssertionError();
        }
    }
}
