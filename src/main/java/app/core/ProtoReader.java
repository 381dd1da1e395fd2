/*
 * Contract for pulling field values one at a time from an encoded message stream. The caller reads
 * the current field's number or tag, then calls the read method matching its type, or calls
 * skipField. Scalar readers return the value, while repeated, packed and map readers fill a
 * collection the caller supplies. Nested messages and groups are read through a ParseSchema or by
 * Class, each with an ExtensionTable. Every read method can throw IOException.
 */
package app.core;

import java.io.IOException;
import java.util.List;
import java.util.Map;

@ParserApiMarker
interface ProtoReader {

  /**
   * Interface fields are implicitly public static final, so these modifiers change nothing.
   */
  public static final int NO_TAG = 0;

  /**
   * This is Integer.MAX_VALUE, 2147483647, the largest int, so no int-typed size can exceed it.
   */
  public static final int UNLIMITED_SIZE_LIMIT = Integer.MAX_VALUE;

  int readEnum() throws IOException;

  void readPackedFixed64s(List<Long> target) throws IOException;

  int readFixed32() throws IOException;

  void readPackedEnums(List<Integer> target) throws IOException;

  void readPackedInt64s(List<Long> target) throws IOException;

  int readInt32() throws IOException;

  /**
   * Four group readers are deprecated: this one and the repeated and by-class group forms.
   * mergeGroup is not.
   */
  @Deprecated
  <T> T readGroup(ParseSchema<T> schema, ExtensionTable extensionRegistry) throws IOException;

  void readPackedFixed32s(List<Integer> target) throws IOException;

  int readSFixed32() throws IOException;

  void readPackedFloats(List<Float> target) throws IOException;

  String readString() throws IOException;

  @Deprecated
  <T> void readRepeatedGroups(List<T> target, ParseSchema<T> schema, ExtensionTable extensionRegistry)
      throws IOException;

  void readPackedInt32s(List<Integer> target) throws IOException;

  @Deprecated
  <T> T readGroupByClass(Class<T> clazz, ExtensionTable extensionRegistry) throws IOException;

  <T> void mergeGroup(T msg, ParseSchema<T> schema, ExtensionTable extensionRegistry) throws IOException;

  @Deprecated
  <T> void readRepeatedGroupsByClass(
      List<T> target, Class<T> clazz, ExtensionTable extensionRegistry) throws IOException;

  boolean readBool() throws IOException;

  long readFixed64() throws IOException;

  int readSInt32() throws IOException;

  void readRepeatedStrings(List<String> target) throws IOException;

  <T> void readRepeatedMessagesByClass(
      List<T> target, Class<T> clazz, ExtensionTable extensionRegistry) throws IOException;

  /**
   * Along with getTag, these are the only members that declare no IOException.
   */
  boolean isAtEnd();

  void readPackedBools(List<Boolean> target) throws IOException;

  long readInt64() throws IOException;

  void readPackedDoubles(List<Double> target) throws IOException;

  void readRepeatedBytes(List<ByteSequence> target) throws IOException;

  <T> void mergeMessage(T msg, ParseSchema<T> schema, ExtensionTable extensionRegistry) throws IOException;

  void readPackedSFixed64s(List<Long> target) throws IOException;

  int getTag();

  void readPackedSInt64s(List<Long> target) throws IOException;

  <T> void readRepeatedMessages(
      List<T> target, ParseSchema<T> schema, ExtensionTable extensionRegistry)
      throws IOException;

  void readPackedSFixed32s(List<Integer> target) throws IOException;

  <T> T readMessageByClass(Class<T> clazz, ExtensionTable extensionRegistry) throws IOException;

  <T> T readMessage(ParseSchema<T> schema, ExtensionTable extensionRegistry) throws IOException;

  int readUInt32() throws IOException;

  void readPackedSInt32s(List<Integer> target) throws IOException;

  void readPackedUInt32s(List<Integer> target) throws IOException;

  double readDouble() throws IOException;

  float readFloat() throws IOException;

  ByteSequence readBytes() throws IOException;

  long readSFixed64() throws IOException;

  <K, V> void readMap(
      Map<K, V> map, MapEntryFormat.Spec<K, V> metadata, ExtensionTable extensionRegistry)
      throws IOException;

  int getFieldNumber() throws IOException;

  long readSInt64() throws IOException;

  /**
   * Unlike the other readers, it returns a boolean rather than a field value.
   */
  boolean skipField() throws IOException;

  void readRepeatedStringsUtf8(List<String> target) throws IOException;

  /**
   * Pairs with readString, as readRepeatedStringsUtf8 pairs with readRepeatedStrings.
   */
  String readStringRequireUtf8() throws IOException;

  void readPackedUInt64s(List<Long> target) throws IOException;

  long readUInt64() throws IOException;
}
