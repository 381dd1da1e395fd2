/*
 * Final class with only a private constructor, so no other class can instantiate it.
 */
package app.core;

public final class UtilityHolder3 {

    private UtilityHolder3() {
    }
}
