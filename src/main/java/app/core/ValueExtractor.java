/*
 * Contract mapping any object to an int value.
 */
package app.core;

interface ValueExtractor {
    int extract(Object value);
}
