/*
 * Names two signature formats: fixed-width IEEE P1363 and ASN.1 DER.
 */
package app.core;

public enum SignatureEncoding {
    IEEE_P1363,
    DER;
}
