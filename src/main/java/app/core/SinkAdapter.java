/*
 * Passes each message the sink receives, unchanged, to the ScriptEvaluator's evaluate; needs API
 * level 21 or higher.
 */
package app.core;

import androidx.annotation.RequiresApi;

@RequiresApi(api = 21)
public final class SinkAdapter extends SinkBase {
    private final ScriptEvaluator scriptEvaluator;

    public SinkAdapter(ScriptEvaluator scriptEvaluator) {
        this.scriptEvaluator = scriptEvaluator;
    }

    @Override
    public void onMessage(String message) {
        this.scriptEvaluator.evaluate(message);
    }
}
