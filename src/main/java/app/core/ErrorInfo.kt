/*
 * Describes an error by an integer code and a message text.
 */
package app.core

interface ErrorInfo {
    val code: Int
    val message: String
}
