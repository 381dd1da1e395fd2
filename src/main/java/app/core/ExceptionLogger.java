/*
 * Singleton Function3 that casts its argument to Exception, passes it to Logger5.log with an empty
 * message and returns null.
 */
package app.core;

final class ExceptionLogger implements Function3 {

    static final ExceptionLogger INSTANCE = new ExceptionLogger();

    private ExceptionLogger() {
    }

    @Override
    public final Object apply(Object object) {
        // A non-Exception argument fails here with ClassCastException.
        Exception e = (Exception) object;
        int MAX_DEPTH = TraceConfig.MAX_DEPTH;
        int MAX_SIZE = LimitDefaults.MAX_SIZE;
        Logger5.log("", e);
        return null;
    }
}
