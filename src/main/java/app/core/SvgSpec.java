/*
 * Reads an SVG frame through an XmlPullParser and turns each ellipse, circle, rect, polygon,
 * polyline and path element into a SlotSpec holding an Android Path and its computed bounds,
 * taking the document size from the viewBox width and height. Companion.parse walks the events
 * once, sharing float refs for the size and an int counter that numbers slots in document order,
 * and throws when the size is not positive or no slot was found. Companion.scaleTo then maps every
 * slot's path and bounds through one scale-and-center matrix into a new document size, returning a
 * new SvgSpec. SvgSpec and SlotSpec are value types with copy, component and equality members.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.Regex;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.graphics.PathParser;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Model of an SVG frame.
 * - Provides model classes (SlotSpec, SvgSpec).
 * - Includes a parser that reads an SVG frame and extracts slots (shapes).
 * - Allows scaling specs to a desired output size.
 *
 * docWidth/docHeight are the viewBox size of the SVG; slots are the shapes found in it.
 */
public final class SvgSpec
{
    /**
     * Single shared instance through which parse and scaleTo are reached.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Width from the third viewBox token after parse, or the target width after scaleTo; parse
     * only returns specs where both sizes are above zero.
     */
    private final float docWidth;
    private final float docHeight;
    @NotNull
    private final List<SlotSpec> slots;

    public SvgSpec(float docWidth, float docHeight, @NotNull List<SlotSpec> slots)
    {
        this.docWidth = docWidth;
        this.docHeight = docHeight;
        this.slots = slots;
    }

    // Default-argument bridge for copy
    public static SvgSpec copy$default(SvgSpec spec, float docWidth, float docHeight, List slots, int mask, Object unused)
    {
        // Each set mask bit means that argument was omitted and the current value is kept: bit 1
        // width, bit 2 height, bit 4 slots, so mask 5 keeps width and slots and replaces only the
        // height.
        if ((mask & 1) != 0)
        {
            docWidth = spec.docWidth;
        }

        if ((mask & 2) != 0)
        {
            docHeight = spec.docHeight;
        }

        if ((mask & 4) != 0)
        {
            slots = spec.slots;
        }

        return spec.copy(docWidth, docHeight, slots);
    }

    @NotNull
    public final List<SlotSpec> getSlots()
    {
        return this.slots;
    }

    public final float component1()
    {
        return this.docWidth;
    }

    public final float component2()
    {
        return this.docHeight;
    }

    @NotNull
    public final List<SlotSpec> component3()
    {
        return this.slots;
    }

    @NotNull
    public final SvgSpec copy(float docWidth, float docHeight, @NotNull List<SlotSpec> slots)
    {
        return new SvgSpec(docWidth, docHeight, slots);
    }

    @NotNull
    public String toString()
    {
        // The label reads SvgFrameSpec rather than the class name.
        return "SvgFrameSpec(docWidth=" + this.docWidth + ", docHeight=" + this.docHeight + ", slots=" + this.slots + ")";
    }

    public int hashCode()
    {
        // Hashing the float bits matches equals, which uses Float.compare: both tell 0.0 from -0.0
        // and treat NaN as equal to itself, so equal specs always hash alike.
        int result = Float.floatToIntBits(this.docWidth);
        result = result * 31 + Float.floatToIntBits(this.docHeight);
        result = result * 31 + this.slots.hashCode();
        return result;
    }

    public boolean equals(@Nullable Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (!(other instanceof SvgSpec))
        {
            return false;
        }
        else
        {
            SvgSpec spec = (SvgSpec) other;
            if (Float.compare(this.docWidth, spec.docWidth) != 0)
            {
                return false;
            }
            else if (Float.compare(this.docHeight, spec.docHeight) != 0)
            {
                return false;
            }
            else
            {
                // List equality in turn relies on SlotSpec.equals for each element, in order.
                return Intrinsics.areEqual(this.slots, spec.slots);
            }
        }
    }

