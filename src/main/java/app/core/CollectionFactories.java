/*
 * Static helpers that create sets, maps and arrays. The set and map factories delegate to
 * HashSets, HashMaps, LinkedHashMaps and LinkedHashSets, while the array helpers build on
 * java.util.Arrays. The other methods return their argument or a value read straight from it, and
 * the private constructor keeps the class from being instantiated.
 */
package app.core;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import com.google.common.annotations.GwtCompatible;

@NonnullByDefault
@GwtCompatible(emulated = true)
final class CollectionFactories {
  private CollectionFactories() {
  }

  static <E> Set<E> newHashSetWithExpectedSize(int expectedSize) {
    return HashSets.createWithExpectedSize(expectedSize);
  }

  static <E> Set<E> newHashSet() {
    return HashSets.create();
  }

  static <K, V> Map<K, V> newHashMapWithExpectedSize(int expectedSize) {
    return HashMaps.createWithExpectedSize(expectedSize);
  }

  static <K, V> Map<K, V> newLinkedHashMapWithExpectedSize(int expectedSize) {
    return LinkedHashMaps.createWithExpectedSize(expectedSize);
  }

  static <K, V> Map<K, V> newHashMap() {
    return LinkedHashMaps.create();
  }

  static <E> Set<E> newLinkedHashSetWithExpectedSize(int expectedSize) {
    return LinkedHashSets.createWithExpectedSize(expectedSize);
  }

  static <E extends Enum<E>> Class<E> declaringClassOf(E element) {
    return element.getDeclaringClass();
  }

  static int identityInt(int i) {
    return i;
  }

  static int checkedIterations(int iterations) {
    return iterations;
  }

  @ThreadSafe static MapMaker unwrapMapMaker(MapMaker mapMaker) {
    return mapMaker.weakKeys();
  }

  // Returns a new array of the reference's runtime type with the given length, filled with nulls.
  static <T> T[] copyOfLength(T[] reference, int length) {
    // A non-empty reference is first cut to length zero so that no elements are copied into the
    // result. For example, a reference of length 3 and a length of 5 give a zero-length copy,
    // padded to 5 nulls.
    return Arrays.copyOf(reference.length != 0 ? Arrays.copyOf(reference, 0) : reference, length);
  }

  @SuppressWarnings("unchecked")
  static <T> T[] copyOfRange(Object[] source, int from, int to, T[] arrayOfType) {
    // Passing the class of arrayOfType makes the result that runtime array type. The result has to
    // − from elements, so from 1 to 3 yields 2.
    return Arrays.copyOfRange(source, from, to, (Class<? extends T[]>) arrayOfType.getClass());
  }
}
