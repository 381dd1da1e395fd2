/*
 * Reads an SVG document with a pull parser and turns its shapes into named slots, each holding a
 * transformed Path and its bounding box, along with the viewBox width and height. A stack of
 * matrices tracks nested transforms: svg, g and clipPath start tags push a combined matrix, their
 * end tags pop it, and each shape is mapped through the top matrix. Shapes inside a clipPath are
 * merged into that clip's path, and other shapes become numbered slots. If any clip path was
 * stored, the clip paths replace those slots in the order they were closed.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Utility to parse an SVG from an {@link InputStream} into a {@link SvgSpec}.
 * <p>
 * This fully-featured parser supports:
 * <ul>
 *   <li><code>&lt;clipPath id="..."&gt;</code> definitions grouped into logical slots</li>
 *   <li>Standalone shapes outside <code>&lt;clipPath&gt;</code> (path, rect, circle, ellipse, polygon, polyline)</li>
 *   <li>SVG <code>transform</code> attributes (translate, scale, rotate, matrix, skewX, skewY) on
 *   <code>&lt;svg&gt;</code>, <code>&lt;g&gt;</code> and <code>&lt;clipPath&gt;</code> elements</li>
 * </ul>
 * Shapes inherit the transforms of their enclosing elements.
 */
public final class SvgSlotParser {

    /** Shared instance of the parser */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Holds the parse entry point and static helpers. All parse state lives in locals of parse, so
     * one instance serves every call.
     */
    public static final class Companion {

