/*
 * Holds a private constructor, so the class cannot be instantiated.
 */
package app.core;

public final class UtilityHolder5 extends UtilityBase {
    private UtilityHolder5() {
        super();
    }
}
