package app.core

/**
 * Implementation of [ConfigProvider.Factory] that creates instances of [ConfigImpl].
 */
public class ConfigFactory : ConfigProvider.Factory {

    /**
     * Creates a new instance of [Config] using the provided [configuration] settings.
     *
     * @param configuration A [ConfigProvider.Settings] object whose values are passed to [ConfigImpl].
     * @return A [Config] instance configured with the specified settings.
     */
    override fun create(configuration: ConfigProvider.Settings): Config {
        // Arguments are positional, so their order must match the parameter order of ConfigImpl's
        // constructor.
        return ConfigImpl(
            configuration.baseUrl,
            configuration.apiKey,
            configuration.timeoutMillis,
            configuration.retryCount,
            configuration.cacheDir
        )
    }
}
