/*
 * Single-method callback that delivers a ResultData to its implementer.
 */
package app.core;

public interface ResultCallback2 {
    public void onResult(ResultData result);
}
