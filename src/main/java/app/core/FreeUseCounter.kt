package app.core

import android.content.Context

/**
 * A missing stored count reads as 1 everywhere, and decrementing never takes it below 1.
 */
object FreeUseCounter {
    private const val PREFS_NAME = "com.vip_pref.keys.bvip_helper"
    private const val FREE_USE_KEY = "com.vip_pref.keys.free_use"
    
    /**
     * Increments the free use counter by 1.
     * @param context The application context
     * @return true if the counter was successfully incremented, false otherwise
     */
    @JvmStatic
    fun incrementFreeUse(context: Context?): Boolean {
        // A null context returns false and leaves the counter untouched.
        if (context == null) return false
        
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // With no stored value, the first increment stores 2.
        val currentCount = prefs.getInt(FREE_USE_KEY, 1)
        
        // Increment the counter
        prefs.edit().putInt(FREE_USE_KEY, currentCount + 1).apply()
        // apply() writes asynchronously, so true means the edit was queued, not that it reached
        // disk.
        return true
    }
    
    /**
     * Decrements the free use counter by 1.
     * @param context The application context
     * @return true if the counter was successfully decremented, false otherwise
     */
    @JvmStatic
    fun decrementFreeUse(context: Context?): Boolean {
        if (context == null) return false
        
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // At 1, or with nothing stored, this returns false and writes nothing.
        val currentCount = prefs.getInt(FREE_USE_KEY, 1)
        
        // Don't allow going below 1
        if (currentCount <= 1) return false
        
        // Decrement the counter
        prefs.edit().putInt(FREE_USE_KEY, currentCount - 1).apply()
        return true
    }
    
    /**
     * Checks if the free use counter is above a specified threshold.
     * @param context The application context
     * @param threshold The threshold value to check against (default is 3)
     * @return true if the counter is above the threshold, false otherwise
     */
    @JvmStatic
    fun hasFreeUsesAbove(context: Context?, threshold: Int = 3): Boolean {
        if (context == null) return false
        
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val currentCount = prefs.getInt(FREE_USE_KEY, 1)
        
        // With the default threshold 3, a count of 4 or more gives true. An unset counter reads as
        // 1.
        return currentCount > threshold
    }
}
