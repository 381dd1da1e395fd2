/*
 * Runnable base whose run skips doAction when the owner says so, and otherwise runs it and passes
 * any Exception to the owner's error handler. Wall-clock and elapsed start times come from the
 * owner's clock at construction.
 */
package app.core;

import android.os.RemoteException;

abstract class TimedTask implements Runnable {
	final TaskRunner owner;
	final long startTime;
	final boolean reportErrors;
	final long startElapsedRealtime;

	TimedTask(TaskRunner owner, boolean reportErrors) {
		this.owner = owner;
		this.startTime = owner.clock.currentTimeMillis();
		this.startElapsedRealtime = owner.clock.elapsedRealtime();
		this.reportErrors = reportErrors;
	}

	abstract void doAction() throws RemoteException;

	protected void onFinished() {
	}

	@Override
	public final void run() {
		// onFinished runs after a skip or a failure. run does not call it when doAction returns
		// normally.
		if (TaskRunner.shouldSkip(this.owner)) {
			onFinished();
		} else {
			try {
				doAction();
			} catch (Exception e) {
				TaskRunner.handleError(this.owner, e, false, this.reportErrors);
				onFinished();
			}
		}
	}
}
