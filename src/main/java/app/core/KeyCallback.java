/*
 * Callback that receives two byte arrays together in one onKeys call.
 */
package app.core;

interface KeyCallback {
    void onKeys(byte[] first, byte[] second);
}
