/*
 * A metadata frame with a fixed id passed to super, carrying domain, description and label
 * strings; equality and hashing use all three.
 */
package app.core;

import java.util.Objects;

public final class DomainDescriptor extends MetadataFrame {
    public final String domain;
    public final String description;
    public final String label;

    public DomainDescriptor(String str, String str2, String str3) {
        super("----");
        this.domain = str;
        this.description = str2;
        this.label = str3;
    }

    @Override
    public final boolean equals(@Nullable2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DomainDescriptor domainDescriptor = (DomainDescriptor) obj;
        return Objects.equals(this.description, domainDescriptor.description) && Objects.equals(this.domain, domainDescriptor.domain) && Objects.equals(this.label, domainDescriptor.label);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern seeded with 17, since 17 * 31 = 527. All three fields
        // must be non-null here, unlike in equals.
        return (((this.domain.hashCode() + 527) * 31) + this.description.hashCode()) * 31 + this.label.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.id;
        int length = String.valueOf(str).length();
        String str2 = this.domain;
        String str3 = this.description;
        // The capacity adds the lengths of ": domain=" (9) and ", description=" (14) to the field
        // lengths. The label is left out of the text.
        return new StringBuilder(length + 9 + str2.length() + 14 + str3.length())
                .append(str).append(": domain=").append(str2).append(", description=").append(str3).toString();
    }
}
