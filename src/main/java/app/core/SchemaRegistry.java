package app.core;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Process-wide cache holding one Schema per message class, shared through INSTANCE.
 */
@pk0
final class SchemaRegistry {

  private final ConcurrentMap<Class<?>, Schema<?>> schemaCache = new ConcurrentHashMap<>();

  private final SchemaFactory schemaFactory = new ManifestSchemaFactory();

  private static final SchemaRegistry INSTANCE = new SchemaRegistry();
  static boolean loadingSchemas = false;

  public static SchemaRegistry getInstance() {
    return INSTANCE;
  }

  public <T> Schema<T> getSchema(T message) {
    // Keyed by the runtime class, so a subclass instance gets its own schema. A null message
    // throws.
    return getSchemaFor((Class<T>) message.getClass());
  }

  /**
   * Replaces any existing entry and returns the previous one, or null if there was none.
   */
  @qf0
  public Schema<?> registerSchema(Class<?> messageType, Schema<?> schema) {
    Internal.checkNotNull(messageType, "messageType");
    Internal.checkNotNull(schema, "schema");
    return schemaCache.put(messageType, schema);
  }


  /**
   * @return the sum of the sizes reported by every cached {@link MessageSchema}
   */
  int getSerializedSize() {
    // Only MessageSchema entries count, and an empty cache gives 0.
    int serializedSize = 0;
    for (Schema<?> schema : schemaCache.values()) {
      if (schema instanceof MessageSchema) {
        serializedSize += ((MessageSchema<?>) schema).IOgBBd();
      }
    }
    return serializedSize;
  }

  public <T> void mergeFrom(final T message, final Reader input, final ExtensionRegistryLite extensionRegistry) throws IOException {
    getSchema(message).mergeFrom(message, input, extensionRegistry);
  }

  /**
   * Serializes the provided message to the given {@link Writer}.
   *
   * @param message the message to be written out
   * @param output  the output to receive the bytes
   */
  public <T> void writeTo(T message, Writer output) throws IOException {
    getSchema(message).writeTo(message, output);
  }

  public <T> void mergeFrom(final T message, final Reader input) throws IOException {
    mergeFrom(message, input, ExtensionRegistryLite.lMBPdK());
  }

  @SuppressWarnings("unchecked")
  public <T> Schema<T> getSchemaFor(Class<T> messageType) {
    Internal.checkNotNull(messageType, "messageType");
    Schema<T> schema = (Schema<T>) schemaCache.get(messageType);
    // Two threads may both create a schema here. putIfAbsent keeps the first, so every caller ends
    // up with the same instance.
    if (schema == null) {
      schema = schemaFactory.createSchema(messageType);
      Schema<T> previous = (Schema<T>) registerSchemaIfAbsent(messageType, schema);
      if (previous != null) {
        schema = previous;
      }
    }
    return schema;
  }


  <T> boolean isInitialized(T message) {
    return getSchema(message).lMBPdK(message);
  }

  public <T> void makeImmutable(T message) {
    getSchema(message).vIgvYr(message);
  }

  /**
   * Registers a schema for the given message type unless one is already present.
   *
   * @param messageType the message type to associate the schema with
   * @param schema      the schema to be associated with the message type.
   * @return the existing schema, if one was previously registered for this {@code messageType}
   */
  public Schema<?> registerSchemaIfAbsent(Class<?> messageType, Schema<?> schema) {
    Internal.checkNotNull(messageType, "messageType");
    Internal.checkNotNull(schema, "schema");
    return schemaCache.putIfAbsent(messageType, schema);
  }


  private SchemaRegistry() {}
}
