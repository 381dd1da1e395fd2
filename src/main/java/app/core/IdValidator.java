/*
 * Singleton id check that accepts an int only when FrameRate.findById returns a match for it.
 */
package app.core;

final class IdValidator implements IdChecker {
    static final IdChecker INSTANCE = new IdValidator();

    private IdValidator() {
    }

    @Override // app.core.IdChecker
    public boolean isValidId(int id) {
        return FrameRate.findById(id) != null;
    }
}
