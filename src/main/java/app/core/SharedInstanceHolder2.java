package app.core;

final class SharedInstanceHolder2 {


    /**
     * Created once, eagerly, during the JVM's thread-safe class initialization.
     */
    private static final SharedInstance instance = new SharedInstance();

    /**
     * Get shared instance
     *
     * @return {@link SharedInstance}
     */
    static SharedInstance getInstance() {
        return instance;
    }


}
