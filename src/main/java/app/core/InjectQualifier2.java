/*
 * Declares a javax.inject qualifier annotation with no members.
 */
package app.core;

import javax.inject.Qualifier;

@Qualifier
public @interface InjectQualifier2 {}
