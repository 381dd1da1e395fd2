package app.core;

import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.Optional;

final class ProgramVerifier {
    private Optional primaryVerifier;
    private Optional fallbackVerifier;

    public final boolean verify(ProtoMessage program) {
        // Get the public key and signature bytes
        byte[] publicKey = program.getSettings().getProgram().getPublicKey().toByteArray();
        byte[] signature = program.getSettings().getSignature().toByteArray();

        // Try to verify using the primary verifier
        try {
            // Load both verifiers on first use
            if (this.primaryVerifier == null && this.fallbackVerifier == null) {
                try {
                    VerifierSetup.register();
                    this.primaryVerifier = Optional.of(
                            KeysetLoader.parse(new String(Base64.getDecoder().decode(""))).getPrimitive(PrimitiveConfig.get(), SignatureVerifier.class));
                    this.fallbackVerifier = Optional.of(
                            KeysetLoader.parse(new String(Base64.getDecoder().decode(""))).getPrimitive(PrimitiveConfig.get(), SignatureVerifier.class));
                } catch (Exception e) {
                    throw new GeneralSecurityException("Failed to verify program", e);
                }
            }
            this.primaryVerifier.isPresent();
            ((SignatureVerifier) this.primaryVerifier.get()).verify(publicKey, signature);
            return true;
        } catch (GeneralSecurityException e) {
            // If loading or the primary verifier fails, try to verify using the fallback verifier;
            // when loading failed there is none, and the program is not verified
            try {
                if (this.fallbackVerifier == null) {
                    return false;
                }
                this.fallbackVerifier.isPresent();
                ((SignatureVerifier) this.fallbackVerifier.get()).verify(publicKey, signature);
                return true;
            } catch (GeneralSecurityException e2) {
                return false;
            }
        }
    }
}
