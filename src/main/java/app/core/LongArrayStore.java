/*
 * Declares operations on a sealable list of long values: write, read at an index, add at an index,
 * and views from an offset.
 */
package app.core;

public interface LongArrayStore extends SealableList {
   void writeLong(long value);

   long readLong(int index);

   long addLong(int index, long delta);

   LongArrayStore viewAt(int start);

   @Override
   SealableList sublistAt(int start);
}
