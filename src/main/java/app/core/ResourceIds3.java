/*
 * Non-instantiable holder for one integer resource ID constant, kept in a nested class.
 */
package app.core;

public final class ResourceIds3 {
    private ResourceIds3() {
    }

    public static final class IdConstants {
        public static final int resourceId = 2132017850;

        private IdConstants() {
        }
    }
}
