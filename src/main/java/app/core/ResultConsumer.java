/*
 * Single-method callback that receives one ExportEvent.
 */
package app.core;

interface ResultConsumer {
    void accept(ExportEvent event);
}
