/*
 * Shared EnumVerifier that accepts a number only when Header.forNumber returns a non-null value
 * for it.
 */
package app.core;

final class ValidityCheck implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ValidityCheck();

    private ValidityCheck() {
    }

    @Override // app.core.EnumVerifier
    public boolean isInRange(int number) {
        return Header.forNumber(number) != null;
    }
}
