/*
 * Caches one Evaluator per expression string, building it through the delegate factory on first
 * request and returning that same instance on later requests.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class ExpressionCache implements EvaluatorProvider {
    private final Map evaluatorCache;
    private final EvaluatorFactory delegate;

    public ExpressionCache(EvaluatorFactory delegate) {
        this.evaluatorCache = new HashMap();
        this.delegate = delegate;
    }

    @Nullable2
    @Override
    public final Evaluator getOrCreateEvaluator(String expression, JSONObject variables) throws EvaluatorException {
        Evaluator evaluator;
        // Lookup and creation share one lock, so concurrent first requests for an expression still
        // produce one evaluator. The factory runs while the lock is held.
        synchronized (this) {
            evaluator = (Evaluator) evaluatorCache.get(expression);
            if (evaluator == null) {
                // The variables only take effect on first creation; later calls with different
                // variables get the cached evaluator.
                Expression expr = delegate.createExpression(expression, variables);
                Evaluator newEvaluator = new Evaluator(expr, new DefaultEvaluatorRuntime(), expression);
                evaluatorCache.put(expression, newEvaluator);
                evaluator = newEvaluator;
            }
        }
        return evaluator;
    }
}
