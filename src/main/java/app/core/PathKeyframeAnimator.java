/*
 * Turns a keyframe pair into a Path by interpolating the two shapes at the given progress, passing
 * the result through any modifiers, then converting it. Both the interpolated shape and the Path
 * are reused fields, so each getValue call overwrites the Path returned by the previous one.
 */
package app.core;

import android.graphics.Path;

import androidx.annotation.Nullable;

import java.util.List;

public class PathKeyframeAnimator extends AbstractConverter<ShapeData, Path>
{
	private final ShapeData tmpShape = new ShapeData();
	private final Path path = new Path();
	private List<ShapeModifier> modifiers;
    
    public PathKeyframeAnimator(List<ListItem<ShapeData>> list) {
        super(list);
    }
	
	@Override
    public Path getValue(ListItem<ShapeData> animation, float keyframeProgress) {
        ShapeData startShapeData = animation.startValue;
        ShapeData endShapeData = animation.endValue;
        tmpShape.interpolate(startShapeData, endShapeData, keyframeProgress);
        ShapeData shape = tmpShape;
        if (modifiers != null) {
            // Modifiers are applied from last to first.
            for (int i = modifiers.size() - 1; i >= 0; i--) {
                shape = modifiers.get(i).modify(shape);
            }
        }
        ShapeUtils.toPath(shape, path);
        return path;
    }

    /**
     * Passing null skips modification in getValue.
     */
    public void setModifiers(@Nullable List<ShapeModifier> shapeModifiers)
    {
        this.modifiers = shapeModifiers;
    }
    
}
