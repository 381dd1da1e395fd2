/*
 * Defines a module-wide log tag built with WorkManager's Logger prefix helper.
 */
package app.core

import androidx.work.Logger

internal val TAG: String = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
