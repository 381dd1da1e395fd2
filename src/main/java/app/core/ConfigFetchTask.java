/*
 * Defers one call to ConfigFetcher.buildConfig as a Callable, so the build can run on an executor
 * and be collected later through a Future. The constructor captures ten FutureValue inputs and a
 * JSONObject, and call() hands them over unchanged. Any InterruptedException or ExecutionException
 * raised while building propagates to whoever reads the task's result.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

/**
 * Callable is used as a raw type, so the result of call() is an untyped Object that callers must
 * cast.
 */
final class ConfigFetchTask implements Callable {
    private final ConfigFetcher fetcher;
    private final FutureValue input1;
    private final FutureValue input2;
    private final FutureValue input3;
    private final FutureValue input4;
    private final FutureValue input5;
    /**
     * Sits between input5 and input6 in both the constructor and the buildConfig call, and that
     * position must match buildConfig's parameter order.
     */
    private final JSONObject json;
    private final FutureValue input6;
    private final FutureValue input7;
    private final FutureValue input8;
    private final FutureValue input9;
    private final FutureValue input10;

    ConfigFetchTask(ConfigFetcher fetcher,
                    FutureValue input1,
                    FutureValue input2,
                    FutureValue input3,
                    FutureValue input4,
                    FutureValue input5,
                    JSONObject json,
                    FutureValue input6,
                    FutureValue input7,
                    FutureValue input8,
                    FutureValue input9,
                    FutureValue input10) {
        this.fetcher = fetcher;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
        this.json = json;
        this.input6 = input6;
        this.input7 = input7;
        this.input8 = input8;
        this.input9 = input9;
        this.input10 = input10;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        // Only reads the captured inputs, so calling it more than once asks the fetcher again with
        // the same arguments.
        return this.fetcher.buildConfig(
                this.input1,
                this.input2,
                this.input3,
                this.input4,
                this.input5,
                this.json,
                this.input6,
                this.input7,
                this.input8,
                this.input9,
                this.input10
        );
    }
}
