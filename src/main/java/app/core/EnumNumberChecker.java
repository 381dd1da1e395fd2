package app.core;

/** Accepts numbers that map to a defined enum value. */
final class EnumNumberChecker implements NumberChecker {

    /**
     * Stateless, so this one instance is shared by every caller.
     */
    static final NumberChecker INSTANCE = new EnumNumberChecker();

    private EnumNumberChecker() {}

    @Override
    public boolean isDefined(int number) {
        return EnumLookup.findByNumber(number) != null;
    }
}
