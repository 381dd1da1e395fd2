package app.core;

import java.lang.reflect.Type;

/** Maps a value to an object of the given type. */
public interface ValueDecoder {

  /**
   * Decodes a value.
   *
   * @param reader The value to decode.
   * @param type The type of value to return.
   * @return Object of the given type containing the decoded value.
   * @throws ParseError If the value could not be decoded.
   */
  <T> T decode(JsonInput reader, Type type) throws ParseError;
}
