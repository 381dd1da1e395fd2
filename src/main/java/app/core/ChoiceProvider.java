/*
 * Chooses between two component providers at each get() call. The condition provider's
 * ComponentConfig decides: when enabled, the primary provider's value is used, otherwise the
 * fallback's. The chosen value then goes through a not-null check before it is returned.
 */
package app.core;

public final class ChoiceProvider implements Provider4 {
  private final Provider7 primary;
  private final Provider7 fallback;
  private final Provider7 condition;

  private ChoiceProvider(
      Provider7 primary,
      Provider7 fallback,
      Provider7 condition
  ) {
    this.primary = primary;
    this.fallback = fallback;
    this.condition = condition;
  }

  public static ChoiceProvider create(
      Provider7 primary,
      Provider7 fallback,
      Provider7 condition
  ) {
    return new ChoiceProvider(primary, fallback, condition);
  }

  @Override
  public final Object get() {
    ValueSource conditionProvider = condition;
    Provider7 fallbackProvider = fallback;
    Provider7 primaryProvider = primary;
    LazyValue primaryLazy = ListProviders.lazy(primaryProvider);
    LazyValue fallbackLazy = ListProviders.lazy(fallbackProvider);
    // The condition is read on every get() call, so a change in the config shows up on the next
    // request. Only the chosen branch's LazyValue has get() called on it.
    boolean enabled = ((ComponentConfig) conditionProvider.get()).isEnabled();
    ProvidedComponent result = (ProvidedComponent) (enabled ? primaryLazy.get() : fallbackLazy.get());
    Preconditions3.checkNotNullFromProvider(result);
    return result;
  }
}
