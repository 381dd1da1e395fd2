/*
 * Rewrites an SVG document from an input stream to an output stream so that its root viewBox
 * becomes "0 0 newDocW newDocH", with the old content fitted or cropped and centred. convert
 * drives a pull parser and echoes its events to a serializer; each start tag goes through
 * writeElement. For <svg>, writeElement parses the viewBox and rebuilds the one Matrix shared
 * across the whole conversion. It then maps circle, ellipse, rect, polygon and polyline
 * coordinates through that matrix, prefixes a matrix() transform on path, and copies other
 * elements unchanged. Shapes that come before any <svg> tag see the identity matrix a new Matrix
 * starts with.
 */
package app.core;

import android.graphics.Matrix;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;
import kotlin.enums.EnumEntries;
import kotlin.text.StringsKt;
import kotlin.TuplesKt;
import kotlin.enums.EnumEntriesKt;

/**
 * Stateless singleton; the static helpers reach the instance method formatFloat through INSTANCE.
 */
public final class SvgRatioChanger {
    @NotNull
    public static final SvgRatioChanger INSTANCE = new SvgRatioChanger();

    private SvgRatioChanger() {}

    /**
     * FIT takes the smaller of the two axis scales so the whole viewBox stays visible; CROP takes
     * the larger so the new document is filled and overflow is cut off.
     */
    public enum ScaleMode {
        FIT,
        CROP;

        private static final EnumEntries<ScaleMode> ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<ScaleMode> getEntries() {
            return ENTRIES;
        }
    }

    /**
     * Immutable four-number value parsed from a viewBox attribute; w and h become divisors in
     * applyViewBoxMatrix.
     */
    public static final class ViewBox {
        private final float minX;
        private final float minY;
        private final float w;
        private final float h;

        public ViewBox(float minX, float minY, float w, float h) {
            this.minX = minX;
            this.minY = minY;
            this.w = w;
            this.h = h;
        }

        /**
         * Each set bit of i keeps the current field instead of the passed value: 1 minX, 2 minY, 4
         * w, 8 h; for example, i=4 copies with w taken from viewBox and f3 ignored.
         */
        public static ViewBox copy$default(ViewBox viewBox, float f, float f2, float f3, float f4, int i, Object obj) {
            if ((i & 1) != 0) {
                f = viewBox.minX;
            }
            float f5 = f;
            if ((i & 2) != 0) {
                f2 = viewBox.minY;
            }
            float f6 = f2;
            if ((i & 4) != 0) {
                f3 = viewBox.w;
            }
            float f7 = f3;
            if ((i & 8) != 0) {
                f4 = viewBox.h;
            }
            return viewBox.copy(f5, f6, f7, f4);
        }

        @NotNull
        public final ViewBox copy(float minX, float minY, float w, float h) {
            return new ViewBox(minX, minY, w, h);
        }

        public final float getMinX() {
            return this.minX;
        }

        public final float getMinY() {
            return this.minY;
        }

        public final float getW() {
            return this.w;
        }

        public final float getH() {
            return this.h;
        }

        public final float component1() {
            return this.minX;
        }

        public final float component2() {
            return this.minY;
        }

        public final float component3() {
            return this.w;
        }

