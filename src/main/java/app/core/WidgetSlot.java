/*
 * Layout helper that sizes itself around the first widget it references and, while the solver
 * runs, ties that widget's four edges to its own.
 */
package app.core;

public class WidgetSlot
extends PaddedHelperWidget {

    // Sizes to the first referenced widget plus padding, unless the size is exact.
    @Override
    public void onMeasure(int widthMode, int widthSize, int heightMode, int heightSize) {
        int paddingLeft = this.getPaddingLeft();
        int paddingRight = this.getPaddingRight();
        int paddingTop = this.getPaddingTop();
        int paddingBottom = this.getPaddingBottom();
        // Wanted size starts as the padding; for example, padding 8 on each side and a 100 by 40
        // child give 116 by 56 before the minimum sizes apply.
        int width = paddingLeft + paddingRight + 0;
        int height = paddingTop + paddingBottom + 0;
        if (this.widgetCount > 0) {
            width += this.widgets[0].getWidth();
            height += this.widgets[0].getHeight();
        }
        width = Math.max(this.getMinWidth(), width);
        height = Math.max(this.getMinHeight(), height);
        // Unless the mode is the exact one, mode Integer.MIN_VALUE caps the wanted size at
        // widthSize, mode 0 takes the wanted size, and any other mode yields 0; for example,
        // wanted 116 with a cap of 100 gives 100.
        if (widthMode != 1073741824) {
            widthSize = widthMode != Integer.MIN_VALUE ? (widthMode != 0 ? 0 : width) : Math.min(width, widthSize);
        }
        if (heightMode != 1073741824) {
            heightSize = heightMode != Integer.MIN_VALUE ? (heightMode != 0 ? 0 : height) : Math.min(height, heightSize);
        }
        this.setMeasure(widthSize, heightSize);
        this.setWidth(widthSize);
        this.setHeight(heightSize);
        // Requests the solver callback only when there is a widget to place.
        boolean hasWidget = this.widgetCount > 0;
        this.setNeedsSolverCallback(hasWidget);
    }

    // Pins the first referenced widget to all four edges of this one.
    @Override
    public void updateConstraints(SolverSystem system, boolean optimize) {
        super.updateConstraints(system, optimize);
        if (this.widgetCount > 0) {
            LayoutWidget widget = this.widgets[0];
            widget.resetConstraints();
            Anchor.Side side = Anchor.Side.LEFT;
            widget.connect(side, this, side);
            side = Anchor.Side.RIGHT;
            widget.connect(side, this, side);
            side = Anchor.Side.TOP;
            widget.connect(side, this, side);
            side = Anchor.Side.BOTTOM;
            widget.connect(side, this, side);
        }
    }
}
