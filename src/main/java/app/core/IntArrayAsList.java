/*
 * Fixed-size List<Integer> view over the slice of a shared int array from start (inclusive) to end
 * (exclusive), boxing on reads and unboxing on writes. get, set and subList all offset their index
 * by start, and set writes straight into the backing array, so a change shows in every view of
 * that array. Searches scan only the slice and report positions relative to start. add and remove
 * are left to AbstractList, so the size never changes.
 */
package app.core;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import java.util.Spliterator;
import java.util.Spliterators;

final class IntArrayAsList extends AbstractList<Integer> implements RandomAccess, Serializable {
  final int[] array;
  final int start;
  final int end;

  IntArrayAsList(int[] array, int start, int end) {
    this.array = array;
    this.start = start;
    this.end = end;
  }

  @Override
  public int size() {
    return end - start;
  }

  @Override
  public boolean isEmpty() {
    // Reports false whatever the bounds; subList returns Collections.emptyList for an empty range
    // instead of building an empty view.
    return false;
  }

  @Override
  public Integer get(int index) {
    Checks.checkElementIndex(index, size(), "index");
    return array[start + index];
  }

  @Override
  public boolean contains(Object target) {
    // Non-Integer targets, including null, are never found.
    return target instanceof Integer
        && IntArrays.indexOf(array, (Integer) target, start, end) != -1;
  }

  @Override
  public int indexOf(Object target) {
    if (target instanceof Integer) {
      int i = IntArrays.indexOf(array, (Integer) target, start, end);
      if (i >= 0) {
        // Converts the absolute array position to one relative to the slice: with start 2 and a
        // match at array index 5, the result is 3.
        return i - start;
      }
    }
    return -1;
  }

  @Override
  public int lastIndexOf(Object target) {
    if (target instanceof Integer) {
      int value = (Integer) target;
      int i = -1;
      // Scans backward from end - 1, so the first hit is the last occurrence within the slice.
      for (int j = end - 1; j >= start; j--) {
        if (array[j] == value) {
          i = j;
          break;
        }
      }
      if (i >= 0) {
        return i - start;
      }
    }
    return -1;
  }

  @Override
  public Integer set(int index, Integer element) {
    Checks.checkElementIndex(index, size(), "index");
    int oldValue = array[start + index];
    // Unboxing throws NullPointerException for a null element; the write lands in the shared
    // array, visible to every view over it.
    array[start + index] = element;
    return oldValue;
  }

  @Override
  public List<Integer> subList(int fromIndex, int toIndex) {
    int size = size();
    Checks.checkPositionIndexes(fromIndex, toIndex, size);
    if (fromIndex == toIndex) {
      return Collections.emptyList();
    }
    return new IntArrayAsList(array, start + fromIndex, start + toIndex);
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof IntArrayAsList) {
      IntArrayAsList that = (IntArrayAsList) object;
      int size = this.size();
      if (that.size() != size) {
        return false;
      }
      for (int i = 0; i < size; i++) {
        // Compares primitives directly without boxing; lists of other types fall through to
        // AbstractList.equals below.
        if (this.array[this.start + i] != that.array[that.start + i]) {
          return false;
        }
      }
      return true;
    }
    return super.equals(object);
  }

  @Override
  public int hashCode() {
    int result = 1;
    for (int i = start; i < end; i++) {
      // Same formula as List.hashCode, since an Integer hashes to its value, so equal lists of any
      // type hash alike: [1, 2] gives 31 * (31 * 1 + 1) + 2 = 994.
      result = 31 * result + array[i];
    }
    return result;
  }

  @Override
  public String toString() {
    // Allows about five characters per element; reading array[start] first needs the slice to hold
    // at least one element.
    StringBuilder builder = new StringBuilder(size() * 5);
    builder.append('[').append(array[start]);
    for (int i = start + 1; i < end; i++) {
      builder.append(", ").append(array[i]);
    }
    return builder.append(']').toString();
  }

  @Override
  public Spliterator spliterator() {
    // Spliterator over the same slice, with no extra characteristics requested.
    return Spliterators.spliterator(array, start, end, 0);
  }
}
