/*
 * Deprecated marker interface that declares no members.
 */
package app.core;

@Deprecated
public interface LegacyApi {
}