        public final float component4() {
            return this.h;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewBox)) {
                return false;
            }
            ViewBox viewBox = (ViewBox) other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches the floatToIntBits-based hashCode.
            if (Float.compare(minX, viewBox.minX) != 0) {
                return false;
            }
            if (Float.compare(minY, viewBox.minY) != 0) {
                return false;
            }
            if (Float.compare(w, viewBox.w) != 0) {
                return false;
            }
            return Float.compare(h, viewBox.h) == 0;
        }

        @Override
        public int hashCode() {
            return ((Float.floatToIntBits(minX) * 31 + Float.floatToIntBits(minY)) * 31
                    + Float.floatToIntBits(w)) * 31 + Float.floatToIntBits(h);
        }

        @Override
        @NotNull
        public String toString() {
            return "ViewBox(minX=" + minX + ", minY=" + minY + ", w=" + w + ", h=" + h + ")";
        }
    }

    static float toFloatOrDefault$default(String str, float f, int i, Object obj) {
        // Bit 2 of i substitutes the default 0 for f.
        return toFloatOrDefault(str, (i & 2) != 0 ? 0.0f : f);
    }

    // Scales a length by the matrix's horizontal factor.
    private static final float mapLength(Matrix matrix, float f) {
        // Mapping both the origin and (f, 0) and subtracting cancels the translation; for example,
        // with scale 2 and translate 10, x maps to 10 and 2f+10, giving 2f. Only the x axis is
        // read, which matches the y factor because applyViewBoxMatrix scales uniformly.
        float[] fArr = {0.0f, 0.0f};
        float[] fArr2 = {f, 0.0f};
        matrix.mapPoints(fArr);
        matrix.mapPoints(fArr2);
        return fArr2[0] - fArr[0];
    }

    private static final ViewBox parseViewBox(String value) {
        String trim = StringsKt.trim(value).toString();
        // Splitting "0, 0 100 50" yields an empty piece between the comma and the space; the blank
        // filter below drops it, leaving four numbers.
        List<String> parts = new Regex("\\s+|,").split(trim, 0);
        ArrayList<String> arrayList = new ArrayList<>();
        for (String part : parts) {
            if (!StringsKt.isBlank(part)) {
                arrayList.add(part);
            }
        }
        // Tokens beyond the fourth are ignored, fewer than four throw IllegalArgumentException,
        // and a non-numeric token makes parseFloat throw NumberFormatException.
        if (arrayList.size() >= 4) {
            return new ViewBox(Float.parseFloat(arrayList.get(0)), Float.parseFloat(arrayList.get(1)), Float.parseFloat(arrayList.get(2)), Float.parseFloat(arrayList.get(3)));
        }
        throw new IllegalArgumentException(("Invalid viewBox: " + value).toString());
    }

    private static final String getAttribute(XmlPullParser xmlPullParser, String name) {
        // Looks the name up with no namespace and returns null when the attribute is absent.
        return xmlPullParser.getAttributeValue(null, name);
    }

    private static final float toFloatOrDefault(String str, float f) {
        Float f2;
        // Keeps the default when str is null or not a plain number; Kotlin's toFloatOrNull returns
        // null for text such as "12px", so that yields f.
        if (!(str == null || (f2 = StringsKt.toFloatOrNull(str)) == null)) {
            f = f2.floatValue();
        }
        return f;
    }

    /**
     * Needs an even token count of at least four, at least two points. With scale 2 and translate
     * 5, "1 2,3 4" maps to (7,9) and (11,13) and is written as "7,9 11,13": commas inside a pair,
     * spaces between pairs.
     */
    private static final String transformPoints(Matrix matrix, String points) {
        String trim = StringsKt.trim(points).toString();
        Iterable<String> parts = new Regex("[,\\s]+").split(trim, 0);
        List<String> tokens = new ArrayList<>();
        for (String element : parts) {
            if (!StringsKt.isBlank(element)) {
                tokens.add(element);
            }
        }
        if (tokens.size() >= 4 && tokens.size() % 2 == 0) {
            StringBuilder sb = new StringBuilder();
            for (int i2 = 0; i2 < tokens.size(); i2 += 2) {
                Pair<Float, Float> mapped = mapPoint(matrix, Float.parseFloat(tokens.get(i2)), Float.parseFloat(tokens.get(1 + i2)));
                float x = mapped.lsMnbA().floatValue();
                float y = mapped.VTDGYE().floatValue();
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                SvgRatioChanger changer = SvgRatioChanger.INSTANCE;
                sb.append(changer.formatFloat(x));
                sb.append(',');
                sb.append(changer.formatFloat(y));
            }
            return sb.toString();
        }
        throw new IllegalArgumentException(("Invalid points: " + points).toString());
    }

    private static final Pair<Float, Float> mapPoint(Matrix matrix, float f, float f2) {
        float[] pts = new float[]{f, f2};
        // Unlike mapLength, the full matrix applies here, translation included, because a point
        // position moves with the offset.
        matrix.mapPoints(pts);
        return TuplesKt.to(pts[0], pts[1]);
    }

    // Drops trailing zeros and a trailing dot.
    private final String formatFloat(float value) {
        String s = String.valueOf(value);
        // The check for '.' keeps integers such as "10" intact; 10.0 becomes "10.0", then "10."
        // and then "10", because the dot stops the zero trimming before it reaches the integer
        // digits.
        if (StringsKt.contains$default(s, '.', false, 2, (Object) null)) {
            return StringsKt.trimEnd(StringsKt.trimEnd(s, '0'), '.');
        }
        return s;
    }

    // Fits or crops the viewBox into the new document and centres it.
    private static final void applyViewBoxMatrix(float f, float f2, ScaleMode mode, Matrix matrix, ViewBox viewBox) {
        // Example: viewBox 0 0 100 50 into 200×200 gives sx=2 and sy=4. FIT picks s=2, so the
        // content is 200×100, centred by translating (0, 50). CROP picks s=4, so the content is
        // 400×200, translated by (-100, 0).
        float sx = f / viewBox.getW();
        float sy = f2 / viewBox.getH();
        float s = mode == ScaleMode.FIT ? Math.min(sx, sy) : Math.max(sx, sy);
        float contentW = viewBox.getW() * s;
        float contentH = viewBox.getH() * s;
        // The reset clears values left by an earlier <svg> in the same conversion. The post-calls
        // then run in order: shift the viewBox corner to the origin, scale, and centre; swapping
        // them would scale the offsets too.
        matrix.reset();
        matrix.postTranslate(-viewBox.getMinX(), -viewBox.getMinY());
        matrix.postScale(s, s);
        matrix.postTranslate((f - contentW) / 2.0f, (f2 - contentH) / 2.0f);
    }

    private static final void copyAttributes(XmlPullParser xml, XmlSerializer out, Set<String> set) throws IOException {
        // Copies, in source order and with a null namespace, every attribute whose name is not in
        // set; the caller then writes the excluded ones with mapped values.
        int attributeCount = xml.getAttributeCount();
        for (int index = 0; index < attributeCount; index++) {
            String attributeName = xml.getAttributeName(index);
            if (!set.contains(attributeName)) {
                out.attribute((String) null, attributeName, xml.getAttributeValue(index));
            }
        }
    }

    public static void convert$default(SvgRatioChanger changer, InputStream inputStream, OutputStream outputStream, float f, float f2, ScaleMode scaleMode, int i, Object obj) throws IOException, XmlPullParserException {
        // Bit 16 of i selects FIT as the default scale mode.
        if ((i & 16) != 0) {
            scaleMode = ScaleMode.FIT;
        }
        changer.convert(inputStream, outputStream, f, f2, scaleMode);
    }

    public final void convert(@NotNull InputStream inputStream, @NotNull OutputStream outputStream, float newDocW, float newDocH, @NotNull ScaleMode mode) throws IOException, XmlPullParserException {
        InputStream inputStream2 = inputStream;
        OutputStream outputStream2 = outputStream;
        boolean z = true;
        // Both sizes must be strictly positive; zero, negatives and NaN, for which the comparison
        // is false, fall through to the IllegalArgumentException at the end.
        if (!(newDocW > 0.0f) || !(newDocH > 0.0f)) {
            z = false;
        }
        if (z) {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(inputStream2, (String) null);
            XmlSerializer serializer = factory.newSerializer();
            serializer.setOutput(outputStream2, "UTF-8");
            serializer.startDocument("UTF-8", Boolean.TRUE);
            Ref.ObjectRef<ViewBox> currentViewBox = new Ref.ObjectRef<>();
            Matrix matrix = new Matrix();
            // Event codes are XmlPullParser constants: 1 END_DOCUMENT ends the loop, 2 START_TAG,
            // 3 END_TAG, 4 TEXT, 5 CDSECT and 9 COMMENT are echoed, and no other event type is
            // written.
            int event = parser.getEventType();
            while (event != 1) {
                switch (event) {
                    case 2:
                        // Namespace declarations new at this depth lie between the counts at
                        // depth-1 and depth. setPrefix must come before startTag so the serializer
                        // declares them on this element; a null prefix, meaning the default
                        // namespace, becomes "".
                        for (int ns = parser.getNamespaceCount(parser.getDepth() - 1); ns < parser.getNamespaceCount(parser.getDepth()); ns++) {
                            String prefix = parser.getNamespacePrefix(ns);
                            serializer.setPrefix(prefix == null ? "" : prefix, parser.getNamespaceUri(ns));
                        }
                        String name = parser.getName();
                        // Writes only the start tag and its attributes; the closing tag comes from
                        // the later END_TAG event.
                        writeElement(serializer, currentViewBox, newDocW, newDocH, parser, mode, matrix, name);
                        break;
                    case 3:
                        serializer.endTag(parser.getNamespace(), parser.getName());
                        break;
                    case 4:
                        serializer.text(parser.getText());
                        break;
                    case 5:
                        serializer.cdsect(parser.getText());
                        break;
                    case 9:
                        serializer.comment(parser.getText());
                        break;
                }
                event = parser.next();
            }
            // The streams are not closed here; they stay with the caller, and flush pushes
            // buffered output into the stream.
            serializer.endDocument();
            serializer.flush();
            return;
        }
        throw new IllegalArgumentException("newDocW/newDocH must be > 0".toString());
    }

    private static final void writeElement(XmlSerializer serializer, Ref.ObjectRef<ViewBox> currentViewBox, float newDocW, float newDocH,
            XmlPullParser parser, ScaleMode mode, Matrix matrix, String name) throws IOException {
        // The local name picks the branch, and the matrix at this point is whatever the most
        // recent <svg> start tag set.
        serializer.startTag(parser.getNamespace(), name);
        switch (name) {
            case "ellipse": {
                // Geometry attributes are left out of the copy so they are written once, mapped;
                // any that are missing or unparsable count as 0.
                copyAttributes(parser, serializer, SetsKt.setOf(new String[]{"cx", "cy", "rx", "ry"}));
                float cx = toFloatOrDefault(getAttribute(parser, "cx"), 0.0f);
                float cy = toFloatOrDefault(getAttribute(parser, "cy"), 0.0f);
                float rx = toFloatOrDefault(getAttribute(parser, "rx"), 0.0f);
                float ry = toFloatOrDefault(getAttribute(parser, "ry"), 0.0f);
                Pair<Float, Float> center = mapPoint(matrix, cx, cy);
                float x = center.lsMnbA().floatValue();
                float y = center.VTDGYE().floatValue();
                SvgRatioChanger changer = SvgRatioChanger.INSTANCE;
                serializer.attribute(null, "cx", changer.formatFloat(x));
                serializer.attribute(null, "cy", changer.formatFloat(y));
                // Radii go through mapLength so the translation part of the matrix does not shift
                // them.
                serializer.attribute(null, "rx", changer.formatFloat(mapLength(matrix, rx)));
                serializer.attribute(null, "ry", changer.formatFloat(mapLength(matrix, ry)));
                return;
            }
            case "circle": {
                copyAttributes(parser, serializer, SetsKt.setOf(new String[]{"cx", "cy", "r"}));
                float cx = toFloatOrDefault(getAttribute(parser, "cx"), 0.0f);
                float cy = toFloatOrDefault(getAttribute(parser, "cy"), 0.0f);
                float r = toFloatOrDefault(getAttribute(parser, "r"), 0.0f);
                Pair<Float, Float> center = mapPoint(matrix, cx, cy);
                float x = center.lsMnbA().floatValue();
                float y = center.VTDGYE().floatValue();
                SvgRatioChanger changer = SvgRatioChanger.INSTANCE;
                serializer.attribute(null, "cx", changer.formatFloat(x));
                serializer.attribute(null, "cy", changer.formatFloat(y));
                serializer.attribute(null, "r", changer.formatFloat(mapLength(matrix, r)));
                return;
            }
            // Leaves the switch to reach the shared points handling below, as polyline does.
            case "polygon":
                break;
            case "svg": {
                String viewBoxValue = getAttribute(parser, "viewBox");
                if (viewBoxValue == null) {
                    // An <svg> without viewBox stops the conversion, since the matrix cannot be
                    // built.
                    throw new IllegalStateException("Missing viewBox on <svg>");
                }
                ViewBox viewBox = parseViewBox(viewBoxValue);
                applyViewBoxMatrix(newDocW, newDocH, mode, matrix, viewBox);
                currentViewBox.element = viewBox;
                // width and height are dropped, so the rewritten viewBox alone sets the document
                // size; for example, viewBox "0 0 100 50" with 200×200 becomes "0 0 200 200".
                copyAttributes(parser, serializer, SetsKt.setOf(new String[]{"viewBox", "width", "height"}));
                SvgRatioChanger changer = SvgRatioChanger.INSTANCE;
                serializer.attribute(null, "viewBox", "0 0 " + changer.formatFloat(newDocW) + " " + changer.formatFloat(newDocH));
                return;
            }
            case "path": {
                // Path data is not rewritten; the matrix goes ahead of any own transform instead.
                copyAttributes(parser, serializer, SetsKt.setOf("transform"));
                float[] m = new float[9];
                matrix.getValues(m);
                String transform = getAttribute(parser, "transform");
                SvgRatioChanger changer = SvgRatioChanger.INSTANCE;
                // Android's values map to SVG matrix(a b c d e f) as scaleX, skewY, skewX, scaleY,
                // transX, transY, so FIT at scale 2 with shift (0, 50) writes "matrix(2 0 0 2 0
                // 50)". Placed first in the transform list, it applies after the path's own
                // transform.
                serializer.attribute(null, "transform", "matrix(" + changer.formatFloat(m[Matrix.MSCALE_X]) + " " + changer.formatFloat(m[Matrix.MSKEW_Y]) + " "
                        + changer.formatFloat(m[Matrix.MSKEW_X]) + " " + changer.formatFloat(m[Matrix.MSCALE_Y]) + " " + changer.formatFloat(m[Matrix.MTRANS_X]) + " "
                        + changer.formatFloat(m[Matrix.MTRANS_Y]) + ")" + (transform == null ? "" : " " + transform));
                return;
            }
            case "rect": {
                copyAttributes(parser, serializer, SetsKt.setOf(new String[]{"x", "y", "width", "height", "rx", "ry"}));
                float rectX = toFloatOrDefault(getAttribute(parser, "x"), 0.0f);
                float rectY = toFloatOrDefault(getAttribute(parser, "y"), 0.0f);
                float width = toFloatOrDefault(getAttribute(parser, "width"), 0.0f);
                float height = toFloatOrDefault(getAttribute(parser, "height"), 0.0f);
                float rx = toFloatOrDefault(getAttribute(parser, "rx"), 0.0f);
                float ry = toFloatOrDefault(getAttribute(parser, "ry"), 0.0f);
                Pair<Float, Float> origin = mapPoint(matrix, rectX, rectY);
                float x = origin.lsMnbA().floatValue();
                float y = origin.VTDGYE().floatValue();
                float mappedWidth = mapLength(matrix, width);
                float mappedHeight = mapLength(matrix, height);
                SvgRatioChanger changer = SvgRatioChanger.INSTANCE;
                serializer.attribute(null, "x", changer.formatFloat(x));
                serializer.attribute(null, "y", changer.formatFloat(y));
                serializer.attribute(null, "width", changer.formatFloat(mappedWidth));
                serializer.attribute(null, "height", changer.formatFloat(mappedHeight));
                // Corner radii are written only when positive, so missing, zero or negative rx and
                // ry leave the output without them.
                if (rx > 0.0f) {
                    serializer.attribute(null, "rx", changer.formatFloat(mapLength(matrix, rx)));
                }
                if (ry > 0.0f) {
                    serializer.attribute(null, "ry", changer.formatFloat(mapLength(matrix, ry)));
                }
                return;
            }
            case "polyline":
                break;
            default: {
                copyAttributes(parser, serializer, SetsKt.emptySet());
                return;
            }
        }
        // polygon and polyline
        copyAttributes(parser, serializer, SetsKt.setOf("points"));
        String points = getAttribute(parser, "points");
        if (points == null) {
            throw new IllegalStateException((name + " missing points").toString());
        }
        serializer.attribute(null, "points", transformPoints(matrix, points));
    }
}
