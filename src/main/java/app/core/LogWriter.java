/*
 * Package-private single-method sink that receives one message string per call.
 */
package app.core;

interface LogWriter {
    void write(String message);
}
