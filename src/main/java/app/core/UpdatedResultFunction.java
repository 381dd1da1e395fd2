/*
 * Singleton mapper that ignores any input result and always returns UpdateResults.RESULT_UPDATED.
 */
package app.core;

final class UpdatedResultFunction implements ValueMapper {

    static final UpdatedResultFunction INSTANCE = new UpdatedResultFunction();

    private UpdatedResultFunction() {
    }

    @Override
    public final Object apply(Object result) {
        return UpdateResults.RESULT_UPDATED;
    }

}
