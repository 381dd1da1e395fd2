/*
 * Picks one media spec from a list of candidates. An empty list gives an empty result that is not
 * flagged. A list whose aspect ratios disagree gives an empty result flagged as ambiguous.
 * Otherwise the result is the candidate with the largest pixel area. Each later candidate's ratio
 * is compared only with the first candidate's, within a relative tolerance.
 */
package app.core;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nTemplateSlotMediaSpecResolver.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateSlotMediaSpecResolver.kt\ncom/soltara/wtemplate/runtime/TemplateSlotMediaSpecResolver\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,40:1\n1755#2,3:41\n1948#2,14:44\n*S KotlinDebug\n*F\n+ 1 TemplateSlotMediaSpecResolver.kt\ncom/soltara/wtemplate/runtime/TemplateSlotMediaSpecResolver\n*L\n17#1:41,3\n24#1:44,14\n*E\n"})
public final class MediaSpecResolver {
	@NotNull
	public static final MediaSpecResolver INSTANCE = new MediaSpecResolver();

	private MediaSpecResolver() {
	}

	// Two ratios match when they differ by at most 0.1% of the larger one. For example, 1.777 and
	// 1.778 differ by 0.001, which is under the 0.001778 limit, so they match.
	private boolean isSimilarHeight(TemplateSlotMediaSpec currentMedia, TemplateSlotMediaSpec upcomingMedia) {
		float maxRatio = Math.max(currentMedia.getAspectRatio(), upcomingMedia.getAspectRatio());
		return Math.abs(currentMedia.getAspectRatio() - upcomingMedia.getAspectRatio()) <= 0.001f * maxRatio;
	}

	@NotNull
	public SelectionResult selectBest(@NotNull List<TemplateSlotMediaSpec> candidates) {
		Intrinsics.checkNotNullParameter(candidates, "candidates");
		TemplateSlotMediaSpec firstCandidate = (TemplateSlotMediaSpec) CollectionsKt.firstOrNull(candidates);
		if (firstCandidate == null) {
			return new SelectionResult(null, false);
		}
		// Any candidate whose aspect ratio differs from the first one makes the choice ambiguous
		List<TemplateSlotMediaSpec> others = CollectionsKt.drop(candidates, 1);
		for (TemplateSlotMediaSpec other : others) {
			if (!INSTANCE.isSimilarHeight(firstCandidate, other)) {
				return new SelectionResult(null, true);
			}
		}
		// The list is non-empty here, so this throw is reached only if the iterator disagrees with
		// firstOrNull.
		Iterator<TemplateSlotMediaSpec> iterator = candidates.iterator();
		if (!iterator.hasNext()) {
			throw new NoSuchElementException();
		}
		TemplateSlotMediaSpec largest = iterator.next();
		if (iterator.hasNext()) {
			float largestArea = largest.getWidthPx() * largest.getHeightPx();
			do {
				TemplateSlotMediaSpec candidate = iterator.next();
				float candidateArea = candidate.getWidthPx() * candidate.getHeightPx();
				// The strict comparison keeps the earliest candidate on a tie. For example, areas
				// 100, 200, 200 pick the second candidate.
				if (Float.compare(largestArea, candidateArea) < 0) {
					largest = candidate;
					largestArea = candidateArea;
				}
			} while (iterator.hasNext());
		}
		return new SelectionResult(largest, false);
	}
}
