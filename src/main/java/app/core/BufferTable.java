/*
 * Reads and writes a flat binary table with three slots: an int in slot 0, a vector of ItemTable
 * offsets in slot 1 and a string or byte vector in slot 2. Writers call startTable, then the field
 * adds, then endTable, and finally addRootOffset on one BufferBuilder. Readers find the table with
 * getRootAs and look up each field through its vtable offset, returning 0 or null when the field
 * is absent.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BufferTable extends TableBase {
   public static int createIntVector(BufferBuilder builder, int[] values) {
      // Values are pushed from the last index down to index 0. An empty array skips the loop and
      // ends an empty vector.
      builder.startVector(4, values.length, 4);
      int index = values.length - 1;

      while(index >= 0) {
         builder.addInt(values[index]);
         --index;
      }

      return builder.endVector();
   }

   public static void addSecondField(BufferBuilder builder, int offset) {
      builder.addOffsetSlot(1, offset, 0);
   }

   public static void addFirstField(BufferBuilder builder, int value) {
      builder.addIntSlot(0, value, 0);
   }

   public static void ensureInitialized() {
      FormatVersion.check();
   }

   public static void addOffset(BufferBuilder builder, int offset) {
      builder.addOffset(offset);
   }

   public static void startTable(BufferBuilder builder) {
      builder.startObject(3);
   }

   public static void startIntVector(BufferBuilder builder, int count) {
      builder.startVector(4, count, 4);
   }

   public static void addThirdField(BufferBuilder builder, int offset) {
      builder.addOffsetSlot(2, offset, 0);
   }

   public static int endTable(BufferBuilder builder) {
      return builder.endObject();
   }

   public static void addRootOffset(BufferBuilder builder, int offset) {
      builder.finish(offset);
   }

   public static BufferTable getRootAs(ByteBuffer byteBuffer) {
      return getRootAs(byteBuffer, new BufferTable());
   }

   public static BufferTable getRootAs(ByteBuffer byteBuffer, BufferTable table) {
      // This sets the caller's buffer to little-endian as a side effect. The int at the current
      // position is the root offset, relative to that position, so position 0 holding 12 puts the
      // table at byte 12.
      byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
      int rootOffset = byteBuffer.getInt(byteBuffer.position());
      return table.init(byteBuffer.position() + rootOffset, byteBuffer);
   }

   public static int buildTable(BufferBuilder builder, int first, int second, int third) {
      // The slot count of 3 must match the three add calls. The readers use vtable offsets 4, 6
      // and 8 for slots 0, 1 and 2: getVersion reads slot 0, getCount and getItem read slot 1, and
      // getName and getBuffer read slot 2.
      builder.startObject(3);
      addThirdField(builder, third);
      addSecondField(builder, second);
      addFirstField(builder, first);
      return endTable(builder);
   }

   public BufferTable init(int position, ByteBuffer byteBuffer) {
      this.initBuffer(position, byteBuffer);
      return this;
   }

   public ByteBuffer getVtableBuffer(ByteBuffer target) {
      return this.__vtableSlice(target, 8, 1);
   }

   public int getCount() {
      int fieldOffset = this.__fieldOffset(6);
      return fieldOffset != 0 ? this.intValue(fieldOffset) : 0;
   }

   public ItemTable.Reader getChildAs(ItemTable.Reader reader) {
      int fieldOffset = this.__fieldOffset(6);
      return fieldOffset != 0 ? reader.reset(this.__vectorOffset(fieldOffset), 4, this.buffer) : null;
   }

   public void initBuffer(int position, ByteBuffer byteBuffer) {
      super.setBuffer(position, byteBuffer);
   }

   public ItemTable getItem(ItemTable item, int index) {
      int fieldOffset = this.__fieldOffset(6);
      // Each vector entry is a 4-byte relative offset, so entry i sits at vectorStart + 4 × i, and
      // __indirect follows it to the ItemTable. Callers must keep index below getCount. A missing
      // field gives null.
      return fieldOffset != 0 ? item.init(this.__indirect(this.__vectorOffset(fieldOffset) + index * 4), this.buffer) : null;
   }

   public ItemTable.Reader getChild() {
      return this.getChildAs(new ItemTable.Reader());
   }

   public String getName() {
      int fieldOffset = this.__fieldOffset(8);
      String name;
      if (fieldOffset != 0) {
         name = this.__string(fieldOffset + this.offset);
      } else {
         name = null;
      }

      return name;
   }

   public ItemTable getItemAt(int index) {
      return this.getItem(new ItemTable(), index);
   }

   public ByteBuffer getBuffer() {
      return this.__vectorAsBuffer(8, 1);
   }

   public int getVersion() {
      int fieldOffset = this.__fieldOffset(4);
      int version;
      if (fieldOffset != 0) {
         // A missing field reads as 0, the same default that addFirstField passes.
         version = this.buffer.getInt(fieldOffset + this.offset);
      } else {
         version = 0;
      }

      return version;
   }

   public static final class Reader extends VectorBase {
      public BufferTable initAt(BufferTable table, int index) {
         return table.init(TableBase.resolveOffset(this.offsetAt(index), this.buffer), this.buffer);
      }

      public BufferTable.Reader reset(int start, int elementSize, ByteBuffer byteBuffer) {
         super.bind(start, elementSize, byteBuffer);
         return this;
      }

      public BufferTable createAt(int index) {
         return this.initAt(new BufferTable(), index);
      }
   }
}
