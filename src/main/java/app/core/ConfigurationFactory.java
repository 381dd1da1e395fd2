/*
 * Builds a FrameworkOpenHelper from the configuration's context, name, callback and both flags. A
 * null configuration is rejected before any field is read.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationFactory implements OpenHelper.Factory {

    @NotNull
    @Override
    public OpenHelper create(@NotNull OpenHelper.Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return new FrameworkOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }
}
