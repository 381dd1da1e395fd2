/*
 * Exposes one value through five typed getters, one each for Integer, Float, Long, String and
 * Boolean.
 */
package app.core;

interface TypedValueSource {

    Integer getIntValue();

    Float getFloatValue();

    Long getLongValue();

    String getStringValue();

    Boolean getBooleanValue();
}
