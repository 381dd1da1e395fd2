/*
 * Interface for anything that can hand out a Database.
 */
package app.core

interface Provider2 {
    fun getDatabase(): Database
}
