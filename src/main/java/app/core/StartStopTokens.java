/*
 * Keeps one WorkToken per ConsentState id in an insertion-ordered map. getOrCreate adds tokens
 * lazily, removeToken drops one id, and remove drops every id sharing a work spec id. Start and
 * stop token lookups are delegated to TokenTracker, which receives this store and so works through
 * the same map.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nStartStopToken.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StartStopToken.kt\nandroidx/work/impl/StartStopTokensImpl\n+ 2 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,104:1\n384#2,7:105\n490#2,7:112\n1869#3,2:119\n*S KotlinDebug\n*F\n+ 1 StartStopToken.kt\nandroidx/work/impl/StartStopTokensImpl\n*L\n65#1:105,7\n73#1:112,7\n74#1:119,2\n*E\n"})
final class StartStopTokens implements TokenStore {

    // A LinkedHashMap keeps creation order, so remove(workSpecId) returns tokens in the order they
    // were first created.
    @NotNull
    private final Map<ConsentState, WorkToken> tokens = new LinkedHashMap();

    public StartStopTokens() {
    }

    @Override
    public boolean contains(@NotNull ConsentState id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Lookup relies on ConsentState equality and hashing, so two equal ids share one token.
        return tokens.containsKey(id);
    }

    @Override
    @Nullable
    public WorkToken removeToken(@NotNull ConsentState id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Returns null when the id had no token.
        return tokens.remove(id);
    }

    @Override
    public WorkToken tokenForStart(StartCommand startCommand) {
        return TokenTracker.tokenForStart(this, startCommand);
    }

    @Override
    public WorkToken tokenForStop(StartCommand startCommand) {
        return TokenTracker.tokenForStop(this, startCommand);
    }

    @Override
    @NotNull
    public List<WorkToken> remove(@NotNull String workSpecId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        Map<ConsentState, WorkToken> map = tokens;
        // Matches are gathered first and removed afterwards, because removing from the map while
        // iterating its entry set would throw ConcurrentModificationException.
        LinkedHashMap matching = new LinkedHashMap();
        for (Map.Entry entry : map.entrySet()) {
            if (Intrinsics.areEqual(((ConsentState) entry.getKey()).getWorkSpecId(), workSpecId)) {
                matching.put(entry.getKey(), entry.getValue());
            }
        }
        for (ConsentState key : (Set<ConsentState>) matching.keySet()) {
            tokens.remove(key);
        }
        // Returns a separate list; when no id carries this work spec id, the list is empty and the
        // map is unchanged.
        return CollectionsKt.toList(matching.values());
    }

    @Override
    @NotNull
    public WorkToken getOrCreate(@NotNull ConsentState id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Map<ConsentState, WorkToken> map = tokens;
        Object token = map.get(id);
        // Calling this twice for id a returns the same token both times; after removeToken(a), the
        // next call creates a new one.
        if (token == null) {
            token = new WorkToken(id);
            ((Map) map).put(id, token);
        }
        return (WorkToken) token;
    }
}
