/*
 * FieldInfo is an immutable description of one field: its number, its type, and whether it is
 * repeated and packed. Instances sort by field number. compareTo casts its argument, so comparing
 * against a non-FieldInfo throws ClassCastException.
 */
package app.core;

final class FieldInfo
        implements FieldSpec {
    final int number;
    final FieldType type;
    final boolean repeated;
    final boolean packed;

    FieldInfo(
            EnumValueMap enumMap,
            int number,
            FieldType type,
            boolean repeated,
            boolean packed) {
        this.number = number;
        this.type = type;
        this.repeated = repeated;
        this.packed = packed;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    @Override
    public final FieldType getType() {
        return type;
    }

    @Override
    public final JavaType getMessageType() {
        // Returns the Java type attached to the field type, derived on each call rather than
        // stored.
        return type.getJavaType();
    }

    @Override
    public final boolean isRepeated() {
        return repeated;
    }

    @Override
    public final boolean isPacked() {
        return packed;
    }

    @Override
    public final int compareTo(Object o) {
        // Ordering is by difference, e.g. fields 3 and 5 give -2, so field 3 sorts first.
        return this.number -
                ((FieldInfo) o).number;
    }
}
