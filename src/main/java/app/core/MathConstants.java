/*
 * Non-instantiable holder that re-exports Java's E and PI as double constants.
 */
package app.core;

public final class MathConstants extends wz5 {
    
    public static final double E = Math.E;
    
    public static final double PI = Math.PI;
    
    private MathConstants() {}
}
