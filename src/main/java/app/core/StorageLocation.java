/*
 * Names a storage area and its root, and exposes keys for its data and cache directories.
 */
package app.core;

public interface StorageLocation extends ItemBase {
   String getName();

   String getRoot();

   ItemKey getDataDirectory();

   ItemKey getCacheDirectory();
}
