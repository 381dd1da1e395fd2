/*
 * Builds a new CompositeResult from five providers on every call to get, with nothing cached.
 * Three of the providers are queried through get and their results cast to the expected types. The
 * other two are cast to AdSessionConfigModule and ProducerHolder themselves and called through
 * provide. If either of those two is some other Provider7, get throws ClassCastException.
 */
package app.core;

public final class CompositeFactory implements Provider4 {
  private final Provider7 sessionSourceProvider;
  private final Provider7 sessionConfigProvider;
  private final Provider7 producerProvider;
  private final Provider7 settingsProvider;
  private final Provider7 stateProvider;

  private CompositeFactory(
          Provider7 sessionSourceProvider, Provider7 sessionConfigProvider, Provider7 producerProvider,
          Provider7 settingsProvider, Provider7 stateProvider) {
    this.sessionSourceProvider = sessionSourceProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.producerProvider = producerProvider;
    this.settingsProvider = settingsProvider;
    this.stateProvider = stateProvider;
  }

  /**
   * The constructor is private, so this is the only way to build an instance.
   */
  public static CompositeFactory create(
          Provider7 sessionSourceProvider, Provider7 sessionConfigProvider, Provider7 producerProvider,
          Provider7 settingsProvider, Provider7 stateProvider) {
    return new CompositeFactory(
            sessionSourceProvider, sessionConfigProvider, producerProvider, settingsProvider, stateProvider);
  }

  @Override
  public final Object get() {
    return new CompositeResult(
            ((AdSessionSource) sessionSourceProvider.get()),
            ((AdSessionConfigModule) sessionConfigProvider).provide(),
            ((ProducerHolder) producerProvider).provide(),
            ((AdSettingsData) settingsProvider.get()),
            ((AdStateData) stateProvider.get()));
  }
}
