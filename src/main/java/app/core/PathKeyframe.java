/*
 * A PointF keyframe that copies another keyframe's values, interpolators and frames, and adds a
 * Path between its start and end points. The source's startPoint and endPoint are passed as extra
 * inputs to PathUtils.createPath.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;

public class PathKeyframe extends Keyframe2<PointF> {
   @Nullable2
   private Path path;
   private final Keyframe2<PointF> source;

   public PathKeyframe(Composition composition, Keyframe2<PointF> keyframe) {
      super(composition, (PointF)keyframe.startValue, (PointF)keyframe.endValue, keyframe.interpolator, keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
      this.source = keyframe;
      this.updatePath();
   }

   public void updatePath() {
      boolean equalPoints;
      // PointF.equals(x, y) compares coordinates exactly. Identical points therefore leave path
      // unchanged, and path stays null if it was never built.
      if (this.endValue != null && this.startValue != null && ((PointF)this.startValue).equals(((PointF)this.endValue).x, ((PointF)this.endValue).y)) {
         equalPoints = true;
      } else {
         equalPoints = false;
      }

      if (this.startValue != null && this.endValue != null && !equalPoints) {
         PointF start = (PointF)this.startValue;
         PointF end = (PointF)this.endValue;
         this.path = PathUtils.createPath(start, end, this.source.startPoint, this.source.endPoint);
      }

   }

   @Nullable2
   Path getPath() {
      return this.path;
   }
}
