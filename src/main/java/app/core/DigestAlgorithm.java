/*
 * Fixed set of five digest algorithm constants; the private constructor means no other instances
 * can be made from outside the class, and toString returns the bare name, such as SHA256.
 */
package app.core;

public final class DigestAlgorithm {

    public static final DigestAlgorithm SHA1 = new DigestAlgorithm("SHA1");
    public static final DigestAlgorithm SHA224 = new DigestAlgorithm("SHA224");
    public static final DigestAlgorithm SHA256 = new DigestAlgorithm("SHA256");
    public static final DigestAlgorithm SHA384 = new DigestAlgorithm("SHA384");
    public static final DigestAlgorithm SHA512 = new DigestAlgorithm("SHA512");

    private final String name;

    private DigestAlgorithm(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }

}