        /**
         * The marker is ignored; this delegates to the private no-argument constructor so the
         * static Companion field can be built.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Parses an SVG input stream into an {@link SvgSpec} containing slots as bounding boxes & Paths.
         * @param input The SVG input stream
         * @return Parsed spec containing viewport size and slots
         * @throws IOException If reading fails
         * @throws XmlPullParserException If XML is malformed
         */
        @NotNull
        public final SvgSpec parse(@NotNull InputStream input) throws IOException, XmlPullParserException {
            // Namespace awareness makes getName return local names such as "path" even when the
            // document declares a default namespace; the null encoding in setInput lets the parser
            // detect it.
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(input, null);

            // Mutable holders let parseViewBox set the width and height from the svg tag; the
            // check after the loop rejects values that are not above zero.
            Ref.FloatRef vbW = new Ref.FloatRef();
            Ref.FloatRef vbH = new Ref.FloatRef();
            List<SvgSpec.ClipSlot> slots = new ArrayList<>();

            // Both clipPath and currentClipId are non-null only between a clipPath start tag and
            // its end tag. Shapes test both to decide whether they belong to the clip.
            Path clipPath = null;
            String currentClipId = null;
            // Unnamed slots are named slot-1, slot-2 and so on, in document order.
            Ref.IntRef slotCounter = new Ref.IntRef();

            // The stack starts with an identity matrix, so shapes outside any transformed element
            // keep their coordinates.
            ArrayStack<Matrix> matrixStack = new ArrayStack<>();
            matrixStack.add(new Matrix());
            // A LinkedHashMap keeps clip paths in the order their end tags were seen, and that
            // becomes slot order. A repeated id replaces the earlier path but keeps its first
            // position.
            Map<String, Path> clipPathMap = new LinkedHashMap<>();

            // The loop makes one pass over the events. Only start and end tags are acted on, and
            // text and other events just advance.
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        String tag = parser.getName();
                        // A start tag with no name is skipped instead of matched.
                        if (tag == null) break;
                        switch (tag) {
                            case "svg":
                                // The svg tag's own transform is pushed first, so everything
                                // inside it is mapped through it. A nested svg also pushes a
                                // matrix and overwrites the size with its own viewBox.
                                pushMatrix(parser, matrixStack);
                                parseViewBox(vbW, vbH, parser.getAttributeValue(null, "viewBox"));
                                break;

                            case "clipPath":
                                pushMatrix(parser, matrixStack);
                                // A clipPath without an id aborts the whole parse.
                                currentClipId = parser.getAttributeValue(null, "id");
                                if (currentClipId == null)
                                    throw new IllegalStateException("clipPath missing id");
                                clipPath = new Path();
                                break;

                            case "path": {
                                String d = parser.getAttributeValue(null, "d");
                                if (d == null) throw new IllegalStateException("path element missing 'd' attribute");
                                Path shape = PathParser.htbcks(d);
                                // The shape is transformed in place by the top matrix, so the
                                // stored geometry already includes every enclosing transform.
                                shape.transform(currentMatrix(matrixStack));

                                // Inside a clipPath a shape only adds to that clip's path. Outside
                                // one, each shape becomes its own slot.
                                if (currentClipId != null && clipPath != null) {
                                    clipPath.addPath(shape);
                                } else {
                                    addSlot(slots, slotCounter, shape, null);
                                }
                                break;
                            }

                            case "rect": {
                                // Missing or non-numeric attributes fall back to 0, so a rect
                                // without width or height becomes an empty rectangle at x, y
                                // instead of an error.
                                float x = getFloatAttribute(parser, "x", 0f);
                                float y = getFloatAttribute(parser, "y", 0f);
                                float w = getFloatAttribute(parser, "width", 0f);
                                float h = getFloatAttribute(parser, "height", 0f);
                                float rx = getFloatAttribute(parser, "rx", 0f);
                                float ry = getFloatAttribute(parser, "ry", rx);
                                Path rect = new Path();
                                // Rounded corners are used when either radius is positive; a
                                // missing ry takes the value of rx.
                                if (rx > 0f || ry > 0f)
                                    rect.addRoundRect(new RectF(x, y, x + w, y + h), rx, ry, Path.Direction.CW);
                                else
                                    rect.addRect(new RectF(x, y, x + w, y + h), Path.Direction.CW);
                                rect.transform(currentMatrix(matrixStack));

                                if (currentClipId != null && clipPath != null) {
                                    clipPath.addPath(rect);
                                } else {
                                    addSlot(slots, slotCounter, rect, null);
                                }
                                break;
                            }

                            case "circle": {
                                float cx = getFloatAttribute(parser, "cx", 0f);
                                float cy = getFloatAttribute(parser, "cy", 0f);
                                float r = getFloatAttribute(parser, "r", 0f);
                                // A circle with zero, negative or unparseable radius is dropped.
                                // It adds nothing to a clip and creates no slot.
                                if (r <= 0f) break;
                                Path circle = new Path();
                                // The oval is fitted to the bounding square: cx 10, cy 10, r 5
                                // gives bounds from 5,5 to 15,15.
                                circle.addOval(new RectF(cx - r, cy - r, cx + r, cy + r), Path.Direction.CW);
                                circle.transform(currentMatrix(matrixStack));

                                if (currentClipId != null && clipPath != null) {
                                    clipPath.addPath(circle);
                                } else {
                                    addSlot(slots, slotCounter, circle, null);
                                }
                                break;
                            }

                            case "ellipse": {
                                float cx = getFloatAttribute(parser, "cx", 0f);
                                float cy = getFloatAttribute(parser, "cy", 0f);
                                float rx = getFloatAttribute(parser, "rx", 0f);
                                float ry = getFloatAttribute(parser, "ry", 0f);
                                // Both radii must be positive. Unlike rect, a missing ry does not
                                // borrow rx, so such an ellipse is dropped.
                                if (rx <= 0f || ry <= 0f) break;
                                Path e = new Path();
                                e.addOval(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), Path.Direction.CW);
                                e.transform(currentMatrix(matrixStack));

                                if (currentClipId != null && clipPath != null) {
                                    clipPath.addPath(e);
                                } else {
                                    addSlot(slots, slotCounter, e, null);
                                }
                                break;
                            }

                            case "polygon": {
                                // True closes the outline back to the first point; polyline below
                                // passes false and stays open.
                                Path shape = parsePoints(parser, true);
                                shape.transform(currentMatrix(matrixStack));

                                if (currentClipId != null && clipPath != null) {
                                    clipPath.addPath(shape);
                                } else {
                                    addSlot(slots, slotCounter, shape, null);
                                }
                                break;
                            }

                            case "polyline": {
                                Path shape = parsePoints(parser, false);
                                shape.transform(currentMatrix(matrixStack));

                                if (currentClipId != null && clipPath != null) {
                                    clipPath.addPath(shape);
                                } else {
                                    addSlot(slots, slotCounter, shape, null);
                                }
                                break;
                            }

                            // g only contributes its transform. Unlisted tags such as defs are
                            // ignored, but shapes nested inside them are still handled by the
                            // cases above.
                            case "g":
                                pushMatrix(parser, matrixStack);
                                break;
                        }
                        break;

