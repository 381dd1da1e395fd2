/*
 * Empty final subclass of AbstractElement that adds no fields or methods.
 */
package app.core;

final class FieldElementBase extends AbstractElement {
}
