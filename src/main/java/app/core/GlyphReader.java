/*
 * Reads one glyph object from a JSON stream into GlyphData: the character, size, width, style,
 * font family and its shapes. Keys are matched by index against CHILD_KEYS, unknown keys are
 * skipped, and the nested data object is read with its own key list.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class GlyphReader {

  private static final JsonReader2.ReaderOptions CHILD_KEYS = JsonReader2.ReaderOptions.of("ch", "size", "w", "style", "fFamily", "data");
  private static final JsonReader2.ReaderOptions SHAPE_KEYS = JsonReader2.ReaderOptions.of("shapes");

  private GlyphReader() {
  }

  static GlyphData parse(JsonReader2 reader, Composition composition) throws IOException {
    char ch = 0;
    double size = 0;
    double width = 0;
    String style = null;
    String fFamily = null;
    List<ShapeElement> shapes = new ArrayList<>();

    reader.beginObject();
    while (reader.hasNext()) {
      // Indices follow CHILD_KEYS order: 0 ch, 1 size, 2 w, 3 style, 4 fFamily, 5 data; -1 falls
      // to default.
      switch (reader.selectName(CHILD_KEYS)) {
        case 0:
          // Only the first character is kept, so "ab" gives 'a'; an empty string makes charAt
          // throw.
          ch = reader.nextString().charAt(0);
          break;
        case 1:
          size = reader.nextDouble();
          break;
        case 2:
          width = reader.nextDouble();
          break;
        case 3:
          style = reader.nextString();
          break;
        case 4:
          fFamily = reader.nextString();
          break;
        // Inside data only the shapes array is read, and other keys are skipped.
        case 5:
          // Data
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(SHAPE_KEYS)) {
              case 0:
                reader.beginArray();
                while (reader.hasNext()) {
                  // Each array element is parsed with the shared composition; a parser result that
                  // is not a ShapeElement fails the cast.
                  shapes.add((ShapeElement) ShapeParser.parseShape(reader, composition));
                }
                reader.endArray();
                break;
              default:
                reader.skipName();
                reader.skipValue();
                break;
            }
          }
          reader.endObject();
          break;
        default:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();

    // Keys that were absent keep their defaults: 0 for ch, size and width, null for style and
    // fFamily, and an empty shape list.
    return new GlyphData(shapes, ch, size, width, style, fFamily);
  }
}