    // How scaleTo fits the document into a new size: FIT keeps it whole, CROP fills the new size
    public static enum FitMode
    {
        /**
         * FIT takes the smaller of the two axis factors so the whole document stays inside the new
         * size with margins.
         */
        FIT,
        /**
         * CROP takes the larger factor so the new size is filled and the excess on one axis falls
         * outside it.
         */
        CROP;

        /**
         * Built once from values(), so getEntries returns the same list on every call.
         */
        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<FitMode> getEntries()
        {
            return entries;
        }
    }

    /**
     * One shape of the frame: an id of the form slot-N, its outline as a Path in document
     * coordinates, and that path's bounding box.
     */
    public static final class SlotSpec {
        @NotNull
        private final String id;
        @NotNull
        private final Path path;
        @NotNull
        private final RectF bounds;

        /**
         * Stores the given Path and RectF objects themselves; scaleTo copies both before
         * transforming, so existing slots are left unchanged.
         */
        public SlotSpec(@NotNull String id, @NotNull Path path, @NotNull RectF bounds) {
            super();
            this.id = id;
            this.path = path;
            this.bounds = bounds;
        }

        // Default-argument bridge for copy
        public static SlotSpec copy$default(SlotSpec slot, String id, Path path, RectF bounds, int mask, Object unused) {
            // Same mask scheme as SvgSpec.copy$default: bit 1 id, bit 2 path, bit 4 bounds.
            if ((mask & 1) != 0) {
                id = slot.id;
            }

            if ((mask & 2) != 0) {
                path = slot.path;
            }

            if ((mask & 4) != 0) {
                bounds = slot.bounds;
            }

            return slot.copy(id, path, bounds);
        }

        @NotNull
        public final Path getPath() {
            return this.path;
        }

        @NotNull
        public final RectF getBounds() {
            return this.bounds;
        }

        @NotNull
        public final String component1() {
            return this.id;
        }

        @NotNull
        public final Path component2() {
            return this.path;
        }

        @NotNull
        public final RectF component3() {
            return this.bounds;
        }

        @NotNull
        public final SlotSpec copy(@NotNull String id, @NotNull Path path, @NotNull RectF bounds) {
            return new SlotSpec(id, path, bounds);
        }

        @NotNull
        public String toString() {
            String id = this.id;
            Path path = this.path;
            RectF bounds = this.bounds;
            return "SlotSpec(id=" + id + ", path=" + path + ", bounds=" + bounds + ")";
        }

