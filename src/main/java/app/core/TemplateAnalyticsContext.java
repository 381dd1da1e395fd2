/*
 * Carries a template id and a mode through Intent extras and logs template analytics events keyed
 * by them. putAnalyticsExtras writes both extras, and the forward methods copy the id from one
 * intent to another. getTemplateId treats a missing, null or blank id as absent. The methods that
 * build events through EventTracker.logEvent log nothing when the id is absent. The gate methods
 * pass a possibly null id straight to logGate.
 */
package app.core;

import kotlin.Pair;
import kotlin.text.StringsKt;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;

@SourceDebugInfo("SMAP\nTemplateAnalyticsContext.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateAnalyticsContext.kt\ncom/example/mediaapp/template/analytics/TemplateAnalyticsContext\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,54:1\n1#2:55\n*E\n")
/* compiled from: TemplateAnalyticsContext.kt */
public final class TemplateAnalyticsContext {
    @NotNull
    private static final String ID_EXTRA = "template.analytics.id";
    @NotNull
    public static final TemplateAnalyticsContext INSTANCE = new TemplateAnalyticsContext();
    @NotNull
    private static final String MODE_EXTRA = "template.analytics.mode";

    private TemplateAnalyticsContext() {
    }

    @JvmStatic
    @NotNull
    public static final Intent putAnalyticsExtras(@NotNull Intent intent, @Nullable String templateId, @NotNull String mode) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(mode, "mode");
        // putExtra returns the same Intent, so the caller's intent is modified and returned. A
        // null templateId is stored as a null string extra, which getTemplateId later reads as
        // absent.
        Intent putExtra = intent.putExtra(ID_EXTRA, templateId).putExtra(MODE_EXTRA, mode);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        return putExtra;
    }

    @JvmStatic
    @NotNull
    public static final Intent forwardWithMode(@NotNull Intent from, @NotNull Intent to) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        // A missing id on the source is copied as null rather than skipped.
        String templateId = getTemplateId(from);
        String stringExtra = from.getStringExtra(MODE_EXTRA);
        // A source without a mode extra forwards the literal "unknown".
        if (stringExtra == null) {
            stringExtra = "unknown";
        }
        return putAnalyticsExtras(to, templateId, stringExtra);
    }

    @JvmStatic
    @NotNull
    public static final Intent forwardReplace(@NotNull Intent from, @NotNull Intent to) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        // Keeps the source's id but always overwrites the mode with "replace".
        return putAnalyticsExtras(to, getTemplateId(from), "replace");
    }

    @JvmStatic
    public static final void trackTemplateOpen(@NotNull ComponentActivity activity, @NotNull String name, int filledCount) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(name, "name");
        // The && short-circuits, so the activity's CatalogViewModel is only fetched when a
        // template id exists. ViewModelProvider scopes it to the activity, so repeated calls query
        // the same instance.
        if (getTemplateId(activity.getIntent()) != null && new ViewModelProvider(activity).get(CatalogViewModel.class).shouldLog(name)) {
            Intent intent = activity.getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
            // logTemplateSlots reads the id from the intent again and builds the event itself.
            logTemplateSlots(intent, name, filledCount);
        }
    }

    @JvmStatic
    public static final void logSlotEvent(@NotNull Intent intent, @NotNull String name, int slotIndex, int filledCount) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(name, "name");
        String templateId = getTemplateId(intent);
        if (templateId != null) {
            // The mode field is logged as null when the intent has no mode extra.
            EventTracker.INSTANCE.logEvent(name, FieldPair.of("template_id", templateId), FieldPair.of("mode", intent.getStringExtra(MODE_EXTRA)), FieldPair.of("slot_index", Integer.valueOf(slotIndex)), FieldPair.of("filled_count", Integer.valueOf(filledCount)));
        }
    }

    @JvmStatic
    public static final void logGateEvent(@NotNull Intent intent, @NotNull String gate, @NotNull String reason, @Nullable String detail) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(gate, "gate");
        Intrinsics.checkNotNullParameter(reason, "reason");
        // No absence check here, unlike the logEvent-based methods.
        EventTracker.INSTANCE.logGate(getTemplateId(intent), gate, reason, detail);
    }

    @JvmStatic
    public static final void logTemplateSlots(@NotNull Intent intent, @NotNull String name, int filledCount) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(name, "name");
        String templateId = getTemplateId(intent);
        if (templateId != null) {
            // Checking hasExtra lets a missing required count be logged as null instead of the
            // default 0. With the extra at 5 and filledCount 3, the event gets slot_count 5 and
            // filled_count 3. Without the extra, both fields are null.
            boolean hasExtra = intent.hasExtra("template.photos.required_count");
            EventTracker tracker = EventTracker.INSTANCE;
            Pair templateIdField = FieldPair.of("template_id", templateId);
            Pair modeField = FieldPair.of("mode", intent.getStringExtra(MODE_EXTRA));
            Pair slotCountField = FieldPair.of("slot_count", hasExtra ? Integer.valueOf(intent.getIntExtra("template.photos.required_count", 0)) : null);
            Integer filled = filledCount;
            tracker.logEvent(name, templateIdField, modeField, slotCountField, FieldPair.of("filled_count", hasExtra ? filled : null));
        }
    }

    @JvmStatic
    public static final void logRewardUnlock(@NotNull Intent intent, @Nullable String detail) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Uses a fixed gate "music" and reason "music_reward" with the possibly null id.
        EventTracker.INSTANCE.logGate(getTemplateId(intent), "music", "music_reward", detail);
    }

    @JvmStatic
    @Nullable
    public static final String getTemplateId(@Nullable Intent intent) {
        String stringExtra = intent != null ? intent.getStringExtra(ID_EXTRA) : null;
        // A whitespace-only value such as "  " counts as absent, so callers get either null or a
        // non-blank id.
        if (stringExtra == null || StringsKt.isBlank(stringExtra)) {
            return null;
        }
        return stringExtra;
    }

    @JvmStatic
    public static final void logPremiumGateAction(@NotNull Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        String templateId = getTemplateId(intent);
        if (templateId != null) {
            // Every field except template_id is a fixed literal.
            EventTracker.INSTANCE.logEvent("template_premium_gate_action", FieldPair.of("template_id", templateId), FieldPair.of("gate", "music"), FieldPair.of("reason", "music_reward"), FieldPair.of("action", "iap_selected"));
        }
    }
}
