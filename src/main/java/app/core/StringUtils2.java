/*
 * Static forwarding helpers for ColumnCursor column lookups. Each method passes its arguments
 * unchanged to CursorColumns, except lookup, which goes to CursorLookup. Callers get exactly the
 * index or cursor those classes produce, including any exception they throw for an unknown name.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class StringUtils2 {
   public static final int getIndex(@NotNull ColumnCursor cons, @NotNull String name) {
      return CursorColumns.getIndex(cons, name);
   }

   @NotNull
   @Abstract(Abstract.Scope.LIBRARY_GROUP_PREFIX)
   public static final ColumnCursor withIds(@NotNull ColumnCursor cons, @NotNull String[] names, @NotNull int[] indices) {
      return CursorColumns.withIds(cons, names, indices);
   }

   @Abstract(Abstract.Scope.LIBRARY_GROUP_PREFIX)
   public static final int getIndexOrThrow(@NotNull ColumnCursor cons, @NotNull String name) {
      return CursorColumns.getIndexOrThrow(cons, name);
   }

   /**
    * This is the only method routed to CursorLookup rather than CursorColumns.
    */
   public static final int lookup(@NotNull ColumnCursor string, @NotNull String name) {
      return CursorLookup.lookup(string, name);
   }

   @Abstract(Abstract.Scope.LIBRARY_GROUP_PREFIX)
   public static final int getOrCreate(@NotNull ColumnCursor cons, @NotNull String name) {
      return CursorColumns.getOrCreate(cons, name);
   }
}
