package app.core;

import android.annotation.SuppressLint;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RequiresPermission;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import androidx.annotation.DoNotInline;

/** Utility class for accessing phone identifiers. */
public class TelephonyIds {
    /**
     * Looked up by reflection once and cached across calls. Access is not synchronized, so
     * concurrent first calls may each do the lookup.
     */
    private static Method getSubIdMethod;
    private static Method getDeviceIdMethod;

    /**
     * Returns the subscription id for the telephony manager or {@link Integer#MAX_VALUE} if unknown
     */
    @SuppressLint("SoonBlockedPrivateApi")
    public static int getSubId(@NonNull TelephonyManager telephonyManager) {
        // From API 30 the public getter is used and the reflective path is skipped.
        if (Build.VERSION.SDK_INT >= 30) {
            return Api_SubscriptionId.getSubscriptionId(telephonyManager);
        }
        try {
            if (getSubIdMethod == null) {
                // #getSubId is hidden for API < 30.
                getSubIdMethod = TelephonyManager.class.getDeclaredMethod("getSubId");
                getSubIdMethod.setAccessible(true);
            }
            // invoke boxes the int result, which is why the cast is to Integer.
            Integer subId = (Integer) getSubIdMethod.invoke(telephonyManager);
            // A null or -1 result counts as unknown and falls through to MAX_VALUE.
            if (subId != null && subId != -1) {
                return subId;
            }
        } catch (InvocationTargetException e) {
            // Fail silently
        } catch (IllegalAccessException e) {
            // Fail silently
        } catch (NoSuchMethodException e) {
            // Fail silently
        }
        // Also reached when any of the three caught reflection exceptions occurs.
        return Integer.MAX_VALUE;
    }

    /**
     * A nested holder keeps the API 30 call out of TelephonyIds itself.
     */
    @RequiresApi(30)
    private static class Api_SubscriptionId {
        @DoNotInline
        static int getSubscriptionId(TelephonyManager telephonyManager) {
            return telephonyManager.getSubscriptionId();
        }
    }

    /** Returns the IMEI or MEID for the specified telephony manager, or null if unknown */
    @SuppressLint("MissingPermission")
    @Nullable
    @RequiresPermission("android.permission.READ_PHONE_STATE")
    public static String getDeviceId(@NonNull TelephonyManager telephonyManager) {
        // API 26 and later read the IMEI directly, with no subscription or slot lookup.
        if (Build.VERSION.SDK_INT >= 26) {
            return Api26.getImei(telephonyManager);
        }
        int subId = getSubId(telephonyManager);
        // An unknown subscription, or an API level below 23, falls back to the slot-less getDeviceId.
        if (subId == Integer.MAX_VALUE
                || subId == -1
                || Build.VERSION.SDK_INT < 23) {
            return telephonyManager.getDeviceId();
        }
        // Reached only on API 23 to 25 with a known subscription id. The id is turned into a slot
        // index before the per-slot query.
        return Api23.getDeviceIdForSlot(telephonyManager, SubscriptionSlots.getSlotIndex(subId));
    }

    @RequiresApi(23)
    private static class Api23 {
        @SuppressLint("MissingPermission")
        @Nullable
        @RequiresPermission("android.permission.READ_PHONE_STATE")
        @DoNotInline
        static String getDeviceIdForSlot(TelephonyManager telephonyManager, int slotIndex) {
            return telephonyManager.getDeviceId(slotIndex);
        }
    }
    @RequiresApi(26)
    private static class Api26 {
        @SuppressLint("MissingPermission")
        @Nullable
        @RequiresPermission("android.permission.READ_PHONE_STATE")
        @DoNotInline
        static String getImei(TelephonyManager telephonyManager) {
            return telephonyManager.getImei();
        }
    }

    private TelephonyIds() {}
}
