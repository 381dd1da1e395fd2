/*
 * Concrete subclass of BaseExtension that adds no members of its own.
 */
package app.core;

class DefaultExtension extends BaseExtension {}
