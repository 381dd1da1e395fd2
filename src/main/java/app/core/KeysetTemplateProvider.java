/*
 * A single shared provider whose get builds a fresh parameters object from the DEFAULT value of
 * each of four settings.
 */
package app.core;

import java.security.GeneralSecurityException;

final class KeysetTemplateProvider implements ParamsProvider {
    static final KeysetTemplateProvider INSTANCE = new KeysetTemplateProvider();

    private KeysetTemplateProvider() {
    }

    @Override
    public final Object get() throws GeneralSecurityException {
        // Reading the field makes sure the template class is initialized first.
        ParamsTemplate template = ParamsTemplates.DEFAULT_TEMPLATE;
        // Any GeneralSecurityException from build passes straight out of get.
        ParametersBuilder builder = new ParametersBuilder(null);
        builder.setSignatureEncoding(SignatureEncoding.DEFAULT);
        builder.setCurveType(CurveType.DEFAULT);
        builder.setHashType(HashType.DEFAULT);
        builder.setVariant(OutputVariant.DEFAULT);
        return builder.build();
    }
}
