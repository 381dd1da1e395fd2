// Stand-in for Vungle Ads (vungle-ads), which no registry serves here: only the error reason the app names.
package com.vungle.ads.internal.protos;

public final class Sdk {
    private Sdk() {
    }

    public static final class SDKError {
        private SDKError() {
        }

        public enum Reason {
            INVALID_CONFIG_RESPONSE
        }
    }
}
