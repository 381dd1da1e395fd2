package app.core;

/**
 * Построитель, создаваемый на основе {@link Defaults#instance}.
 */
public final class DefaultSingleton extends MessageBuilder2 implements MessageLite2 {

  private DefaultSingleton() {
    super(null);
    // throw null raises NullPointerException, so only the byte[] constructor yields instances.
    throw null;
  }

  DefaultSingleton(byte[] unused) {
    super(Defaults.instance);
  }

}
