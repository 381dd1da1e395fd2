/*
 * Assembles a new SignalsGenerator on each get by pulling one value from each stored provider and
 * adding a fresh SignalsState. Instances come from the static create method, whose sixth provider
 * is accepted but never stored or queried. Since every get calls the providers again, whether the
 * context, executor and other dependencies are shared between generators depends on those
 * providers. The casts in get fix which type each provider must yield, so a mismatched wiring
 * fails with ClassCastException at the first get rather than at creation.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

/** Creates {@link SignalsGenerator} instances from their providers. */
public final class SignalsGeneratorFactory implements InstanceFactory {
    private final InstanceProvider contextProvider;
    private final InstanceProvider executorProvider;
    private final InstanceProvider clientProvider;
    private final InstanceProvider configProvider;
    private final InstanceProvider settingsProvider;
    private final InstanceProvider schedulerProvider;

    private SignalsGeneratorFactory(
            InstanceProvider contextProvider,
            InstanceProvider executorProvider,
            InstanceProvider clientProvider,
            InstanceProvider configProvider,
            InstanceProvider settingsProvider,
            InstanceProvider ignoredProvider,
            InstanceProvider schedulerProvider)
    {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static SignalsGeneratorFactory create(
            InstanceProvider contextProvider,
            InstanceProvider executorProvider,
            InstanceProvider clientProvider,
            InstanceProvider configProvider,
            InstanceProvider settingsProvider,
            InstanceProvider ignoredProvider,
            InstanceProvider schedulerProvider) {
        return new SignalsGeneratorFactory(contextProvider,  executorProvider,  clientProvider,  configProvider,  settingsProvider,  ignoredProvider,  schedulerProvider );
    }

    @Override
    public Object get() {

        Context context = (Context) contextProvider.get();
        Executor executorService = (Executor) executorProvider.get();
        AdSessionSource adSessionSource = (AdSessionSource) clientProvider.get();
        // Unlike the others, the provider object itself is cast to TaskFactoryProvider, so its
        // type rather than its value is checked.
        TaskFactory taskFactory = ((TaskFactoryProvider) configProvider).get();
        SignalsConfig signalsConfig = (SignalsConfig) settingsProvider.get();
        // Created here rather than provided, so generators never share a SignalsState.
        SignalsState signalsState = new SignalsState();
        // The schedulerProvider must yield a StringPair, which fills the last argument of the
        // generator.
        StringPair stringPair = (StringPair) schedulerProvider.get();

        // Arguments follow the SignalsGenerator constructor's order; reordering the locals would
        // pass mismatched values.
        return new SignalsGenerator(context, executorService, adSessionSource, taskFactory, signalsConfig, signalsState, stringPair);
    }

}
