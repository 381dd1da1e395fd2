/*
 * Integer expression that adds a fixed offset to the value interpolated between a frame's start
 * and end at its end progress.
 */
package app.core;

public class SumIntegerExpression extends ValueExpression<Integer> {
    @Override
    public Integer evaluate(FrameInfo<Integer> frameInfo) {
        return MathUtils.lerp(frameInfo.getStartValue().intValue(), frameInfo.getEndValue().intValue(), frameInfo.getEndProgress()) + getValue(frameInfo).intValue();
    }

    public Integer getValue(FrameInfo<Integer> frameInfo) {
        // Without a static value this throws, so subclasses must set one or override getValue.
        Object obj = this.staticValue;
        if (obj != null) {
            return (Integer) obj;
        }
        throw new IllegalArgumentException("You must provide a static value in the constructor , call setValue, or override getValue.");
    }
}
