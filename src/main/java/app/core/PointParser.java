/*
 * Reads points, floats and colours from an e45 token reader and multiplies point coordinates by a
 * scale the caller supplies. readPoint peeks the next token with sVfWpR and dispatches to an
 * array, object or bare-number reader. readPoints loops readPoint over a list of arrays, and
 * readObjectPoint uses readFloat for each named coordinate.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class PointParser {
    /**
     * Name table for HpXWtC: index 0 is x, 1 is y, and any other result is an unlisted key.
     */
    private static final e45.HNZNZHUY xyNames = e45.HNZNZHUY.lsMnbA("x", "y");

    private PointParser() {
    }

    private static PointF readNumberPoint(e45 reader, float scale) throws IOException {
        float x = (float)reader.jnsMnB();
        float y = (float)reader.jnsMnB();

        // Values after the first two are consumed with WdBoWE while WBmDia holds, so trailing
        // values such as a third coordinate are gone before the caller's lMBPdK.
        while(reader.WBmDia()) {
            reader.WdBoWE();
        }

        // Example: x 2 and y 3 with scale 1.5 yield (3, 4.5).
        return new PointF(x * scale, y * scale);
    }

    static List<PointF> readPoints(e45 reader, float scale) throws IOException {
        List<PointF> points = new ArrayList<>();
        // Expects an outer array of inner arrays. Each inner array is entered here, its contents
        // are read by readPoint (the NUMBER branch for [x, y]), and it is then closed.
        reader.VTDGYE();

        while(reader.sVfWpR() == e45.FEIZHRYL.BEGIN_ARRAY) {
            reader.VTDGYE();
            points.add(readPoint(reader, scale));
            reader.lMBPdK();
        }

        reader.lMBPdK();
        return points;
    }

    static PointF readPoint(e45 reader, float scale) throws IOException {
        e45.FEIZHRYL token = reader.sVfWpR();
        switch (token) {
            case BEGIN_ARRAY:
                return readArrayPoint(reader, scale);
            case BEGIN_OBJECT:
                return readObjectPoint(reader, scale);
            case NUMBER:
                return readNumberPoint(reader, scale);
            default:
                StringBuilder sb = new StringBuilder();
                sb.append("Unknown point starts with ");
                sb.append(reader.sVfWpR());
                throw new IllegalArgumentException(sb.toString());
        }
    }

    @lq0
    static int readColor(e45 reader) throws IOException {
        reader.VTDGYE();
        // Channels are fractions scaled by 255 and truncated, so 0.5 gives 127 and 1.0 gives 255.
        // Alpha is fixed at 255, and a fourth value is consumed but not used.
        int red = (int)(reader.jnsMnB() * 255.0);
        int green = (int)(reader.jnsMnB() * 255.0);
        int blue = (int)(reader.jnsMnB() * 255.0);

        while(reader.WBmDia()) {
            reader.WdBoWE();
        }

        reader.lMBPdK();
        return Color.argb(255, red, green, blue);
    }

    private static PointF readArrayPoint(e45 reader, float scale) throws IOException {
        reader.VTDGYE();
        float x = (float)reader.jnsMnB();
        float y = (float)reader.jnsMnB();

        while(reader.sVfWpR() != e45.FEIZHRYL.END_ARRAY) {
            reader.WdBoWE();
        }

        reader.lMBPdK();
        return new PointF(x * scale, y * scale);
    }

    static float readFloat(e45 reader) throws IOException {
        e45.FEIZHRYL token = reader.sVfWpR();
        switch (token) {
            // Accepts a bare number, or an array whose first element is taken and whose remaining
            // elements are consumed; anything else throws IllegalArgumentException.
            case NUMBER:
                return (float)reader.jnsMnB();
            case BEGIN_ARRAY:
                reader.VTDGYE();
                float value = (float)reader.jnsMnB();

                while(reader.WBmDia()) {
                    reader.WdBoWE();
                }

                reader.lMBPdK();
                return value;
            default:
                StringBuilder sb = new StringBuilder();
                sb.append("Unknown value for token of type ");
                sb.append(token);
                throw new IllegalArgumentException(sb.toString());
        }
    }

    private static PointF readObjectPoint(e45 reader, float scale) throws IOException {
        reader.vIgvYr();
        // Coordinates default to 0 when the object omits x or y. Keys other than x and y go
        // through UNHeOj and WdBoWE.
        float x = 0.0F;
        float y = x;

        while(reader.WBmDia()) {
            int nameIndex = reader.HpXWtC(xyNames);
            if (nameIndex != 0) {
                if (nameIndex != 1) {
                    reader.UNHeOj();
                    reader.WdBoWE();
                } else {
                    y = readFloat(reader);
                }
            } else {
                x = readFloat(reader);
            }
        }

        reader.htbcks();
        return new PointF(x * scale, y * scale);
    }
}
