/*
 * Immutable value pairing a non-null SDK name with a millisecond value; the string, equality and
 * hash forms are all built from both fields.
 */
package app.core;

final class SdkHeartBeatResult extends HeartBeatResult {
    private final String sdkName;
    private final long millis;

    SdkHeartBeatResult(String sdkName, long millis) {
        if (sdkName == null) {
            throw new NullPointerException("Null sdkName");
        }
        this.sdkName = sdkName;
        this.millis = millis;
    }

    @Override
    public String sdkName() {
        return this.sdkName;
    }

    @Override
    public long millis() {
        return this.millis;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("SdkHeartBeatResult{sdkName=");
        stringBuilder.append(this.sdkName);
        stringBuilder.append(", millis=");
        stringBuilder.append(this.millis);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object x) {
        if (x == this) {
            return true;
        }
        // Equality accepts any HeartBeatResult and compares through its accessors, so another
        // subclass with the same name and millis counts as equal.
        if (x instanceof HeartBeatResult) {
            HeartBeatResult heartbeatResult = (HeartBeatResult) x;
            if (this.sdkName.equals(heartbeatResult.sdkName()) && this.millis == heartbeatResult.millis()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The name's hash is mixed with the constant 1000003, and the long millis is folded into
        // 32 bits by xoring its halves; for example, millis 2^32 + 5 folds to 1 ^ 5 = 4.
        int hash = 1000003 * (1000003 ^ this.sdkName.hashCode());
        long size = this.millis;
        return hash ^ ((int) (size ^ (size >>> 32)));
    }
}
