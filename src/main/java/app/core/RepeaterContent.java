/*
 * Draws a group of Lottie contents several times, placing each copy with the repeater transform
 * and fading it between a start and an end opacity. The constructor registers the copy-count,
 * offset and transform animations with the layer and listens to them, so any change invalidates
 * the drawable. absorbContents must run first: it builds the ContentGroup from the contents that
 * come before this one, and draw, getBounds, setContents, getPath and resolveKeyPath all use that
 * group. getPath merges every copy into one reused Path.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import androidx.annotation.Nullable;

public class RepeaterContent
implements DrawingContent,
PathContent,
GreedyContent,
BaseKeyframeAnimation.AnimationListener,
KeyPathElement {
    /**
     * Built once in absorbContents; until then it is null, and every method that delegates to it
     * would throw NullPointerException.
     */
    private ContentGroup contents;
    private final BaseKeyframeAnimation<Float, Float> copies;
    private final LottieDrawable drawable;
    private final BaseKeyframeAnimation<Float, Float> offset;
    /**
     * Reused by every getPath call, which resets it, so a returned Path changes on the next call.
     */
    private final Path path;
    private final BaseLayer layer;
    /**
     * Scratch matrix that draw and getPath overwrite for each copy.
     */
    private final Matrix matrix = new Matrix();
    private final String name;
    private final boolean hidden;
    private final TransformKeyframeAnimation transform;

    public RepeaterContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, Repeater repeater) {
        this.path = new Path();
        this.drawable = lottieDrawable;
        this.layer = baseLayer;
        this.name = repeater.getName();
        this.hidden = repeater.isHidden();
        this.copies = repeater.getCopies().createAnimation();
        baseLayer.addAnimation(this.copies);
        this.copies.addUpdateListener(this);
        this.offset = repeater.getOffset().createAnimation();
        baseLayer.addAnimation(this.offset);
        this.offset.addUpdateListener(this);
        this.transform = repeater.getTransform().createAnimation();
        this.transform.addAnimationsToLayer(baseLayer);
        this.transform.addListener(this);
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int n) {
        // A fractional count is truncated for the loop: 2.7 copies draws indices 1 and 0, but the
        // opacity fraction still divides by 2.7. A count at or below zero draws nothing.
        float f = this.copies.getValue().floatValue();
        float f2 = this.offset.getValue().floatValue();
        // Opacities are percentages; dividing by 100 gives factors that scale the incoming alpha
        // n.
        float f3 = this.transform.getStartOpacity().getValue().floatValue() / 100.0f;
        float f4 = this.transform.getEndOpacity().getValue().floatValue() / 100.0f;
        // Copies are drawn from last to first, their opacity interpolated between start and end.
        int n2 = (int)f - 1;
        while (n2 >= 0) {
            // Reset from the parent matrix for each copy so that one copy's transform does not
            // pile onto the next.
            this.matrix.set(matrix);
            Matrix matrix2 = this.matrix;
            TransformKeyframeAnimation transformAnimation = this.transform;
            float f5 = n2;
            // Each copy is placed at its index plus the animated offset; with offset 0.5, copy 1
            // uses step 1.5.
            float f6 = f2 + f5;
            matrix2.preConcat(transformAnimation.getMatrixForRepeater(f6));
            // Example: alpha 255, start 100, end 50 and 4 copies give copy 0 alpha 255 and copy 2
            // 255 × 0.75 = 191. The fraction stops at 3/4, so copy 3 gets 159 and the end opacity
            // is never fully reached.
            float f7 = (float)n * MiscUtils.lerp(f3, f4, f5 / f);
            this.contents.draw(canvas, this.matrix, (int)f7);
            --n2;
        }
    }

    @Override
    public void setContents(List<Content> list, List<Content> list2) {
        this.contents.setContents(list, list2);
    }

    @Override
    public void getBounds(RectF rectF, Matrix matrix, boolean bl) {
        this.contents.getBounds(rectF, matrix, bl);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public <T> void addValueCallback(T t, @Nullable LottieValueCallback<T> callback) {
        // Transform properties are tried first; once the transform takes a callback, copies and
        // offset are not checked.
        if (this.transform.applyValueCallback(t, callback)) {
            return;
        }
        // Properties are matched by identity; any property other than these two is ignored.
        if (t == LottieProperty.REPEATER_COPIES) {
            this.copies.setValueCallback((LottieValueCallback<Float>) callback);
        } else if (t == LottieProperty.REPEATER_OFFSET) {
            this.offset.setValueCallback((LottieValueCallback<Float>) callback);
        }
    }

    @Override
    public void onValueChanged() {
        // Called by all three animations, so each change redraws the drawable.
        this.drawable.invalidateSelf();
    }

    @Override
    public void absorbContents(ListIterator<Content> listIterator) {
        // Only the first call takes contents; later calls leave the group unchanged.
        if (this.contents != null) {
            return;
        }
        // Move back to this content, then take over everything before it.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        // If this content is not in the list, the first loop rewinds to the start and the group
        // ends up empty.
        ArrayList<Content> arrayList = new ArrayList<Content>();
        while (listIterator.hasPrevious()) {
            arrayList.add(listIterator.previous());
            // Removing each taken content from the caller's list means those contents are drawn
            // only through this repeater.
            listIterator.remove();
        }
        // previous() yields the contents backwards, so reversing restores their list order.
        Collections.reverse(arrayList);
        this.contents = new ContentGroup(this.drawable, this.layer, "Repeater", this.hidden, arrayList, null);
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int n, List<KeyPath> list, KeyPath keyPath2) {
        // Resolves against the repeater itself first, then against each child that is a
        // KeyPathElement; other children are skipped.
        MiscUtils.resolveKeyPath(keyPath, n, list, keyPath2, this);
        for (int i = 0; i < this.contents.getContents().size(); ++i) {
            Content content = this.contents.getContents().get(i);
            if (!(content instanceof KeyPathElement)) continue;
            MiscUtils.resolveKeyPath(keyPath, n, list, keyPath2, (KeyPathElement)content);
        }
    }

    @Override
    public Path getPath() {
        Path path = this.contents.getPath();
        this.path.reset();
        float f = this.copies.getValue().floatValue();
        float f2 = this.offset.getValue().floatValue();
        // Uses the same copy order and offset as draw, but applies only the repeater transform,
        // with no parent matrix.
        for (int i = (int)f - 1; i >= 0; --i) {
            this.matrix.set(this.transform.getMatrixForRepeater(f2 + (float)i));
            this.path.addPath(path, this.matrix);
        }
        return this.path;
    }
}
