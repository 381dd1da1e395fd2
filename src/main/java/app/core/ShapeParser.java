/*
 * Reads one shape object from the reader: it scans keys up to the type key, noting an optional 'd'
 * integer on the way, then hands the reader to the parser for that type code and returns the
 * result. Keys the chosen parser leaves behind are skipped before the closing reader call, and a
 * missing type or an unknown code yields null.
 */
package app.core;

import java.io.IOException;

import app.core.c49;
import app.core.cd8;
import app.core.cp7;
import app.core.d94;
import app.core.e45;
import app.core.e49;
import app.core.g94;
import app.core.h51;
import app.core.hl5;
import app.core.l49;
import app.core.ln5;
import app.core.n49;
import app.core.om0;
import app.core.p49;
import app.core.p98;
import app.core.ua;
import app.core.vk8;
import androidx.annotation.Nullable;
import app.core.ye6;

class ShapeParser {
    private static final e45.HNZNZHUY TYPE_KEY = e45.HNZNZHUY.lsMnbA("ty", "d");

    private ShapeParser() {
    }

    @Nullable
    static h51 parseShape(e45 reader, ln5 composition) throws IOException {
        String type = null;
        // This default is passed only to the 'el' and 'sr' parsers, and it changes only when 'd'
        // comes before 'ty'; for example, keys d=3 then ty=el give om0 the value 3, while ty=el
        // first leaves it at 2.
        int cp = 2;

        reader.vIgvYr();
        // Reading stops at the type key; the remaining keys are read by the shape parser
        readKeys:
        while (reader.WBmDia()) {
            switch (reader.HpXWtC(TYPE_KEY)) {
                case 0:
                    type = reader.uyltfl();
                    // Leaving the loop here means everything after 'ty', including any later 'd',
                    // is left to the type-specific parser.
                    break readKeys;
                case 1:
                    cp = reader.ealvzx();
                    break;
                default:
                    reader.UNHeOj();
                    reader.WdBoWE();
                    break;
            }
        }

        // With no type key, the same closing call as on the normal path is made before returning
        // null.
        if (type == null) {
            reader.htbcks();
            return null;
        }

        h51 shape = null;
        switch (type) {
            case "gr":
                shape = e49.lsMnbA(reader, composition);
                break;
            case "st":
                shape = n49.lsMnbA(reader, composition);
                break;
            case "gs":
                shape = g94.lsMnbA(reader, composition);
                break;
            case "fl":
                shape = c49.lsMnbA(reader, composition);
                break;
            case "gf":
                shape = d94.lsMnbA(reader, composition);
                break;
            case "tr":
                shape = ua.ubxEUf(reader, composition);
                break;
            case "sh":
                shape = l49.lsMnbA(reader, composition);
                break;
            case "el":
                shape = om0.lsMnbA(reader, composition, cp);
                break;
            case "rc":
                shape = p98.lsMnbA(reader, composition);
                break;
            case "tm":
                shape = p49.lsMnbA(reader, composition);
                break;
            case "sr":
                shape = cp7.lsMnbA(reader, composition, cp);
                break;
            case "mm":
                shape = ye6.lsMnbA(reader);
                // Besides parsing, this type passes a fixed message to the composition.
                composition.lsMnbA("Animation contains merge paths. Merge paths are only " +
                        "supported on KitKat+ and must be manually enabled by calling " +
                        "enableMergePathsForKitKatAndAbove().");
                break;
            case "rd":
                shape = vk8.lsMnbA(reader, composition);
                break;
            case "rp":
                shape = cd8.lsMnbA(reader, composition);
                break;
            default:
                // An unknown code is reported and leaves shape null, but the remaining keys are
                // still skipped below.
                hl5.htbcks("Unknown shape type " + type);
                break;
        }

        // Every path reaches this loop, so whatever the chosen parser did not consume is skipped
        // before the closing call.
        while (reader.WBmDia()) {
            reader.WdBoWE();
        }
        reader.htbcks();

        return shape;
    }
}
