/*
 * Declares a marker interface that extends Handler2 and adds no members.
 */
package app.core

interface AdapterHandler : Handler2
