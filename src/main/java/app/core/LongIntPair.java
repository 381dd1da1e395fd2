/*
 * Holds a mutable long and int pair and serializes it itself through Externalizable, writing the
 * long first and the int second. A private helper turns the pair into a value through a shared
 * factory.
 */
package app.core;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

@ExperimentalApi
final class LongIntPair implements Externalizable {
   @NotNull
   public static final LongIntPair.Marker INSTANCE = new LongIntPair.Marker(null);
   private static final long serialVersionUID = 0L;
   private long first;
   private int second;

   public LongIntPair(long first, int second) {
      this.first = first;
      this.second = second;
   }

   private final Object computeValue() {
      return ValueFactory.INSTANCE.create(this.first, this.second);
   }

   public final int getSecond() {
      return this.second;
   }

   public final void setSecond(int second) {
      this.second = second;
   }

   public final void setFirst(long first) {
      this.first = first;
   }

   public final long getFirst() {
      return this.first;
   }

   @Override
   public void readExternal(@NotNull ObjectInput input) throws IOException {
      Intrinsics.checkNotNullParameter(input, "input");
      // Reads in the same order writeExternal writes, long then int; changing one side without the
      // other would mix up the fields.
      this.first = input.readLong();
      this.second = input.readInt();
   }

   @Override
   public void writeExternal(@NotNull ObjectOutput output) throws IOException {
      Intrinsics.checkNotNullParameter(output, "output");
      output.writeLong(this.first);
      output.writeInt(this.second);
   }

   /**
    * Externalizable deserialization needs a public no-argument constructor. This one starts both
    * fields at zero before readExternal fills them.
    */
   public LongIntPair() {
      this(0L, 0);
   }

   public static final class Marker {
      public Marker(ConstructorMarker marker) {
         this();
      }

      private Marker() {
      }
   }
}
