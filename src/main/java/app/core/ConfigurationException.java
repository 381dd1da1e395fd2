/*
 * Final exception for configuration errors that passes its message to BaseException.
 */
package app.core;

public final class ConfigurationException extends BaseException {
    public ConfigurationException(String message) {
        super(message);
    }
}
