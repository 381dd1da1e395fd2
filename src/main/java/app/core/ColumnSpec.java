/*
 * Declares an annotation that attaches a database column specification to a field or method:
 * column name, type affinity, index flag, collation and default value. It is kept in class files
 * but not at run time. An unset name or default value falls back to a bracketed placeholder
 * string, and an unset affinity or collation falls back to code 1. The nested Constants class
 * repeats every constant so they can also be reached through one instance.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.jetbrains.annotations.NotNull;

/**
 * Annotates a field or method to provide a database column specification.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD})
@MetaRetention(MetaRetentionKind.BINARY)
@MetaTarget(allowedTargets = {MetaTargetKind.FIELD, MetaTargetKind.FUNCTION})
public @interface ColumnSpec {
  /** Placeholder meaning no column name was given. */
  @NotNull
  String DEFAULT_FIELD_NAME = "[field-name]";

  /** Name of the column. */
  String name() default DEFAULT_FIELD_NAME;

  /** Column type affinity. */
  @TypeAffinity
  int typeAffinity() default AFFINITY_UNDEFINED;

  // Whether the column is indexed; false unless set.
  boolean index() default false;

  // Affinity codes run from 1 to 5, and 1 is the default meaning no affinity was chosen.
  int AFFINITY_UNDEFINED = 1;

  int AFFINITY_TEXT = 2;

  int AFFINITY_INTEGER = 3;

  int AFFINITY_REAL = 4;

  int AFFINITY_BLOB = 5;

  // Marks typeAffinity as taking one of the AFFINITY_ codes; it declares no members and is kept
  // only in class files.
  @Retention(RetentionPolicy.CLASS)
  @MetaRetention(MetaRetentionKind.BINARY)
  @interface TypeAffinity {

  }

  // Collation codes run from 1 to 6, with 1 as the default; the last two are marked as needing API
  // level 21.
  int COLLATE_UNSPECIFIED = 1;

  int COLLATE_BINARY = 2;

  int COLLATE_NOCASE = 3;

  int COLLATE_RTRIM = 4;

  @MinApiLevel(21)
  int COLLATE_LOCALIZED = 5;

  @MinApiLevel(21)
  int COLLATE_UNICODE = 6;

  /** Collation sequence of the column. */
  @Collate
  int collate() default COLLATE_UNSPECIFIED;

  @Retention(RetentionPolicy.CLASS)
  @MetaRetention(MetaRetentionKind.BINARY)
  @MinApiLevel(21)
  @interface Collate {

  }

  /** Placeholder meaning no default value was given. */
  @NotNull
  String DEFAULT_VALUE_UNSPECIFIED = "[value-unspecified]";

  String defaultValue() default DEFAULT_VALUE_UNSPECIFIED;

  // Exposes the nested Constants singleton so the same values can be read through an instance.
  @NotNull
  public static final Constants defaultSpec = Constants.INSTANCE;

  /** The same constants, held by a single instance. */
  public static final class Constants {
    @NotNull
    public static final String DEFAULT_FIELD_NAME = "[field-name]";

    public static final int AFFINITY_UNDEFINED = 1;

    public static final int AFFINITY_TEXT = 2;

    public static final int AFFINITY_INTEGER = 3;

    public static final int AFFINITY_REAL = 4;

    public static final int AFFINITY_BLOB = 5;

    public static final int COLLATE_UNSPECIFIED = 1;

    public static final int COLLATE_BINARY = 2;

    public static final int COLLATE_NOCASE = 3;

    public static final int COLLATE_RTRIM = 4;

    @MinApiLevel(21)
    public static final int COLLATE_LOCALIZED = 5;

    @MinApiLevel(21)
    public static final int COLLATE_UNICODE = 6;

    @NotNull
    public static final String DEFAULT_VALUE_UNSPECIFIED = "[value-unspecified]";

    /**
     * The only instance, since the private constructor below blocks any other.
     */
    static final Constants INSTANCE = new Constants();

    private Constants() {}
  }
}
