/*
 * Holds eleven string constants, code3001 through code3011, each set to the digits of its own
 * name.
 */
package app.core;

public class ErrorCodes {

    @NonNull2
    public static final String code3001 = "3001";
    @NonNull2
    public static final String code3002 = "3002";
    @NonNull2
    public static final String code3003 = "3003";
    @NonNull2
    public static final String code3004 = "3004";
    @NonNull2
    public static final String code3005 = "3005";
    @NonNull2
    public static final String code3006 = "3006";
    @NonNull2
    public static final String code3007 = "3007";
    @NonNull2
    public static final String code3008 = "3008";
    @NonNull2
    public static final String code3009 = "3009";
    @NonNull2
    public static final String code3010 = "3010";
    @NonNull2
    public static final String code3011 = "3011";

    /**
     * The private constructor keeps the class from being instantiated, so the constants are only
     * reached statically.
     */
    private ErrorCodes() {
    }
}
