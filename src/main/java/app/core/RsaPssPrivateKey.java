/*
 * Builds an RSA-PSS signer from a stored key format. create asks PssSupport for a provider and
 * rebuilds the RSA private CRT key through that provider's KeyFactory. It then hands the key and
 * the PSS parameters to the constructor. The constructor rejects the setup when
 * Fips.isAvailable(2) is false, when RsaKeyValidator rejects the modulus size or public exponent,
 * or when PssSupport rejects the hash and salt settings.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.RSAPrivateCrtKeySpec;

/** RSA SSA-PSS signer backed by an RSA private CRT key. */
public final class RsaPssPrivateKey implements Signer {

    /**
     * Message prefix for every variant except LEGACY.
     */
    private static final byte[] EMPTY = new byte[0];
    /**
     * A single zero byte, used as the message prefix for the LEGACY variant.
     */
    private static final byte[] ZERO = new byte[] {0};

    private RsaPssPrivateKey(
            RSAPrivateCrtKey priv,
            HashType sigHash,
            HashType mgfHash,
            int saltLen,
            byte[] outputPrefix,
            byte[] messagePrefix,
            Provider provider)
            throws GeneralSecurityException {
        // This check runs first, before any key or parameter is examined.
        if (!Fips.isAvailable(2)) {
            throw new GeneralSecurityException(
                    "Cannot use RSA PSS in FIPS-mode, as BoringCrypto module is not available.");
        }
        RsaKeyValidator.validateModulusSize(priv.getModulus().bitLength());
        RsaKeyValidator.validatePublicExponent(priv.getPublicExponent());

        // The signature hash is checked alone first, then together with the MGF hash and salt
        // length.
        PssSupport.validateHash(sigHash);
        PssSupport.validateParams(sigHash, mgfHash, saltLen);
    }

    public static Signer create(RsaPssKeyFormat keyFormat) throws GeneralSecurityException {
        Provider provider = PssSupport.getProvider();
        if (provider == null) {
            // NoSuchProviderException is a GeneralSecurityException, so callers can handle it like
            // the other failures.
            throw new NoSuchProviderException("RSA SSA PSS using Conscrypt is not supported.");
        }
        KeyFactory kf = KeyFactory.getInstance("RSA", provider);
        PssParameters params = keyFormat.getParams();
        // The modulus comes from the public key, but the public exponent comes from the params.
        // Each secret component is read with KeyAccessToken.get().
        RSAPrivateCrtKey privateKey =
                (RSAPrivateCrtKey)
                        kf.generatePrivate(
                                new RSAPrivateCrtKeySpec(
                                        keyFormat.getPublicKey().getModulus(),
                                        params.getPublicExponent(),
                                        keyFormat.getPrivateExponent().getValue(KeyAccessToken.get()),
                                        keyFormat.getPrimeP().getValue(KeyAccessToken.get()),
                                        keyFormat.getPrimeQ().getValue(KeyAccessToken.get()),
                                        keyFormat.getPrimeExponentP().getValue(KeyAccessToken.get()),
                                        keyFormat.getPrimeExponentQ().getValue(KeyAccessToken.get()),
                                        keyFormat.getCrtCoefficient().getValue(KeyAccessToken.get())));
        // The output prefix is the byte form of the public key's identifier.
        return new RsaPssPrivateKey(
                privateKey,
                params.getSigHash(),
                params.getMgfHash(),
                params.getSaltLength(),
                keyFormat.getPublicKey().getIdentifier().toByteArray(),
                params.getOutputPrefixType()
                        .equals(PssVariant.LEGACY)
                        ? ZERO
                        : EMPTY,
                provider);
    }

    @Override
    public final byte[] sign(final byte[] data) throws GeneralSecurityException {
        throw null;
    }
}
