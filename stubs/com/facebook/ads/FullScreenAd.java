// Stand-in for Facebook Audience Network 6.x (audience-network-sdk), which no registry serves here: its ads never fill.
package com.facebook.ads;

public interface FullScreenAd extends Ad {
    interface ShowConfigBuilder {
    }
}