                    case XmlPullParser.END_TAG:
                        String endTag = parser.getName();
                        if (endTag == null) break;
                        // At a clipPath end tag, a copy of the collected path is stored under its
                        // id, even when no shape was added. The clip state is then cleared so
                        // later shapes become standalone slots.
                        if ("clipPath".equals(endTag)) {
                            if (currentClipId != null && clipPath != null)
                                clipPathMap.put(currentClipId, new Path(clipPath));
                            currentClipId = null;
                            clipPath = null;
                            // Only svg, g and clipPath push matrices, so only their end tags pop,
                            // which keeps the stack matched to nesting.
                            popMatrix(matrixStack);
                        } else if ("g".equals(endTag)) {
                            popMatrix(matrixStack);
                        } else if ("svg".equals(endTag)) {
                            popMatrix(matrixStack);
                        }
                        break;
                }
                event = parser.next();
            }

            // This rejects viewBox sizes of zero or below, such as the width in "0 0 0 100".
            if (vbW.element <= 0f || vbH.element <= 0f)
                throw new IllegalStateException("Invalid or missing viewBox size");

            // Clip paths, when present, replace the standalone shapes as slots
            if (!clipPathMap.isEmpty()) {
                slots.clear();
                for (Map.Entry<String, Path> entry : clipPathMap.entrySet()) {
                    String id = entry.getKey();
                    // Clip slots are named by their ids, so the slot counter does not advance for
                    // them.
                    addSlot(slots, slotCounter, entry.getValue(), id);
                }
            }

            // This is reached when there is no clipPath and every shape was dropped or none was
            // present.
            if (slots.isEmpty())
                throw new IllegalStateException("No slots found. Expected at least one shape or clipPath in SVG.");

            return new SvgSpec(vbW.element, vbH.element, slots);
        }

        // ===== Internal helpers =====
        private static Path parsePoints(XmlPullParser p, boolean closePath) {
            String pointsAttr = p.getAttributeValue(null, "points");
            if (pointsAttr == null)
                throw new IllegalStateException("polygon/polyline missing 'points' attribute");

            // Splits on any run of commas and whitespace, so "0,0 10,0 10,10" and "0 0, 10 0, 10
            // 10" both give six tokens.
            String[] tokens = StringUtils
                    .trim(pointsAttr)
                    .toString()
                    .split("[,\\s]+");

            // Blank tokens are dropped, such as the empty first token that split yields when the
            // string starts with a comma.
            List<String> cleanTokens = new ArrayList<>();
            for (String t : tokens)
                if (!StringUtils.isBlank(t))
                    cleanTokens.add(t);

            // At least two points are required and the coordinates must pair up: 6 tokens make 3
            // points, 5 tokens abort. A non-numeric token throws from parseFloat further on.
            if (cleanTokens.size() < 4 || cleanTokens.size() % 2 != 0)
                throw new IllegalStateException("Invalid points attribute: '" + pointsAttr + "'");

            Path path = new Path();
            path.moveTo(Float.parseFloat(cleanTokens.get(0)), Float.parseFloat(cleanTokens.get(1)));
            for (int i = 2; i < cleanTokens.size(); i += 2)
                path.lineTo(Float.parseFloat(cleanTokens.get(i)), Float.parseFloat(cleanTokens.get(i + 1)));
            if (closePath) path.close();
            return path;
        }

        /**
         * Returns def both when the attribute is absent and when its value does not parse, so bad
         * input passes without an error.
         */
        private static float getFloatAttribute(XmlPullParser p, String name, float def) {
            String val = p.getAttributeValue(null, name);
            if (val == null) return def;
            Float f = StringUtils.toFloatOrNull(val);
            return f != null ? f : def;
        }

        /**
         * Keeps only the third and fourth numbers, width and height. Min-x, min-y and any extra
         * parts are ignored, so "10 10 200 100" gives 200 by 100.
         */
        private static void parseViewBox(Ref.FloatRef w, Ref.FloatRef h, String viewBoxAttr) {
            if (viewBoxAttr == null || StringUtils.isBlank(viewBoxAttr))
                throw new IllegalStateException("Missing viewBox on <svg>");

            List<String> parts = new Regex("[\\s,]+").aqhbkW(
                    StringUtils
                            .trim(viewBoxAttr)
                            .toString(), 0);

            if (parts.size() < 4)
                throw new IllegalStateException("Invalid viewBox: " + viewBoxAttr);

            // A non-numeric width or height throws NumberFormatException here.
            w.element = Float.parseFloat(parts.get(2));
            h.element = Float.parseFloat(parts.get(3));
        }

        // === Matrix stack helpers ===
        private static Matrix currentMatrix(ArrayStack<Matrix> matrixStack) {
            return matrixStack.last();
        }

        /**
         * The child matrix is the parent's copy with the local transform pre-concatenated, so a
         * point is mapped by the child's transform first and then by the parent's. For example, a
         * g with translate(10,0) inside an svg with scale(2) maps x 1 to 22.
         */
        private static void pushMatrix(XmlPullParser p, ArrayStack<Matrix> matrixStack) {
            Matrix parent = currentMatrix(matrixStack);
            Matrix local = parseTransform(p.getAttributeValue(null, "transform"));
            Matrix combined = new Matrix(parent);
            if (local != null) combined.preConcat(local);
            matrixStack.addLast(combined);
        }

        /**
         * The bottom identity matrix is never removed, so extra end tags cannot empty the stack
         * and currentMatrix always has a value.
         */
        private static void popMatrix(ArrayStack<Matrix> matrixStack) {
            if (matrixStack.size() > 1) {
                matrixStack.removeLast();
            }
        }

        /**
         * Returns null for a missing or blank attribute, and pushMatrix treats null as no change.
         * Text outside the six recognised functions is not matched and is ignored.
         */
        private static Matrix parseTransform(String transform) {
            if (transform == null || StringUtils.isBlank(transform)) return null;
            Matrix m = new Matrix();

            Regex regex = new Regex("(matrix|translate|scale|rotate|skewX|skewY)\\s*\\(([^)]*)\\)");
            for (Iterator<MatchResult2> iterator = Regex.ubxEUf(regex, transform, 0, 2, null).iterator(); iterator.hasNext();) {
                MatchResult2 match = iterator.next();
                String name = match.getGroupValues().get(1);
                String args = StringUtils.trim(match.getGroupValues().get(2)).toString();

                Regex splitRegex = new Regex("[,\\s]+");
                Iterable tokensIt = splitRegex.aqhbkW(args, 0);
                List<String> tokens = new ArrayList<>();
                for (Object token : tokensIt) {
                    if (!StringUtils.isBlank((String) token)) {
                        tokens.add((String) token);
                    }
                }

                // Arguments that fail to parse are dropped, not rejected, so the remaining numbers
                // shift into earlier positions.
                List<Float> nums = new ArrayList<>();
                for (Iterator<String> it = tokens.iterator(); it.hasNext();) {
                    Float value = StringUtils.toFloatOrNull(it.next());
                    if (value != null) {
                        nums.add(value);
                    }
                }

                switch (name) {
                    // Each operation is pre-concatenated, so it applies before the operations to
                    // its left in the string.
                    case "translate":
                        // Each function needs at least one number; with none it has no effect.
                        if (!nums.isEmpty()) {
                            float tx = nums.get(0);
                            float ty = nums.size() > 1 ? nums.get(1) : 0f;
                            m.preTranslate(tx, ty);
                        }
                        break;
                    case "scale":
                        if (!nums.isEmpty()) {
                            float sx = nums.get(0);
                            // A single value scales both axes equally, so scale(2) becomes 2 by 2.
                            float sy = nums.size() > 1 ? nums.get(1) : sx;
                            m.preScale(sx, sy);
                        }
                        break;
                    case "rotate":
                        if (!nums.isEmpty()) {
                            float angle = nums.get(0);
                            // With three numbers the turn is about the given centre. With one or
                            // two it turns about the origin, and a lone second number is ignored.
                            if (nums.size() >= 3)
                                m.preRotate(angle, nums.get(1), nums.get(2));
                            else
                                m.preRotate(angle);
                        }
                        break;
                    case "skewX":
                        if (!nums.isEmpty()) {
                            // The angle in degrees becomes a shear factor through its tangent:
                            // skewX(45) gives 1, so x grows by one unit per unit of y.
                            float ax = (float) Math.tan(nums.get(0) * (float) Math.PI / 180f);
                            Matrix skew = new Matrix();
                            skew.setSkew(ax, 0f);
                            m.preConcat(skew);
                        }
                        break;
                    case "skewY":
                        if (!nums.isEmpty()) {
                            float ay = (float) Math.tan(nums.get(0) * (float) Math.PI / 180f);
                            Matrix skew = new Matrix();
                            skew.setSkew(0f, ay);
                            m.preConcat(skew);
                        }
                        break;
                    case "matrix":
                        // SVG lists matrix(a b c d e f) by columns, while setValues takes rows, so
                        // the values are placed as a c e, b d f, 0 0 1. Any count other than six
                        // is ignored.
                        if (nums.size() == 6) {
                            float a = nums.get(0), b = nums.get(1), c = nums.get(2), d = nums.get(3), e = nums.get(4), f = nums.get(5);
                            Matrix m2 = new Matrix();
                            m2.setValues(new float[]{a, c, e, b, d, f, 0, 0, 1});
                            m.preConcat(m2);
                        }
                        break;
                }
            }
            return m;
        }

        private static String nextSlotName(Ref.IntRef slotCounter) {
            // The counter is incremented before use, so the first name is slot-1.
            return "slot-" + (++slotCounter.element);
        }

        private static void addSlot(List<SvgSpec.ClipSlot> slots, Ref.IntRef slotCounter, Path p, String id) {
            RectF b = new RectF();
            // The bounds come from the path after its transform. The slot stores a copy of the
            // path, so later changes to the caller's path do not reach it.
            p.computeBounds(b, true);
            if (id == null) id = nextSlotName(slotCounter);
            slots.add(new SvgSpec.ClipSlot(id, new Path(p), b));
        }

        private Companion() {}
    }
}
