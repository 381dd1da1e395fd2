/*
 * Finds a chain of migrations between two versions by walking a version graph greedily. findPath
 * returns an empty list when both versions are the same. Otherwise collectPath moves up or down
 * one step at a time, each time taking the first candidate version that lies between the current
 * version and the target, and adding its migration to the list. It returns null once no such step
 * exists. hasEntry tests for a direct edge, and isExcluded decides from a TrackFilter's flags
 * whether a move between two versions is ruled out.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class PathSearchKt {
    @Nullable
    public static final List<Migration> findPath(@NotNull DatabaseHandle.Graph graph, int start, int end) {
        Intrinsics.checkNotNullParameter(graph, "<this>");
        if (start != end) {
            return collectPath(graph, new ArrayList(), end > start, start, end);
        }
        return CollectionsKt.emptyList();
    }

    public static final boolean hasEntry(@NotNull DatabaseHandle.Graph graph, int start, int end) {
        Intrinsics.checkNotNullParameter(graph, "<this>");
        Map<Integer, Map<Integer, Migration>> map = graph.getMigrations();
        boolean found = false;
        // A start version mapped to null is treated as having no targets, so the result is false.
        if (map.containsKey(Integer.valueOf(start))) {
            Map<Integer, Migration> targets = map.get(Integer.valueOf(start));
            if (targets == null) {
                targets = MapsKt.emptyMap();
            }
            if (targets.containsKey(Integer.valueOf(end))) {
                found = true;
            }
            return found;
        }
        return false;
    }

    public static final boolean isExcluded(@NotNull TrackFilter filter, int from, int to) {
        Intrinsics.checkNotNullParameter(filter, "<this>");
        // A downgrade is never excluded when the filter allows downgrades; otherwise the result is
        // true only if the filter is required and the source version is not exempt.
        if (from > to && filter.downgradeAllowed) {
            return false;
        }
        Set<Integer> exemptVersions = filter.getExemptVersions();
        // A null exempt set means no version is exempt; with required true and exempt set {3},
        // from 3 gives false and from 2 gives true.
        return filter.required && (exemptVersions == null || !exemptVersions.contains(Integer.valueOf(from)));
    }

    @Nullable
    private static final List<Migration> collectPath(DatabaseHandle.Graph graph, List<Migration> list, boolean ascending, int start, int end) {
        Pair<Map<Integer, Migration>, Iterable<Integer>> candidates;
        int current = start;
        // Stops once current reaches end, so the list holds at least one migration per step taken;
        // a missing candidate set ends the search with null.
        while (ascending ? current < end : current > end) {
            if (ascending) {
                candidates = graph.getUpgradeCandidates(current);
            } else {
                candidates = graph.getDowngradeCandidates(current);
            }
            Pair<Map<Integer, Migration>, Iterable<Integer>> pair = candidates;
            if (pair == null) {
                return null;
            }
            Map<Integer, Migration> targets = pair.component1();
            Iterator<Integer> it = pair.component2().iterator();
            // Set once a step towards the end version is taken; otherwise no path exists.
            boolean found = false;
            while (true) {
                boolean inRange = false;
                if (!it.hasNext()) {
                    break;
                }
                int version = it.next().intValue();
                if (ascending) {
                    // Upward, the window is (current, end]; downward it is [end, current); this
                    // keeps each step from overshooting the target.
                    if (current + 1 <= version && version <= end) {
                        inRange = true;
                    }
                } else if (end <= version && version < current) {
                    inRange = true;
                }
                // The first version in the candidate order that falls in the window wins: from 1
                // towards 4, candidates listed as 5, 3, 2 skip 5 and take 3.
                if (inRange) {
                    Migration migration = targets.get(Integer.valueOf(version));
                    // Throws if the candidate list names a version that has no migration in the
                    // targets map.
                    Intrinsics.checkNotNull(migration);
                    list.add(migration);
                    current = version;
                    found = true;
                    break;
                }
            }
            if (!found) {
                return null;
            }
        }
        return list;
    }
}
