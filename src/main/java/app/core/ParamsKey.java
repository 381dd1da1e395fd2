/*
 * Holds a key's parameters, a number, a variant and an optional id requirement; each is fixed at
 * construction and read through getters.
 */
package app.core;

import java.math.BigInteger;

import javax.annotation.Nullable;

public final class ParamsKey extends KeyBase {
   private final KeyParameters params;
   private final BigInteger number;
   private final ByteBlob variant;
   @Nullable
   private final Integer idRequirement;

   ParamsKey(KeyParameters params, BigInteger number, ByteBlob variant, @Nullable Integer idRequirement, byte[] bytes) {
      this.params = params;
      this.number = number;
      this.variant = variant;
      this.idRequirement = idRequirement;
   }

   @Override
   @Nullable
   public final Integer getIdRequirement() {
      return this.idRequirement;
   }

   public final KeyParameters getParams() {
      return this.params;
   }

   public final BigInteger getNumber() {
      return this.number;
   }

   public static ParamsKeyBuilder newBuilder() {
      return new ParamsKeyBuilder(null);
   }

   @Override
   public final KeyFormat getFormat() {
      // getFormat returns the same params object as getParams.
      return this.params;
   }

   @Override
   public final ByteBlob getVariant() {
      return this.variant;
   }
}