        public int hashCode() {
            int result = this.id.hashCode();
            result = result * 31 + this.path.hashCode();
            result = result * 31 + this.bounds.hashCode();
            return result;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SlotSpec)) {
                return false;
            } else {
                SlotSpec slot = (SlotSpec)other;
                // Compares id, then path, then bounds, stopping at the first mismatch.
                if (!Intrinsics.areEqual(this.id, slot.id)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.path, slot.path)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.bounds, slot.bounds);
                }
            }
        }

        @NotNull
        public final String getId() {
            return this.id;
        }
    }
    public final float getDocWidth() { return docWidth; }
    public final float getDocHeight() { return docHeight; }
    @SourceDebugExtension("SMAP\nSvgFrameSpec.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SvgFrameSpec.kt\ncom/example/core/pframe/svg/SvgFrameSpec$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,257:1\n1#2:258\n1557#3:259\n1628#3,3:260\n774#3:263\n865#3,2:264\n*S KotlinDebug\n*F\n+ 1 SvgFrameSpec.kt\ncom/example/core/pframe/svg/SvgFrameSpec$Companion\n*L\n235#1:259\n235#1:260,3\n86#1:263\n86#1:264,2\n*E\n")
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final SvgSpec parse(@NotNull InputStream input) throws IOException, XmlPullParserException {
            // Namespace awareness makes getName return the local name, so a prefixed element still
            // matches the tag cases below, while getAttributeValue with a null namespace reads
            // unprefixed attributes.
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser parser = factory.newPullParser();
            // A null encoding leaves the parser to determine the encoding from the stream.
            parser.setInput(input, null);

            // Result accumulators
            Ref.FloatRef docW = new Ref.FloatRef();
            // Both refs start at 0, so a document with no svg element keeps a zero size and fails
            // the check after the loop; the refs let parseViewBox write its results back.
            Ref.FloatRef docH = new Ref.FloatRef();
            final List<SlotSpec> slots = new ArrayList<>();

            // Internal id counter for slots
            Ref.IntRef slotCounter = new Ref.IntRef();

            // Iterate over XML elements
            int event = parser.getEventType();
            // Every start tag is visited wherever it sits in the tree, so a shape element at any
            // depth becomes a slot, in document order.
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if (tag != null) {

                            // shapes become slots
                            switch (tag) {
                                case "ellipse": {
                                    float cx = readFloatAttr(parser, "cx", 0.0F);
                                    float cy = readFloatAttr(parser, "cy", 0.0F);
                                    float rx = readFloatAttr(parser, "rx", 0.0F);
                                    float ry = readFloatAttr(parser, "ry", 0.0F);
                                    // A missing, unparsable or non-positive radius leaves the
                                    // default 0, so the ellipse adds no slot and does not advance
                                    // the id counter.
                                    if (rx > 0.0F && ry > 0.0F) {
                                        Path path = new Path();
                                        // Box from center plus and minus the radii, e.g. cx 50 and
                                        // rx 20 give left 30 and right 70.
                                        RectF ovalBox = new RectF(cx - rx, cy - ry, cx + rx, cy + ry);
                                        path.addOval(ovalBox, Path.Direction.CW);
                                        addSlot(slots, slotCounter, path);
                                    }
                                    break;
                                }

                                case "circle": {
                                    float cx = readFloatAttr(parser, "cx", 0.0F);
                                    float cy = readFloatAttr(parser, "cy", 0.0F);
                                    float r = readFloatAttr(parser, "r", 0.0F);
                                    // Same rule as ellipse: a circle without a positive r is
                                    // skipped entirely.
                                    if (r > 0.0F) {
                                        Path path = new Path();
                                        RectF circleBox = new RectF(cx - r, cy - r, cx + r, cy + r);
                                        path.addOval(circleBox, Path.Direction.CW);
                                        addSlot(slots, slotCounter, path);
                                    }
                                    break;
                                }

                                // Polygons are closed back to their first point; polylines below
                                // pass false and stay open.
                                case "polygon":
                                    addSlot(slots, slotCounter, parsePoints(parser, true));
                                    break;

                                // Each svg start tag overwrites the size, so a later svg element's
                                // viewBox replaces an earlier one, and one without a viewBox makes
                                // parseViewBox throw.
                                case "svg": {
                                    String vb = parser.getAttributeValue(null, "viewBox");
                                    parseViewBox(docW, docH, vb);
                                    break;
                                }

                                case "path": {
                                    String d = parser.getAttributeValue(null, "d");
                                    // Unlike the numeric shape attributes, which fall back to 0, a
                                    // path without d aborts the whole parse.
                                    if (d == null) {
                                        throw new IllegalStateException("path element missing 'd' attribute");
                                    }

                                    Path parsed = PathParser.createPathFromPathData(d);
                                    addSlot(slots, slotCounter, parsed);
                                    break;
                                }

                                case "rect": {
                                    float x = readFloatAttr(parser, "x", 0.0F);
                                    float y = readFloatAttr(parser, "y", 0.0F);
                                    float w = readFloatAttr(parser, "width", 0.0F);
                                    float h = readFloatAttr(parser, "height", 0.0F);
                                    // rx falls back to ry and then to 0, and ry falls back to rx,
                                    // so only ry="5" yields rx 5 and ry 5.
                                    float rx = readFloatAttr(parser, "rx", readFloatAttr(parser, "ry", 0.0F));
                                    float ry = readFloatAttr(parser, "ry", rx);
                                    // A rect always adds a slot, even with zero or missing width
                                    // and height.
                                    Path path = new Path();
                                    // One positive corner radius is enough to round the rect; the
                                    // other radius takes the same value when absent.
                                    if (rx > 0.0F || ry > 0.0F) {
                                        RectF roundBox = new RectF(x, y, x + w, y + h);
                                        path.addRoundRect(roundBox, rx, ry, Path.Direction.CW);
                                    } else {
                                        RectF box = new RectF(x, y, x + w, y + h);
                                        path.addRect(box, Path.Direction.CW);
                                    }

                                    addSlot(slots, slotCounter, path);
                                    break;
                                }

                                case "polyline":
                                    addSlot(slots, slotCounter, parsePoints(parser, false));
                                    break;

                                default:
                                    break;
                            }

                    }
                }
                // next() returns END_DOCUMENT after the last element, which ends the loop.
                event = parser.next();
            }

            // Validate parsed document
            if (docW.element <= 0.0F || docH.element <= 0.0F) {
                throw new IllegalStateException("Invalid or missing viewBox size");
            } else if (slots.isEmpty()) {
                throw new IllegalStateException("No slots found. Expected at least one shape in frame.svg");
            } else {
                return new SvgSpec(docW.element, docH.element, slots);
            }
        }

        private static String nextSlotId(Ref.IntRef counter)
        {
            // E.g. element 0 becomes 1 and the id is slot-1; ids follow the order in which slots
            // were added.
            int current = counter.element;
            counter.element = current + 1;
            return "slot-" + counter.element;
        }

        private static void parseViewBox(Ref.FloatRef docW, Ref.FloatRef docH, String val)
        {
            if (val == null || StringsKt.isBlank(val))
            {
                throw new IllegalStateException("Missing viewBox on <svg>");
            }
            else
            {
                String viewBox = StringsKt.trim(val).toString();
                // Splits on whitespace or a single comma with optional whitespace around it, so
                // "0 0 800 600" gives an 800 by 600
                // document. Float.parseFloat throws NumberFormatException for a non-numeric width
                // or height.
                List<String> parts = new Regex("\\s*,\\s*|\\s+").split(viewBox, 0);
                // Fewer than four tokens throws; tokens past the fourth are ignored.
                if (parts.size() >= 4)
                {
                    // Only the width and height of the viewBox are used
                    docW.element = Float.parseFloat(parts.get(2));
                    docH.element = Float.parseFloat(parts.get(3));
                }
                else
                {
                    throw new IllegalStateException("Invalid viewBox: " + val);
                }
            }
        }

        /**
         * Turns a points attribute into a Path: moveTo the first pair, lineTo each later pair,
         * then close it if requested, e.g. "0,0 10,0 10,10" gives six tokens, moveTo(0,0),
         * lineTo(10,0), lineTo(10,10).
         */
        private static Path parsePoints(XmlPullParser parser, boolean close)
        {
            String pointsAttr = parser.getAttributeValue(null, "points");
            if (pointsAttr == null) {
                throw new IllegalStateException("polygon/polyline missing 'points' attribute");
            }

            String trimmed = StringsKt.trim(pointsAttr).toString();
            // Any run of commas and whitespace is one separator, so "0, 0 10 ,0" splits the same
            // as "0 0 10 0".
            List<String> parts = new Regex("[,\\s]+").split(trimmed, 0);
            List<String> tokens = new ArrayList<>();

            // Skip blank tokens
            for (String token : parts)
            {
                if (!StringsKt.isBlank(token))
                {
                    tokens.add(token);
                }
            }

            // At least two points and a whole number of x,y pairs are required; an odd count such
            // as five tokens throws.
            if (tokens.size() >= 4 && tokens.size() % 2 == 0)
            {
                Path p = new Path();
                p.moveTo(Float.parseFloat(tokens.get(0)), Float.parseFloat(tokens.get(1)));

                for(int idx = 2; idx < tokens.size(); idx += 2)
                {
                    // Float.parseFloat throws NumberFormatException on any non-numeric token,
                    // ending the parse.
                    p.lineTo(Float.parseFloat(tokens.get(idx)), Float.parseFloat(tokens.get(idx + 1)));
                }

                if (close)
                {
                    p.close();
                }

                return p;
            }

            throw new IllegalStateException("Invalid points attribute: '" + pointsAttr + "'");
        }

        private static void addSlot(List<SlotSpec> slots, Ref.IntRef counter, Path path)
        {
            // Bounds are computed once here from the path in document coordinates; scaleTo later
            // maps them instead of recomputing.
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            // The id is drawn only when a slot is really added, so skipped shapes leave no gaps in
            // the numbering.
            slots.add(new SlotSpec(nextSlotId(counter), path, bounds));
        }

        private static float readFloatAttr(XmlPullParser parser, String name, float defaultValue)
        {
            // An absent attribute or one that toFloatOrNull cannot read both return the default,
            // e.g. r="abc" yields 0 and the circle is skipped.
            String v = parser.getAttributeValue(null, name);
            if (v != null)
            {
                Float parsed = StringsKt.toFloatOrNull(v);
                if (parsed != null)
                {
                    defaultValue = parsed;
                }
            }

            return defaultValue;
        }

        // Default-argument bridge for readFloatAttr
        static float readFloatAttr$default(XmlPullParser parser, String name, float defaultValue, int mask, Object unused)
        {
            // Mask bit 4 marks the third argument as omitted, replacing it with 0.
            return readFloatAttr(parser, name, (mask & 4) != 0 ? 0.0F : defaultValue);
        }

        @NotNull
        public final SvgSpec scaleTo(@NotNull SvgSpec spec, float newDocW, float newDocH, @NotNull FitMode fitMode)
        {
            // Only the target size is validated; a spec whose own size is not positive is returned
            // unchanged rather than rejected.
            if (newDocW > 0.0F && newDocH > 0.0F)
            {
                float oldW = spec.getDocWidth();
                float oldH = spec.getDocHeight();
                if (!(oldW <= 0.0F) && !(oldH <= 0.0F))
                {
                    float sx = newDocW / oldW;
                    float sy = newDocH / oldH;
                    // E.g. 100 by 50 into 200 by 200 gives sx 2 and sy 4; FIT uses 2, yielding 200
                    // by 100 content, and CROP uses 4, yielding 400 by 200.
                    float s = fitMode == FitMode.FIT ? Math.min(sx, sy) : Math.max(sx, sy);
                    // Center the scaled document in the new size
                    float dx = (newDocW - oldW * s) / 2.0F;
                    // Continuing that example, FIT gives dx 0 and dy 50, while CROP gives dx -100
                    // and dy 0, shifting the overflow equally off both sides.
                    float dy = (newDocH - oldH * s) / 2.0F;
                    Matrix m = new Matrix();
                    m.postScale(s, s);
                    // postTranslate after postScale applies the shift after scaling, so dx and dy
                    // are in the new document's units.
                    m.postTranslate(dx, dy);
                    List<SlotSpec> oldSlots = spec.getSlots();
                    // Sized to the old slot count, as one scaled slot is produced per original.
                    List<SlotSpec> scaledSlots = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(oldSlots, 10));

                    for (SlotSpec slot : oldSlots)
                    {
                        // The path and bounds are copied before transforming, so the input spec's
                        // slots stay in their original coordinates.
                        Path p = new Path(slot.getPath());
                        p.transform(m);
                        RectF b = new RectF(slot.getBounds());
                        // With a uniform scale and a translation only, the mapped rectangle stays
                        // the exact bounds of the transformed path.
                        m.mapRect(b);
                        scaledSlots.add(new SlotSpec(slot.getId(), p, b));
                    }

                    // The result always takes the target size, even under CROP where slots may
                    // extend past it; slot ids are kept.
                    spec = new SvgSpec(newDocW, newDocH, scaledSlots);
                }

                return spec;
            }
            else
            {
                throw new IllegalArgumentException("newDocW/newDocH must be > 0");
            }
        }

        // Default-argument bridge for scaleTo
        public static SvgSpec scaleTo$default(Companion companion, SvgSpec spec, float newDocW, float newDocH, FitMode fitMode, int mask, Object unused)
        {
            // Mask bit 4 marks fitMode as omitted, defaulting it to FIT.
            if ((mask & 4) != 0)
            {
                fitMode = FitMode.FIT;
            }

            return companion.scaleTo(spec, newDocW, newDocH, fitMode);
        }
    }
}
