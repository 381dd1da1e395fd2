/*
 * Builds a VIEW intent for a URI and finds the activity the package manager resolves for it, but
 * only if that activity also appears among the default-matching activities. It can then pin a copy
 * of the intent to that activity. Any failure in the lookup is logged and turns into a null result
 * rather than an exception.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class OpenSystemBrowserHandler {
    /**
     * Passes a new list that the caller never sees, so only the matched ResolveInfo (or null)
     * comes back and the candidate list is dropped.
     */
    public static final ResolveInfo resolveDefaultBrowser(Intent url, Context viewContext, ContextHolder scope, View anchor, Extras data) {
        return findDefaultBrowserResolver(url, new ArrayList<>(), viewContext, scope, anchor, data);
    }

    public static final Intent setComponent(Intent intent, ResolveInfo resolveInfo, Context viewContext, ContextHolder scope, View anchor, Extras data) {
        // Works on a copy so the caller's intent keeps its original target; the copy names the
        // resolved activity's package and class explicitly.
        Intent copy = new Intent(intent);
        copy.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
        return copy;
    }

    @MaybeNull
    public static final Intent createViewIntent(Uri uri, Context viewContext, ContextHolder scope, View anchor, Extras data) {
        // A null URI yields a null intent instead of an intent with no data.
        if (uri == null) {
            return null;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        // FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(268435456);
        intent.setData(uri);
        intent.setAction("android.intent.action.VIEW");
        return intent;
    }

    @MaybeNull
    public static final ResolveInfo findDefaultBrowserResolver(Intent httpIntent, ArrayList resolved, Context viewContext, ContextHolder scope, View anchor, Extras data) {
        ResolveInfo resolveInfo = null;
        try {
            PackageManager pm = viewContext.getPackageManager();
            if (pm == null) {
                return null;
            }
            // 65536 = MATCH_DEFAULT_ONLY
            List<ResolveInfo> activities = pm.queryIntentActivities(httpIntent, 65536);
            ResolveInfo resolveActivity = pm.resolveActivity(httpIntent, 65536);
            // Matching compares activity class names only, not package names. If the resolved
            // activity's name is found in no candidate, the loop ends and null is returned.
            if (activities != null && resolveActivity != null) {
                int i = 0;
                while (true) {
                    if (i >= activities.size()) {
                        break;
                    }
                    ResolveInfo candidate = activities.get(i);
                    if (resolveActivity.activityInfo.name.equals(candidate.activityInfo.name)) {
                        resolveInfo = resolveActivity;
                        break;
                    }
                    i++;
                }
            }
            // Runs whether or not a match was found, so the caller's list receives every queried
            // activity.
            resolved.addAll(activities);
        } catch (Throwable throwable) {
            // Any throwable is logged and swallowed. The method then returns whatever resolveInfo
            // held when the failure happened, which is the match if the failure came after it was
            // found.
            Analytics.getLogger().error(throwable, "OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent");
        }
        return resolveInfo;
    }
}
