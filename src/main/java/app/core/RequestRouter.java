/*
 * Runs one request through a list of configs and exposes a single result task. start walks configs
 * from an r9h state object and dispatches each one. dispatch resolves a config to a future through
 * the first matching registry handler, bounds it with a timeout, reports it to the gah sink, and
 * attaches a p9h callback that runs on the executor. Code in the package can dispatch further
 * configs through dispatchRoute and read the r9h through getState.
 */
package app.core;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.a8i;
import app.core.cej;
import app.core.ddj;
import app.core.gah;
import app.core.hzh;
import app.core.i6h;
import app.core.kah;
import app.core.nah;
import app.core.ntf;
import app.core.p9h;
import app.core.qf5;
import app.core.qxg;
import app.core.r9h;
import app.core.wzh;
import androidx.annotation.Nullable;

public final class RequestRouter {

    private final Executor executor;
    private final ScheduledExecutorService scheduler;
    private final ntf registry;
    private final gah sink;
    private final a8i interceptor;
    private final cej resultTask = cej.LaPKDX();
    private final AtomicBoolean started = new AtomicBoolean();
    private r9h router;
    private wzh request;

    RequestRouter(Executor executor,
                  ScheduledExecutorService scheduler,
                  ntf registry,
                  gah metrics,
                  a8i interceptor) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.registry = registry;
        this.sink = metrics;
        this.interceptor = interceptor;
    }

    public final synchronized qf5 start(wzh request) {
        // Only the first call does any work; later calls return the same resultTask and ignore
        // their request.
        if (!started.getAndSet(true)) {
            List configs = request.VTDGYE.lsMnbA;
            if (configs.isEmpty()) {
                // With no configs, a kah carrying code 3 is handed to the task through ZISLoB, and
                // request and router stay null.
                resultTask.ZISLoB(new kah(3, nah.vIgvYr(request)));
            } else {
                this.request = request;
                router = new r9h(request, sink, resultTask);
                sink.vIgvYr(configs);
                hzh config = router.lsMnbA();
                for (; config != null; config = router.lsMnbA()) {
                    dispatch(config);
                }
            }
        }
        return resultTask;
    }

    private final synchronized qf5 resolve(hzh config) {
        for (String type : (List<String>) config.lsMnbA) {
            i6h resolver = registry.lsMnbA(config.VTDGYE, type);
            if (resolver != null && resolver.lsMnbA(request, config)) {
                qf5 result = resolver.VTDGYE(request, config);
                // The handler's future is bounded by config.bAmwNx milliseconds, timed on the
                // scheduler.
                return ddj.jnsMnB(result, config.bAmwNx, TimeUnit.MILLISECONDS, scheduler);
            }
        }
        // When no type yields an accepting handler, the result is a future built from a qxg with
        // code 3.
        return ddj.vIgvYr(new qxg(3));
    }

    private final void dispatch(@Nullable hzh config) {
        qf5 future = resolve(config);
        a8i i = interceptor;
        sink.htbcks(request, config, future, i);
        ddj.aqhbkW(future, new p9h(this, config), executor);
    }

    final void dispatchRoute(hzh config) {
        dispatch(config);
    }

    final r9h getState() {
        return router;
    }

}
