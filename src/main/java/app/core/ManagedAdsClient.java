package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.GDRGSPJJ;

public final class ManagedAdsClient extends GDRGSPJJ {

    /**
     * Private; create() is the only way to build one.
     */
    private ManagedAdsClient(Context context, com.google.android.gms.internal.ads.QIDDQTKE options) {
        super(context, options);
    }

    /**
     * Creates a ManagedAdsClient from the given options.
     *
     * @param context The application or activity context.
     * @param hints Options used to build the client.
     */
    public static ManagedAdsClient create(Context context, ClientOptions hints) {
        // Options are built first, and the same instance goes to the static mMWhtp call and to the
        // constructor.
        com.google.android.gms.internal.ads.QIDDQTKE options = new com.google.android.gms.internal.ads.QIDDQTKE(hints);
        GDRGSPJJ.mMWhtp(context, options);
        return new ManagedAdsClient(context, options);
    }
}
