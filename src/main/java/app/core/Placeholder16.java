/*
 * Empty marker interface that carries only the @NonNullTypeQualifier annotation.
 */
package app.core;

@NonNullTypeQualifier
interface Placeholder16 {
}
