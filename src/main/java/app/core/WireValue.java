/*
 * Holds one value of a small tagged union (none, arbitrary object, long, text, list of nested
 * values, blob or double), where the tag field picks which private field is meaningful. Static
 * factories and wrap build values, deepCopy copies them, and each typed getter throws
 * DecodeException when the tag differs. unwrap and convertTo turn a value back into plain Java
 * objects, with convertTo narrowing numbers to a requested class. writeTo serializes longs, text,
 * lists and doubles to a stream and rejects the other kinds. Lists hold WireValue elements, and
 * every list operation recurses into them.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class WireValue {
  /**
   * Exactly one of these payload fields matters at a time, chosen by tag; the others stay at their
   * reset values.
   */
  private long longValue;
  private Text textValue;
  private List listValue;
  private Blob blobValue;
  private Object objectValue;
  private double doubleValue;
  // Stored tags sit one above the case labels used by the switches below; 1 means no value is set.
  public int tag = 1;

  /**
   * Private so that instances come only from the factories or deepCopy, which set a consistent
   * tag.
   */
  private WireValue() {
  }

  /**
   * Only lists are rebuilt, recursively; text, blob and object payloads are shared with the source
   * by reference, while longs and doubles are copied as primitives. A tag-1 value becomes a new
   * empty value.
   */
  public static WireValue deepCopy(WireValue value) {
    try {
      // Switch labels are tag minus one: 0 none, 1 object, 2 long, 3 text, 4 list, 5 blob, 6
      // double.
      switch (value.tag - 1) {
        case 0:
          return new WireValue();
        case 1:
          return ofObject(value.getObject());
        case 2:
          return ofLong(value.getLong());
        case 4: {
          List copy = new ArrayList<>();
          for (WireValue entry : (List<WireValue>) value.getList()) {
            copy.add(deepCopy(entry));
          }
          return ofList(copy);
        }
        case 3:
          return ofText(value.getText());
        case 5:
          return ofBlob(value.getBlob());
        case 6:
          return ofDouble(value.getDouble());
        default:
          throw new AssertionError(StringDecoder.decode(""));
      }
    } catch (DecodeException e) {
      throw new AssertionError(StringDecoder.decode(""), e);
    }
  }

  /**
   * Creates wire value wrapping the given long.
   *
   * @param value long value
   * @return wire value
   */
  public static WireValue ofLong(long value) {
    WireValue encodedValue = new WireValue();
    // Clears any payload and sets tag 1 before the factory overwrites the tag and one field.
    encodedValue.reset();
    encodedValue.tag = 3;
    encodedValue.longValue = value;
    return encodedValue;
  }

  /**
   * Creates wire value wrapping the given blob.
   *
   * @param blobValue blob value
   * @return wire value
   */
  public static WireValue ofBlob(Blob blobValue) {
    WireValue encodedValue = new WireValue();
    encodedValue.reset();
    encodedValue.tag = 6;
    encodedValue.blobValue = blobValue;
    return encodedValue;
  }

  private final void reset() {
    listValue = null;
    textValue = null;
    objectValue = null;
    longValue = 0L;
    blobValue = null;
    tag = 1;
  }

  /**
   * Creates wire value wrapping the given list.
   *
   * @param listValue list value
   * @return wire value
   */
  public static WireValue ofList(List listValue) {
    WireValue encodedValue = new WireValue();
    encodedValue.reset();
    encodedValue.tag = 5;
    encodedValue.listValue = listValue;
    return encodedValue;
  }

  /**
   * Creates wire value wrapping the given text.
   *
   * @param textValue text value
   * @return wire value
   */
  public static WireValue ofText(Text textValue) {
    WireValue encodedValue = new WireValue();
    encodedValue.reset();
    encodedValue.tag = 4;
    encodedValue.textValue = textValue;
    return encodedValue;
  }

  /**
   * Creates wire value wrapping the given object.
   *
   * @param objectValue object value
   * @return wire value
   */
  public static WireValue ofObject(Object objectValue) {
    WireValue encodedValue = new WireValue();
    encodedValue.reset();
    encodedValue.tag = 2;
    encodedValue.objectValue = objectValue;
    return encodedValue;
  }


  /** Wraps an object whose concrete type is unknown. */
  public static WireValue wrap(Object object) {
    if (object instanceof Long) {
      return ofLong((Long) object);
    }
    if (object instanceof Boolean) {
      return ofLong(((Boolean) object) ? 1 : 0);
    }
    if (object instanceof Integer) {
      return ofLong(((Integer) object).longValue());
    }
    if (object instanceof Double) {
      return ofDouble((Double) object);
    }
    if (object instanceof Float) {
      return ofDouble(((Float) object).doubleValue());
    }
    if (object instanceof Short) {
      return ofLong(((Short) object).longValue());
    }
    if (object instanceof Byte) {
      return ofLong(((Byte) object).longValue());
    }
    if (object instanceof Text) {
      return ofText((Text) object);
    }
    if (object instanceof String) {
      return ofText(Text.fromString((String) object));
    }
    if (object instanceof ArrayList) {
      List listVal = new ArrayList();
      for (Object o : (ArrayList) object) {
        listVal.add(wrap(o));
      }
      return ofList(listVal);
    }
    return ofObject(object);
  }

  /**
   * Creates wire value wrapping the given double.
   *
   * @param value double value
   * @return wire value
   */
  public static WireValue ofDouble(double value) {
    WireValue encodedValue = new WireValue();
    encodedValue.reset();
    encodedValue.tag = 7;
    encodedValue.doubleValue = value;
    return encodedValue;
  }

  /**
   * Shared guard for every typed getter: asking for a kind the value does not hold, such as
   * getLong on a text value, throws DecodeException.
   */
  private final void checkTag(int tag) throws DecodeException {
    if (tag != this.tag) {
      throw new DecodeException();
    }
  }

  /**
   * Unwraps value into an object.
   *
   * @return object value
   * @throws DecodeException if something went wrong
   */
  public final Object unwrap() throws DecodeException {
    // Longs and doubles come back boxed, text as a byte array, and lists as a new ArrayList of
    // recursively unwrapped elements. Blob and empty values throw, so a list containing a blob
    // also fails.
    switch (tag - 1) {
      case 1:
        return getObject();
      case 2:
        return getLong();
      case 4: {
        List rawList = new ArrayList();
        for (WireValue o : (List<WireValue>) this.getList()) {
          rawList.add(o.unwrap());
        }
        return rawList;
      }
      case 3:
        return this.getText().toByteArray();
      case 6:
        return getDouble();
      case 5:
      case 0:
        throw new DecodeException();
      default:
        throw new AssertionError(StringDecoder.decode(""));
    }
  }

  public final List getList() throws DecodeException {
    checkTag(5);
    return listValue;
  }

  public final long getLong() throws DecodeException {
    checkTag(3);
    return longValue;
  }

  public final Text getText() throws DecodeException {
    checkTag(4);
    return textValue;
  }

  /**
   * Object, blob and empty values throw. Each written kind passes a different second argument to
   * StreamByteSink. An unknown tag writes nothing.
   */
  public final void writeTo(OutputStream stream) throws DecodeException, IOException {
    switch (tag - 1) {
      case 1:
      case 5:
      case 0:
        throw new DecodeException();
      case 2:
        Varints.writeVarint(getLong(), new StreamByteSink(stream, 1), true);
        break;
      case 3:
        // Text is length-prefixed: a 3-byte text writes the varint 3 and then the 3 raw bytes.
        byte[] bytes = getText().bytes;
        Varints.writeVarint(
          bytes.length,
          new StreamByteSink(stream, 0),
          true);
        stream.write(bytes);
        break;
      case 4:
        List list = getList();
        // The element count comes first, then each element's own encoding in list order.
        Varints.writeVarint(list.size(), new StreamByteSink(stream, 2), true);
        for (WireValue value : (List<WireValue>) list) {
          value.writeTo(stream);
        }
        break;
      case 6:
        StreamByteSink sink = new StreamByteSink(stream, 3);
        // The raw IEEE bits are written least significant byte first; 1.0 has bits
        // 0x3FF0000000000000 and goes out as 00 00 00 00 00 00 F0 3F.
        long value = Double.doubleToRawLongBits(getDouble());
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.putLong(value);
        for (byte p : buffer.array()) {
          sink.write(p);
        }
        break;
      default:
        break;

    }
  }

  public final Object getObject() throws DecodeException {
    checkTag(2);
    return objectValue;
  }

  /**
   * Converts wire value using type information to an object.
   *
   * @param type target type
   * @return object value
   * @throws DecodeException if the inner value could not be converted to
   *                         the given type
   */
  public final Object convertTo(Class type) throws DecodeException {
    // Each supported kind and target either returns a value or breaks out, and every break reaches
    // the DecodeException at the end. Object and blob payloads are returned whatever the requested
    // type.
    switch (tag - 1) {
      case 1:
        return getObject();
      case 2: {
        long longVal = getLong();
        if (type.equals(Byte.class) || type.equals(byte.class)) {
          // Shifting left then arithmetically right keeps the low 8 bits, sign-extended: 300
          // (0x12C) becomes 44, and 200 becomes -56.
          return (byte) ((int) (longVal) << 24 >> 24);
        } else if (type.equals(Short.class) || type.equals(short.class)) {
          // Same idea with 16 bits: 70000 (0x11170) becomes 4464.
          return (short) ((int) (longVal) << 16 >> 16);
        } else if (type.equals(Integer.class) || type.equals(int.class)) {
          // Unlike the byte and short cases, out-of-range values are not truncated;
          // Math.toIntExact throws ArithmeticException, for example for 3000000000.
          return Math.toIntExact(longVal);
        } else if (type.equals(Long.class) || type.equals(long.class)) {
          return (long) longVal;
        } else if (type.equals(Float.class) || type.equals(float.class)) {
          return (float) longVal;
        } else if (type.equals(Double.class) || type.equals(double.class)) {
          return (double) longVal;
        } else if (type.equals(Boolean.class) || type.equals(boolean.class)) {
          // Any nonzero long counts as true; 0 is false.
          return longVal != 0;
        } else if (type.equals(Character.class) || type.equals(char.class)) {
          return (char) longVal;
        } else if (type.equals(Object.class)) {
          return longVal;
        } else {
          break;
        }
      }
      case 3: {
        Text text = getText();
        // A Text target gets the same instance; Object and String targets get a decoded String;
        // byte[] gets the raw bytes.
        if (type.equals(Text.class)) {
          return text;
        }
        if (type.equals(Object.class) || type.equals(String.class)) {
          return text.asString();
        }
        if (type.equals(byte[].class)) {
          return text.toByteArray();
        }
        break;
      }
      case 4: {
        // Any collection-like target, including Object, receives the recursively unwrapped
        // ArrayList, so element kinds that unwrap cannot handle throw here.
        if (type.equals(Object.class)
          || type.equals(ArrayList.class)
          || type.equals(AbstractList.class)
          || type.equals(AbstractCollection.class)
          || type.equals(Serializable.class)
          || type.equals(Cloneable.class)
          || type.equals(Iterable.class)
          || type.equals(Collection.class)
          || type.equals(List.class)
          || type.equals(RandomAccess.class)) {
          return unwrap();
        }

        // For an array target, each element is converted to the component type and stored through
        // reflection; for example a list of longs 1 and 2 converted to int[] gives {1, 2}.
        if (type.isArray()) {
          List vals = getList();
          Class theType = type.getComponentType();
          Object res = Array.newInstance(theType, vals.size());
          for (int i = 0; i < vals.size(); i++) {
            Array.set(res, i, ((WireValue) vals.get(i)).convertTo(theType));
          }
          return res;
        }
        break;
      }
      case 5:
        return getBlob();
      case 6: {
        double doubleVal = getDouble();
        if (type.equals(Float.class) || type.equals(float.class)) {
          return (float) doubleVal;
        } else if (type.equals(Integer.class) || type.equals(int.class)) {
          // Java's double-to-int cast truncates toward zero and saturates, so 3.9 gives 3 and NaN
          // gives 0.
          return (int) doubleVal;
        } else if (type.equals(Long.class) || type.equals(long.class)) {
          return (long) doubleVal;
        } else if (type.equals(Byte.class) || type.equals(byte.class)) {
          // The double is first truncated to int and then reduced to its low 8 bits: 300.7 gives
          // 300 and then 44.
          return (byte) ((int) (doubleVal) << 24 >> 24);
        } else if (type.equals(Short.class) || type.equals(short.class)) {
          return (short) ((int) (doubleVal) << 16 >> 16);
        } else if (type.equals(Double.class)
          || type.equals(double.class)
          || type.equals(Object.class)) {
          return doubleVal;
        } else {
          break;
        }
      }
      // An empty value never converts; it breaks out to the DecodeException.
      case 0:
        break;
      default:
        throw new AssertionError(StringDecoder.decode(""));
    }
    throw new DecodeException();
  }

  public final double getDouble() throws DecodeException {
    checkTag(7);
    return doubleValue;
  }

  public final Blob getBlob() throws DecodeException {
    checkTag(6);
    return blobValue;
  }
}
