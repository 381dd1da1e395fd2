/*
 * Contract that answers whether a feature, identified by an int, is enabled.
 */
package app.core;

public interface FeatureChecker {

    boolean isEnabled(int feature);
}
