/*
 * Adds nothing to CatalogBase; its private constructor prevents construction from any other class.
 */
package app.core;

public final class CatalogStub extends CatalogBase {
    private CatalogStub() {
    }
}
