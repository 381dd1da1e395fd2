/*
 * Built through Builder; AdapterItem reads the two package-private fields directly.
 */
package app.core;

/** The layouts of one adapter section: its rows and its optional header. */
public final class AdapterConfig {
    final int itemLayout;
    /**
     * -1 means no header, which is what AdapterItem.hasHeader tests for.
     */
    final int headerLayout;

    private AdapterConfig(Builder builder) {
        this.itemLayout = builder.itemLayout;
        this.headerLayout = builder.headerLayout;
    }

    public static Builder create() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays 0 unless set.
         */
        private int itemLayout;
        /**
         * A section has no header unless setHeaderLayout is called.
         */
        private int headerLayout = -1;

        public Builder setItemLayout(int itemLayout) {
            this.itemLayout = itemLayout;
            return this;
        }

        public Builder setHeaderLayout(int headerLayout) {
            this.headerLayout = headerLayout;
            return this;
        }

        public AdapterConfig build() {
            return new AdapterConfig(this);
        }
    }
}
