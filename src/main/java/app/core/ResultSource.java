package app.core;

/**
 * Implements {@link Provider4} by reading the value of {@code source}.
 */
public final class ResultSource implements Provider4 {
  private final ContentContext source;

  /**
   * Constructs a new instance of {@code ResultSource} and initializes
   * it with the given {@code source}.
   *
   * @param source The source of the value.
   */
  private ResultSource(ContentContext source) {
    this.source = source;
  }

  /**
   * Creates an instance of {@code ResultSource} with the given {@code source}.
   *
   * @param source The source of the value.
   * @return A new instance of {@code ResultSource} backed by the given {@code source}.
   */
  public static ResultSource of(ContentContext source) {
    return new ResultSource(source);
  }

  /**
   * Returns the value of the source.
   *
   * @return The value of the source, possibly null.
   */
  @Nullable2
  public final StringPair getResult() {
    return source.getValue();
  }

  @Nullable2
  @Override
  public final Object get() {
    // The source is read on every call and nothing is cached, so get and getResult always return
    // the source's current value.
    return source.getValue();
  }
}
