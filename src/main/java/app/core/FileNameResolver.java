/*
 * Contract mapping a File and a bucket id to a String name.
 */
package app.core;

import java.io.File;

public interface FileNameResolver {
  String resolve(File file, String bucketId);
}
