/*
 * Protocol-buffer-lite style message with one repeated field, a list of StickerLayer2 values, read
 * through the list accessors and changed only through private mutators reached via package-private
 * final wrappers. Every mutator first calls ensureItemsMutable, so a sealed list is swapped for a
 * mutable copy before the change, making the field copy-on-write. dynamicMethod answers the
 * framework's requests for a new instance, a builder, message info, the default instance and a
 * lazily created parser. The static parse methods and builder factories all delegate to
 * GeneratedMessageLite with DEFAULT_INSTANCE as the prototype.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ItemList2 extends
    GeneratedMessageLite<ItemList2, SinkOptionsBuilder> implements ItemList2OrBuilder {
  /**
   * Starts with the list from emptyProtobufList; if that list is not mutable, the first mutator
   * replaces it with a copy rather than writing into it.
   */
  private ItemList2() {
    this.items = emptyProtobufList();
  }


  private SealableList<StickerLayer2> items;

  public static final int TAG_NUMBER = 1;

  /**
   * Returns the field itself, not a copy; once a mutator swaps in a mutable copy, a list obtained
   * earlier no longer reflects later changes.
   */
  @Override
  public List<StickerLayer2> getItemsList() {
    return this.items;
  }

  /**
   * Copy-on-write step: a list that reports it is not mutable is replaced by
   * GeneratedMessageLite.mutableCopy of itself and the field is repointed, while an already
   * mutable list is changed in place. Each mutator must call this before touching items.
   */
  private void ensureItemsMutable() {
    SealableList<StickerLayer2> list = this.items;
    if (!list.isMutable()) {
      this.items = GeneratedMessageLite.mutableCopy(list);
    }
  }
  @Override
  public int getItemsCount() {
    return this.items.size();
  }

  @Override
  public StickerLayer2 getItems(int index) {
    return this.items.get(index);
  }
  private void addItemAtInternal(
      int index, StickerLayer2 value) {
    // getClass() throws NullPointerException for a null value before any copy or change is made,
    // so this path rejects null elements.
    value.getClass();
    ensureItemsMutable();
    this.items.add(index, value);
  }

  public PlayerStatus getItemAt(
      int index) {
    return this.items.get(index);
  }
  private void setItemInternal(
      int index, StickerLayer2 value) {
    value.getClass();
    ensureItemsMutable();
    this.items.set(index, value);
  }
  private void addAllItemsInternal(
      Iterable<? extends StickerLayer2> values) {
    ensureItemsMutable();
    // Copies first, then hands the iterable and the now-mutable list to MessageLite3.addAll; this
    // path does no null check of its own.
    MessageLite3.addAll(values, this.items);
  }
  private void removeItemInternal(int index) {
    ensureItemsMutable();
    this.items.remove(index);
  }
  public List<? extends PlayerStatus>
      getItemsList2() {
    return this.items;
  }
  /**
   * Replaces the list with a fresh empty one instead of clearing in place, so a list returned
   * earlier by getItemsList is not emptied by this call.
   */
  private void resetItems() {
    this.items = emptyProtobufList();
  }
  private void addItemInternal(StickerLayer2 value) {
    value.getClass();
    ensureItemsMutable();
    this.items.add(value);
  }

  /**
   * These package-private final wrappers are the only non-private ways in this class to change
   * items; each forwards to its private counterpart.
   */
  final void clearItems() {
    resetItems();
  }

  /**
   * Takes a raw Iterable, so element types are not checked at compile time.
   */
  final void addAllItems(
      Iterable values) {
    addAllItemsInternal(values);
  }

  final void setItem(
      int index, StickerLayer2 value) {
    setItemInternal(index, value);
  }

  final void addItem(StickerLayer2 value) {
    addItemInternal(value);
  }

  final void removeItem(int index) {
    removeItemInternal(index);
  }

  final void addItemAt(
      int index, StickerLayer2 value) {
    addItemAtInternal(index, value);
  }

  // Dispatches on the ordinal of the requested operation.
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Each case returns what the framework asks for by operation ordinal: 3 a new empty message, 4
    // a new builder, 2 message info built from DEFAULT_INSTANCE and the field table, 5 the shared
    // default instance, 6 the parser, and 0 the byte 1.
    switch (method.ordinal()) {
      case 3: {
        return new ItemList2();
      }
      case 4: {
        return new SinkOptionsBuilder(null);
      }
      case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "",
            app.core.StickerLayer2.class,
          };
          java.lang.String info =
              "";
          return GeneratedMessageLite.newMessageInfo
              (DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked locking: the volatile PARSER is read once without the lock, then re-read
        // under the class lock, so concurrent first calls create at most one
        // DefaultInstanceParser.
        Parser<ItemList2> parser = PARSER;
        if (parser == null) {
          synchronized (ItemList2.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case 0: {
        return (byte) 1;
      }
    }
    // Any other ordinal ends here; throw null raises a NullPointerException.
    throw null;
  }
  static final ItemList2 DEFAULT_INSTANCE;
  static {
    ItemList2 defaultInstance = new ItemList2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        ItemList2.class, defaultInstance);
  }
  public static ItemList2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  private static volatile Parser<ItemList2> PARSER;
  /**
   * Asks DEFAULT_INSTANCE for its parser via getParserForType rather than reading the PARSER field
   * directly.
   */
  public static Parser<ItemList2> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  /**
   * Each parse overload hands DEFAULT_INSTANCE as the prototype to GeneratedMessageLite along with
   * the given source and, where present, the extension registry; failures surface as the declared
   * exceptions.
   */
  public static ItemList2 parseFromReader(
      ByteString data,
      ExtensionRegistryLite2 extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ItemList2 parseFromReaderSimple(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ItemList2 parseFromBytes(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ItemList2 parseFrom(
      byte[] data,
      ExtensionRegistryLite2 extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ItemList2 parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ItemList2 parseDelimitedFromInput(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ItemList2 parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite2 extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ItemList2 parseFrom(CodedInput input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ItemList2 parseFromStream(
      CodedInput input,
      ExtensionRegistryLite2 extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ItemList2 parseFromBuffer(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ItemList2 parseFromBufferWithRegistry(
      ByteBuffer data,
      ExtensionRegistryLite2 extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ItemList2 parseDelimitedFromStream(
      InputStream input,
      ExtensionRegistryLite2 extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFromStream(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Both factories go through DEFAULT_INSTANCE.createBuilder and cast the result to
   * SinkOptionsBuilder, the builder type this message declares.
   */
  public static SinkOptionsBuilder newBuilderFrom(ItemList2 prototype) {
    return (SinkOptionsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static SinkOptionsBuilder newBuilder() {
    return (SinkOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
  }

}
