package app.core;

/**
 * Helper functions for working with angles and other numeric values.
 */
@Abstract(Abstract.ApiScopeType.LIBRARY_GROUP)
public class AngleMath {

    private AngleMath() {}

    /**
     * Normalize angle to be between 0 and 359 inclusive.
     */
    public static int normalizeAngle(int angle) {
        // Java % keeps the dividend's sign, so negative results get 360 added: -90 gives 270, 725
        // gives 5, -360 gives 0.
        int result = angle % 360;
        return result < 0 ? result + 360 : result;
    }

    /**
     * Clamps a value between `min` and `max` inclusive.
     */
    public static int clamp(int min, int max, int value) {
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        } else {
            return value;
        }
    }

    /**
     * Find direction to turn angle from to angle. Normalizes angles if necessary.
     *
     * @param fromAngle angle in degrees to start turn
     * @param toAngle angle in degrees to end turn
     * @return 1.0 if turning in the positive direction is not longer, -1.0 otherwise.
     */
    public static double turnDirection(double fromAngle, double toAngle) {
        // Size of the positive turn in [0, 360). From 350 to 10: -340 becomes 20, so 1.0. A turn
        // of exactly 180 also counts as positive.
        double anglePositiveDirection = normalizeAngle(toAngle - fromAngle);
        return anglePositiveDirection <= 180 ? 1.0 : -1.0;
    }

    /**
     * Multiplies a 3x3 matrix by a 3-element vector.
     *
     * @return A new double[3] when multiplied.
     */
    public static double[] multiplyVector(double[] vector, double[][] matrix) {

        // Row i of matrix is dotted with vector, so this is matrix times vector as a column. Both
        // need at least 3 entries.
        return new double[] {
            vector[0] * matrix[0][0] + vector[1] * matrix[0][1] + vector[2] * matrix[0][2],
            vector[0] * matrix[1][0] + vector[1] * matrix[1][1] + vector[2] * matrix[1][2],
            vector[0] * matrix[2][0] + vector[1] * matrix[2][1] + vector[2] * matrix[2][2]
        };
    }

    /**
     * Find sign of given value.
     *
     * @return -1 if a < 0, 0 if a == 0, 1 if a > 0
     */
    public static int sign(double a) {
        // NaN fails both tests and returns 1; -0.0 equals 0 and returns 0.
        if (a < 0) {
            return -1;
        }
        if (a == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Linear interpolate between 2 values.
     *
     * @param a the value at t = 0
     * @param b the value at t = 1
     * @param t interpolation ratio (typically between 0 and 1, inclusive)
     * @return linear interpolated value.
     */
    public static double lerp(double a, double b, double t) {
        // This form returns exactly a at t = 0 and exactly b at t = 1; t outside [0, 1]
        // extrapolates.
        return (1 - t) * a + t * b;
    }

    /**
     * Clamps a value between `min` and `max` inclusive.
     */
    public static double clamp(double min, double max, double value) {
        // NaN fails both comparisons and is returned unchanged.
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        } else {
            return value;
        }
    }

    /**
     * Normalize angle to be at least 0 and less than 360.
     */
    public static double normalizeAngle(double angle) {
        // Same sign handling as the int version, but fractions are kept: -90.5 gives 269.5.
        double result = angle % 360;
        return result < 0 ? result + 360 : result;
    }

    /**
     * Minimum angle between two angles. Given two angles, will return a value >= 0 and <= 180.
     *
     * @param angle1 first angle in degrees
     * @param angle2 second angle in degrees
     * @return angle between angle1 and angle2
     */
    public static double angleBetween(double angle1, double angle2) {
        // Example: 350 and 10 give |340 - 180| = 160, so the result is 20. It stays within [0,
        // 180] only while |angle1 - angle2| <= 360.
        return 180 - Math.abs(Math.abs(angle1 - angle2) - 180);
    }
}
