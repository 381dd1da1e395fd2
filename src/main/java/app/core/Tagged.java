/*
 * Declares an empty marker interface that types can implement without adding methods.
 */
package app.core;

public interface Tagged {}
