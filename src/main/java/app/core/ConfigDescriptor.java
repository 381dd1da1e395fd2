/*
 * Keeps no state: the constructor takes a source and a value and stores neither.
 */
package app.core;

final class ConfigDescriptor {
   ConfigDescriptor(ConfigSource source, int value) {
   }
}
