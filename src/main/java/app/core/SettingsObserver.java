/*
 * A content observer that sets the owning monitor's changed flag to true on every change
 * notification. The Handler argument is not passed on: the superclass receives null.
 */
package app.core;

import android.database.ContentObserver;
import android.os.Handler;

final class SettingsObserver extends ContentObserver {
	final SettingsMonitor owner;

	SettingsObserver(SettingsMonitor monitor, Handler handler) {
		super(null);
		this.owner = monitor;
	}

	@Override
	public final void onChange(boolean z) {
		SettingsMonitor.getChangedFlag(this.owner).set(true);
	}
}
