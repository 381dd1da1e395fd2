/*
 * At class load, checks whether java.sql.Date can be loaded. Only if it can does it fill the
 * date-kind converters and the date, time and timestamp adapter factories; otherwise all of them
 * stay null and HAS_SQL_TYPES is false.
 */
package app.core;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypesSupport {
  public static final boolean HAS_SQL_TYPES;
  public static DefaultDateAdapter.DateKind<? extends java.util.Date> sqlDateType;
  public static DefaultDateAdapter.DateKind<? extends java.util.Date> sqlTimestampType;
  public static AdapterFactory dateTypeAdapter;
  public static AdapterFactory timeTypeAdapter;
  public static AdapterFactory timestampTypeAdapter;

  private SqlTypesSupport() {
  }

  static {
    boolean sqlTypesSupported = false;

    try {
      // Loading by name means a missing java.sql package does not break class initialization; the
      // exception is swallowed and the flag stays false.
      Class.forName("java.sql.Date");
      sqlTypesSupported = true;
    } catch (ClassNotFoundException e) {
    }

    HAS_SQL_TYPES = sqlTypesSupported;
    if (sqlTypesSupported) {
      // Each kind copies the millisecond value into its SQL type, so a getTime() of 0 becomes the
      // epoch.
      sqlDateType = new DefaultDateAdapter.DateKind<Date>(Date.class) {
         @Override
         protected Date fromUtilDate(java.util.Date date) {
            return new Date(date.getTime());
         }
      };
      sqlTimestampType = new DefaultDateAdapter.DateKind<Timestamp>(Timestamp.class) {
         @Override
         protected Timestamp fromUtilDate(java.util.Date date) {
            return new Timestamp(date.getTime());
         }
      };
      dateTypeAdapter = SqlDateAdapter.FACTORY;
      timeTypeAdapter = SqlTimeAdapter.FACTORY;
      timestampTypeAdapter = SqlTimestampAdapter.FACTORY;
    } else {
      sqlDateType = null;
      sqlTimestampType = null;
      dateTypeAdapter = null;
      timeTypeAdapter = null;
      timestampTypeAdapter = null;
    }

  }
}
