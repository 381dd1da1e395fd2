/*
 * Declares the crash-loop flag values as constants, each built from a string key and a default.
 * Eight are boolean switches that default to false; CRASH_WITHOUT_WRITE_RESET_COUNT and
 * INIT_WITHOUT_WRITE_RESET_COUNT are long counts that default to -1L.
 */
package app.core;

public final class CrashLoopFlags {
	public static final FlagValue ALWAYS_ENABLE_CRASH_LOOP_COUNTER = FlagValue.ofBoolean("gads:always_enable_crash_loop_counter_v3:enabled", false);
	public static final FlagValue CRASH_LOOP_STATS_SIGNAL = FlagValue.ofBoolean("gads:crash_loop_stats_signal_v3:enabled", false);
	public static final FlagValue CRASH_WITHOUT_FLAG_WRITE_COUNT = FlagValue.ofBoolean("gads:crash_without_flag_write_count_v3:enabled", false);
	/**
	 * Built with ofLong, so its value is a count rather than a switch; the crash and init reset
	 * counts share the same -1L default.
	 */
	public static final FlagValue CRASH_WITHOUT_WRITE_RESET_COUNT = FlagValue.ofLong("gads:crash_without_write_reset_v3:count", -1L);
	public static final FlagValue INIT_WITHOUT_FLAG_WRITE_COUNT = FlagValue.ofBoolean("gads:init_without_flag_write_count_v3:enabled", false);
	public static final FlagValue INIT_WITHOUT_WRITE_RESET_COUNT = FlagValue.ofLong("gads:init_without_write_reset_v3:count", -1L);
	public static final FlagValue RESET_APP_SETTINGS = FlagValue.ofBoolean("gads:reset_app_settings_v3:enabled", false);
	public static final FlagValue RESET_COUNTS_ON_FAILURE_SERVICE = FlagValue.ofBoolean("gads:reset_counts_on_failure_service_v3:enabled", false);
	public static final FlagValue RESET_COUNTS_ON_LOCAL_FLAG_SAVE = FlagValue.ofBoolean("gads:reset_counts_on_local_flag_save_v3:enabled", false);
	public static final FlagValue RESET_COUNTS_ON_SUCCESSFUL_SERVICE = FlagValue.ofBoolean("gads:reset_counts_on_successful_service_v3:enabled", false);
}
