/*
 * Builds a ParsedSection from JSON by delegating item parsing to the injected ItemParser, then
 * pairing the result with a new ItemCallbacks and the instrument name.
 */
package app.core;

import org.json.JSONObject;

public final class JsonSectionParser implements SectionParserFactory {

  private final ItemParser itemParser;

  public JsonSectionParser(ItemParser itemParser) {
    this.itemParser = itemParser;
  }

  @Override
  @Nullable2
  public final ParsedSection parse(String instrumentName, JSONObject json) throws ParseException {
    // A ParseException from the item parser propagates before any callbacks object is created.
    ParsedItem parsedItem = this.itemParser.parse(instrumentName, json);
    ItemCallbacks callbacks = new ItemCallbacks();
    return new ParsedSection(parsedItem, callbacks, instrumentName);
  }

}
