/*
 * Holds the RESUME_TOKEN symbol and helpers that pack a small type tag and a 29-bit payload into
 * one int.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.internal.Symbol;

public final class ResumeTokenBits {
   private static final int DATA_TYPE = 2;
   private static final int NONE = 0;
   @NotNull
   @Immutable
   public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");
   private static final int TYPE_SHIFT = 29;
   private static final int PAYLOAD_MASK = 536870911;
   private static final int MAX_PAYLOAD = 536870911;
   private static final int TYPE_TAG = 1;

   // The bits above TYPE_SHIFT hold the type, the lower bits the payload.
   private static final int getType(int value) {
      return value >> TYPE_SHIFT;
   }

   private static final int getPayload(int value) {
      return value & PAYLOAD_MASK;
   }

   /**
    * Expects a payload no larger than MAX_PAYLOAD and a type from 0 to 3 for a non-negative
    * result. Example: pack(1, 5) gives 536870917, which getType maps back to 1 and getPayload maps
    * back to 5.
    */
   private static final int pack(int type, int payload) {
      return (type << TYPE_SHIFT) + payload;
   }
}
