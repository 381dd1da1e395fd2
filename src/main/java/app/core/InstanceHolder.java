/*
 * Holds one VorbisCodebooks instance in a static field, created when the class is first
 * initialized.
 */
package app.core;

final class InstanceHolder {
    static final VorbisCodebooks INSTANCE = new VorbisCodebooks();
}
