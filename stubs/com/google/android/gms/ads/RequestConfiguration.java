// Stand-in for Google Mobile Ads (play-services-ads), which no registry serves here: ads never fill.
package com.google.android.gms.ads;

/**
 * Unlike the SDK class, keeps only the content rating, with no getter.
 */
public class RequestConfiguration {
    private final String maxAdContentRating;

    private RequestConfiguration(String maxAdContentRating) {
        this.maxAdContentRating = maxAdContentRating;
    }

    public Builder toBuilder() {
        return new Builder().setMaxAdContentRating(maxAdContentRating);
    }

    public static class Builder {
        private String maxAdContentRating = "";

        public Builder setMaxAdContentRating(String maxAdContentRating) {
            this.maxAdContentRating = maxAdContentRating;
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(maxAdContentRating);
        }
    }
}
