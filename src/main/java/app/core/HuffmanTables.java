/*
 * Immutable holder of a size and three int arrays. The arrays are kept by reference exactly as
 * passed, so later changes by the caller show through.
 */
package app.core;

final class HuffmanTables {
  public final int size;
  public final int[] codes;
  public final int[] prefixes;
  public final int[] values;

  public HuffmanTables(final int size, final int[] codes, final int[] prefixes, final int[] values) {
    this.size = size;
    this.codes = codes;
    this.prefixes = prefixes;
    this.values = values;
  }
}
