/*
 * Holds one nullable product id as an immutable value that only the nested builder creates.
 * Equality, hashing and text all come from that id.
 */
package app.core;

final class ExternalPRequestContext extends PRequestContext {
   private final Integer originAssociatedProductId;

   @Override
   @Nullable4
   public final Integer originAssociatedProductId() {
      return this.originAssociatedProductId;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else if (other instanceof PRequestContext) {
         PRequestContext context = (PRequestContext)other;
         Integer productId = this.originAssociatedProductId;
         other = context.originAssociatedProductId();
         // Two null ids are equal, and a null id never equals a non-null one.
         if (productId == null) {
            if (other != null) {
               result = false;
            }

            return result;
         } else {
            return productId.equals(other);
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int prime = 1000003;
      Integer productId = this.originAssociatedProductId;
      int hash;
      if (productId == null) {
         hash = 0;
      } else {
         hash = productId.hashCode();
      }

      // Mixes the id hash into a fixed constant. For example, id 5 gives 1000003 ^ 5 = 1000006,
      // and a null id gives 1000003.
      return prime ^ hash;
   }

   @Override
   public final String toString() {
      return "ExternalPRequestContext{originAssociatedProductId=" + this.originAssociatedProductId + "}";
   }

   private ExternalPRequestContext(@Nullable4 Integer originProductId) {
      this.originAssociatedProductId = originProductId;
   }

   /**
    * Holds the id, which stays null unless it is set, and passes it to a new context on every
    * build call.
    */
   static final class Builder extends PRequestContext.Builder {
      private Integer originAssociatedProductId;

      @Override
      public final PRequestContext.Builder setOriginAssociatedProductId(@Nullable4 Integer originProductId) {
         this.originAssociatedProductId = originProductId;
         return this;
      }

      @Override
      public final PRequestContext build() {
         return new ExternalPRequestContext(this.originAssociatedProductId);
      }
   }
}
