/*
 * Describes a table index: the indexed columns, an optional name, a uniqueness flag and per-column
 * sort orders. The empty @Target means it cannot annotate declarations and is only usable as a
 * value inside other annotations.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Target({})
@Retention(RetentionPolicy.CLASS)
public @interface TableIndex {
   String[] value();

   String name() default "";

   boolean unique() default false;

   SortOrder[] orders() default {};

   public static enum SortOrder {
      ASC,
      DESC;

      /**
       * Built once from values() and shared by every getEntries call.
       */
      private static final EnumEntries<SortOrder> ENTRIES = EnumEntriesKt.enumEntries(values());

      @NotNull
      public static EnumEntries<SortOrder> getEntries() {
         return ENTRIES;
      }
   }
}
