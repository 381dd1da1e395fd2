/*
 * Empty annotated interface that declares no members.
 */
package app.core;

@NonNullTypeQualifier
interface CacheMarker {
}
