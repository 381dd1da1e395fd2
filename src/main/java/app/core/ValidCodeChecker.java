/*
 * A stateless singleton filter that accepts exactly the codes 0, 1, 2 and 1000.
 */
package app.core;

final class ValidCodeChecker implements IntFilter {
    static final IntFilter INSTANCE = new ValidCodeChecker();

    private ValidCodeChecker() {
    }

    @Override
    public final boolean accepts(int i) {
        return i == 0 || i == 1 || i == 2 || i == 1000;
    }
}
