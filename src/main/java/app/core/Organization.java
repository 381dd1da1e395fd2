/*
 * Value type implementing Model.Info.Spec.Identity with one clsId string, built through the nested
 * Builder, whose build() refuses to create an instance until clsId is set. equals accepts any
 * Identity with an equal clsId, not only Organization, and toBuilder copies the current clsId into
 * a fresh Builder for modified copies.
 */
package app.core;

final class Organization extends Model.Info.Spec.Identity {
    private final String clsId;


    private Organization(String clsId2) {
        this.clsId = clsId2;
    }


    @Override
    @NonNull2
    public String clsId() {
        return this.clsId;
    }


    @Override
    public String toString() {
        return "Organization{clsId=" + this.clsId + "}";
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Model.Info.Spec.Identity) {
            return this.clsId.equals(((Model.Info.Spec.Identity) o).clsId());
        }
        return false;
    }


    @Override
    public int hashCode() {
        // Depends only on clsId, so instances equal under equals share a hash code.
        return 1000003 ^ this.clsId.hashCode();
    }


    @Override
    protected Model.Info.Spec.Identity.IdentityBuilder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends Model.Info.Spec.Identity.IdentityBuilder {
        private String clsId;

        Builder() {
        }


        private Builder(Model.Info.Spec.Identity source) {
            this.clsId = source.clsId();
        }
        @Override
        public Model.Info.Spec.Identity.IdentityBuilder clsId(String clsId2) {
            // Null is rejected here, so build() fails only when clsId was never set.
            if (clsId2 != null) {
                this.clsId = clsId2;
                return this;
            }
            throw new NullPointerException("");
        }

        @Override
        public Model.Info.Spec.Identity build() {
            String str = "";
            if (this.clsId != null) {
                return new Organization(this.clsId);
            }
            throw new IllegalStateException("Missing required properties:" + str);
        }
    }
}
