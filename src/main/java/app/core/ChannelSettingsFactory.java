/*
 * Supplies parameters through one shared instance. Each build call assembles the result from a new
 * builder set to the four DEFAULT components, and any GeneralSecurityException from the builder
 * passes to the caller.
 */
package app.core;

import java.security.GeneralSecurityException;

final class ChannelSettingsFactory implements ParamsProvider {
    /**
     * This is the only instance, since the private constructor blocks creation outside this class.
     */
    static final ChannelSettingsFactory instance = new ChannelSettingsFactory();

    private ChannelSettingsFactory() {
    }

    @Override
    public final Object build() throws GeneralSecurityException {
        SchemeParameters defaults = ParameterPresets.defaults;
        SchemeParametersBuilder builder = new SchemeParametersBuilder(null);
        builder.setMechanism(KeyMechanism.DEFAULT);
        builder.setDerivation(KeyDerivation.DEFAULT);
        builder.setCipher(PayloadCipher.DEFAULT);
        builder.setVariant(OutputVariant.DEFAULT);
        return builder.build();
    }
}
