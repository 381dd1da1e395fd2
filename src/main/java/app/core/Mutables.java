/*
 * Single-value boxes whose public value field can be changed in place, so one shared reference
 * lets any holder read or update the same value. Each box is Serializable and prints its value via
 * String.valueOf; the private constructor keeps the outer holder uninstantiable.
 */
package app.core;

import java.io.Serializable;

public class Mutables {
  private Mutables() {}

  /**
   * The field starts at Java's default: false here, and zero for each numeric box.
   */
  public static final class MutableBoolean implements Serializable {
    public boolean value;

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }
  public static final class MutableByte implements Serializable {
    public byte value;

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }
  public static final class MutableChar implements Serializable {
    public char value;

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }
  public static final class MutableDouble implements Serializable {
    public double value;

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }
  public static final class MutableFloat implements Serializable {
    public float value;

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }
  public static final class MutableInt implements Serializable {
    public int value;

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }
  public static final class MutableLong implements Serializable {
    public long value;

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }
  /**
   * toString prints "null" when value is null, as String.valueOf does for a null object.
   */
  public static final class MutableObject<T> implements Serializable {
    public T value;

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }
  public static final class MutableShort implements Serializable {
    public short value;

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }
}
