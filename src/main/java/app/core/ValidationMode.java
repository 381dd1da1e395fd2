/*
 * Two validation modes; getEntries returns a list built once from values() when the class loads.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public enum ValidationMode {
  STANDARD,
  DESIGNER_VALIDATION;

  @NotNull
public static EnumEntryList<ValidationMode> getEntries() {
    return entries;
  }

private static final EnumEntryList entries = EnumEntries2.of(values());
}
