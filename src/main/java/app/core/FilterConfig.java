/*
 * Carries a bitmask of flags, a list of names and an integer mode, normally assembled through the
 * nested Builder and then read through getters. The Builder merges flags with bitwise OR and
 * appends names in call order. build hands that state to the constructor, which copies the names
 * into the config's own list.
 */
package app.core;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Holds a set of flags, a list of names and a mode; created through {@link Builder}.
 */
public class FilterConfig {

  public static final int MODE_OFF = 0;
  public static final int MODE_SINGLE = 1;

  /**
   * Each flag is a distinct single bit, so flags combine with OR. For example, FLAG_1 | FLAG_4
   * gives 0x05.
   */
  public static final int FLAG_NONE = 0;
  public static final int FLAG_1 = 0x01;
  public static final int FLAG_2 = 0x02;
  public static final int FLAG_4 = 0x04;
  public static final int FLAG_8 = 0x08;
  public static final int FLAG_16 = 0x10;
  public static final int FLAG_32 = 0x20;
  public static final int FLAG_64 = 0x40;

  private int mode;
  private int flags;
  private final List<String> names = new ArrayList<>();


  @KeepForLibrary(KeepForLibrary.Scope.LIBRARY)
  public FilterConfig(int flags, @NonNull List<String> names, int mode) {
    this.flags = flags;
    // Copies the elements into this object's own list, so names added to a Builder after build do
    // not reach an already built config.
    this.names.addAll(names);
    this.mode = mode;
  }

  public int getFlags() {
    return flags;
  }

  public int getMode() {
    return mode;
  }

  @NonNull
  public List<String> getNames() {
    // Returns the internal list itself rather than a copy, so changes made by the caller alter
    // this config.
    return names;
  }


  @Retention(RetentionPolicy.SOURCE)
  @KeepForLibrary(KeepForLibrary.Scope.LIBRARY)
  public @interface FlagMask {}

  @Retention(RetentionPolicy.SOURCE)
  @KeepForLibrary(KeepForLibrary.Scope.LIBRARY)
  public @interface ModeKind {}

  public static class Builder {
    /**
     * Both fields start at zero, meaning no flags. If setMode is never called, the mode stays
     * MODE_SINGLE.
     */
    private int flags = MODE_OFF;
    private int mode = MODE_SINGLE;
    private final List<String> names = new ArrayList<>();

    @NonNull
    public Builder setMode(int mode) {
      this.mode = mode;
      return this;
    }

    @NonNull
    public Builder addFlags(@NonNull int... flag) {
      for (int f : flag) {
        // Because OR is idempotent, repeating a flag is harmless; nothing clears a bit. For
        // example, adding 0x01, then 0x04, then 0x01 again gives 0x05.
        flags = flags | f;
      }
      return this;
    }

    @NonNull
    public Builder addNames(@NonNull String... nameX) {
      // Keeps duplicates and preserves the order of the arguments.
      this.names.addAll(Arrays.asList(nameX));
      return this;
    }

    @NonNull
    public Builder addNameCollection(@NonNull Collection<String> nameX) {
      this.names.addAll(nameX);
      return this;
    }

    @NonNull
    public FilterConfig build() {
      return new FilterConfig(
          flags,
          names,
          mode
      );
    }
  }
}
