/*
 * Records OkHttp routes that failed, in a set where duplicates collapse into one entry. Adding,
 * removing and checking all synchronize on the instance, so concurrent callers see a consistent
 * set.
 */
package app.core

import okhttp3.Route

class RouteDatabase {
    private val failedRoutes: MutableSet<Route> = LinkedHashSet()
    @Synchronized
    fun recordFailure(failedRoute: Route) {
        failedRoutes.add(failedRoute)
    }

    @Synchronized
    fun removeFailure(route: Route) {
        failedRoutes.remove(route)
    }

    @Synchronized
    fun hasFailed(route: Route): Boolean {
        return failedRoutes.contains(route)
    }
}
