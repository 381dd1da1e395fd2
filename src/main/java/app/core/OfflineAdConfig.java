/*
 * Immutable holder for three ad configuration settings, exposed through the AdConfig getters;
 * equals, hashCode and toString are all derived from the same three fields.
 */
package app.core;

final class OfflineAdConfig extends AdConfig {
    private final int impressionPrerequisite;
    private final int clickPrerequisite;
    private final boolean notificationFlowEnabled;

    OfflineAdConfig(int impressionPrerequisite, int clickPrerequisite, boolean notificationFlowEnabled) {
        this.impressionPrerequisite = impressionPrerequisite;
        this.clickPrerequisite = clickPrerequisite;
        this.notificationFlowEnabled = notificationFlowEnabled;
    }

    @Override
    public final int getClickPrerequisite() {
        return this.clickPrerequisite;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality compares through the AdConfig getters, so an instance can equal any AdConfig
        // implementation that reports the same three values.
        return o == this || ((o instanceof AdConfig) && this.impressionPrerequisite == ((AdConfig) o).getImpressionPrerequisite() && this.clickPrerequisite == ((AdConfig) o).getClickPrerequisite() && this.notificationFlowEnabled == ((AdConfig) o).isNotificationFlowEnabled());
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the multiplier 1000003 and encodes the flag as 1231 or 1237, the
        // values Boolean.hashCode uses, so equal field sets give equal hashes.
        return ((((this.impressionPrerequisite ^ 1000003) * 1000003) ^ this.clickPrerequisite) * 1000003) ^ (this.notificationFlowEnabled ? 1231 : 1237);
    }

    @Override
    public final int getImpressionPrerequisite() {
        return this.impressionPrerequisite;
    }

    @Override
    public final String toString() {
        int i = this.impressionPrerequisite;
        int i2 = this.clickPrerequisite;
        boolean z = this.notificationFlowEnabled;
        // The capacity is exact: 59 covers the first two fixed labels (39 plus 20 characters), 26
        // the third label and 1 the closing brace, plus the digits of each value.
        StringBuilder sb = new StringBuilder(String.valueOf(i).length() + 59 + String.valueOf(i2).length() + 26 + String.valueOf(z).length() + 1);
        sb.append("OfflineAdConfig{impressionPrerequisite=");
        sb.append(i);
        sb.append(", clickPrerequisite=");
        sb.append(i2);
        sb.append(", notificationFlowEnabled=");
        sb.append(z);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean isNotificationFlowEnabled() {
        return this.notificationFlowEnabled;
    }
}
