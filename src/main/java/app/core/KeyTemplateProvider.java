/*
 * Builds a new parameters object on each get call, with a 12-byte IV, a 16-byte key, a 16-byte tag
 * and the DEFAULT variant, and is reached through a single shared instance.
 */
package app.core;

import java.security.GeneralSecurityException;

final class KeyTemplateProvider implements ParamsProvider {
    static final KeyTemplateProvider INSTANCE = new KeyTemplateProvider();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private KeyTemplateProvider() {
    }

    @Override
    public final Object get() throws GeneralSecurityException {
        // The shared template is read here but not used.
        KeyTemplateParams template = KeyTemplatesHolder.TEMPLATE;
        KeyTemplateBuilder builder = new KeyTemplateBuilder(null);
        builder.setIvSizeBytes(12);
        builder.setKeySizeBytes(16);
        builder.setTagSizeBytes(16);
        builder.setVariant(OutputPrefixType2.DEFAULT);
        return builder.build();
    }
}
