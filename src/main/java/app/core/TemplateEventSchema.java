/*
 * Translates analytics events from older names into a fixed schema and holds that schema. Callers
 * pass an event name and a mutable parameter map to normalizeEventName on the shared instance. It
 * fills newer parameter keys from older ones, then rewrites the name through a string switch that
 * uses putActionAndOutcome to add action and outcome values. Finally it checks the result against
 * the eventSchema map, which is built once in the static initializer. The returned name is either
 * a schema key or null, and the parameter map is changed in place in both cases, so callers must
 * keep using the map they passed in.
 */
package app.core;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds no per-instance state: the schema lives in a static field, and the single instance gives
 * callers one shared object to reach the instance methods through.
 */
@SourceMap("SMAP\nTemplateEventSchema.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateEventSchema.kt\ncom/example/musicvideomaker/template/analytics/TemplateEventSchema\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,101:1\n1#2:102\n*E\n")
public final class TemplateEventSchema {
   @NotNull
   public static final TemplateEventSchema instance = new TemplateEventSchema();
   /**
    * Keyed by schema event name, with the inner map listing the parameter names recorded for that
    * event. It is assigned only in the static block, and normalizeEventName relies on it for its
    * final membership test.
    */
   @NotNull
   private static final Map<String, Map<String, Boolean>> eventSchema;

   /**
    * Private so the shared instance is the only one. Static fields initialize in source order, so
    * instance is built while eventSchema is still unset, and this constructor must not read it.
    */
   private TemplateEventSchema() {
   }

   /**
    * Writes action and outcome into params only when each argument is non-null, overwriting any
    * value the caller already set for that key; a null argument leaves the existing entry
    * untouched. It returns eventName unchanged so each switch case can set the new name and the
    * extra keys in a single assignment.
    */
   private static final String putActionAndOutcome(Map<String, Object> params, String eventName, String action, String outcome) {
      if (action != null) {
         params.put("action", action);
      }

      if (outcome != null) {
         params.put("outcome", outcome);
      }

      return eventName;
   }

   // Maps legacy event names and parameter keys onto the schema; returns null for events the schema does not know.
   @Nullable
   public final String normalizeEventName(@NotNull String eventName, @NotNull Map<String, Object> params) {
      // Each of these five checks copies a legacy key's value to its schema key, but only when the
      // schema key is absent, so a schema key already present, even one mapped to null, is kept.
      // The legacy keys stay in the map. If the legacy key is missing too, a standard map such as
      // HashMap returns null, so the schema key is then added with a null value. For example,
      // {filled_count=3} gains selected_count=3, plus required_count, category_id, volume_percent
      // and target set to null.
      if (!params.containsKey("selected_count")) {
         params.put("selected_count", params.get("filled_count"));
      }

      if (!params.containsKey("required_count")) {
         params.put("required_count", params.get("slot_count"));
      }

      if (!params.containsKey("category_id")) {
         params.put("category_id", params.get("filter_id"));
      }

      if (!params.containsKey("volume_percent")) {
         params.put("volume_percent", params.get("volume"));
      }

      if (!params.containsKey("target")) {
         params.put("target", params.get("destination"));
      }

      // A Java string switch hashes eventName, so a null name throws NullPointerException here.
      // Each listed legacy name maps to a schema name and may add a fixed action or outcome.
      // Several legacy names share a target; for example, template_music_applied and
      // template_editor_audio_applied both become template_music_result with outcome applied.
      // Likewise, template_success_share_clicked becomes template_done_action with action share.
      switch(eventName) {
      case "template_editor_audio_applied":
         eventName = putActionAndOutcome(params, "template_music_result", null, "applied");
         break;
      case "template_success_preview_clicked":
         eventName = putActionAndOutcome(params, "template_done_action", "play", null);
         break;
      case "template_export_done":
         // Export lifecycle renames add no action or outcome, so the new event name alone carries
         // the result.
         eventName = putActionAndOutcome(params, "template_on_export_done", null, null);
         break;
      case "template_export_notification_clicked":
         eventName = putActionAndOutcome(params, "template_done_action", "notification", null);
         break;
      case "template_photo_edit_clicked":
         eventName = putActionAndOutcome(params, "template_photo_edit_opened", null, null);
         break;
      case "template_export_cancelled":
         eventName = putActionAndOutcome(params, "template_on_export_cancel", null, null);
         break;
      case "template_editor_audio_clicked":
         eventName = putActionAndOutcome(params, "template_editor_action", "music", null);
         break;
      case "template_success_viewed":
         eventName = putActionAndOutcome(params, "template_done_viewed", null, null);
         break;
      case "template_editor_open_failed":
         eventName = putActionAndOutcome(params, "template_editor_action", "open_failed", null);
         break;
      case "template_export_fail":
         eventName = putActionAndOutcome(params, "template_on_export_fail", null, null);
         break;
      case "template_success_share_clicked":
         eventName = putActionAndOutcome(params, "template_done_action", "share", null);
         break;
      case "template_prepare_failed":
         eventName = putActionAndOutcome(params, "template_prepare_result", null, "failed");
         break;
      case "template_prepare_dismissed":
         eventName = putActionAndOutcome(params, "template_prepare_result", null, "cancelled");
         break;
      case "template_music_applied":
         eventName = putActionAndOutcome(params, "template_music_result", null, "applied");
         break;
      case "template_export_publish_retry_required":
         // stage is computed from the legacy name before the assignment below replaces it. This
         // name contains publish, so stage becomes publication. If the put were moved after the
         // assignment, it would test template_export_recovery instead and always yield index.
         params.put("stage", StringsKt.contains(eventName, "publish", false) ? "publication" : "index");
         eventName = putActionAndOutcome(params, "template_export_recovery", "retry_required", null);
         break;
      case "template_editor_clip_replaced":
         eventName = putActionAndOutcome(params, "template_slot_replace_result", null, "applied");
         break;
      case "template_success_back_clicked":
         eventName = putActionAndOutcome(params, "template_done_action", "back_to_editor", null);
         break;
      case "template_export_prepare_ready":
         eventName = putActionAndOutcome(params, "template_export_prepare_result", null, "ready");
         break;
      case "template_export_index_retry_required":
         // Same computation as the publish case above. This legacy name lacks publish, so stage
         // becomes index.
         params.put("stage", StringsKt.contains(eventName, "publish", false) ? "publication" : "index");
         eventName = putActionAndOutcome(params, "template_export_recovery", "retry_required", null);
         break;
      case "template_picker_applied":
         eventName = putActionAndOutcome(params, "template_picker_result", null, "applied");
         break;
      case "template_prepare_retry_clicked":
         // Dropped outright by returning null before the schema check, even though the parameter
         // backfill above has already changed params.
         return null;
      case "template_export_prepare_failed":
         eventName = putActionAndOutcome(params, "template_export_prepare_result", null, "failed");
         break;
      case "template_picker_launch_failed":
         // A picker launch failure is reported as a failed prepare result rather than under
         // template_picker_result.
         eventName = putActionAndOutcome(params, "template_prepare_result", null, "failed");
         break;
      case "template_editor_audio_restored":
         eventName = putActionAndOutcome(params, "template_music_result", null, "restored");
         break;
      case "template_editor_replace_clicked":
         eventName = putActionAndOutcome(params, "template_editor_action", "replace", null);
         break;
      case "template_success_home_clicked":
         eventName = putActionAndOutcome(params, "template_done_action", "home", null);
         break;
      case "template_reorder_completed":
         eventName = putActionAndOutcome(params, "template_reorder_result", null, "applied");
         break;
      case "template_editor_exit_cancelled":
         eventName = putActionAndOutcome(params, "template_editor_action", "exit_cancelled", null);
         break;
      case "template_editor_export_clicked":
         eventName = putActionAndOutcome(params, "template_export_clicked", null, null);
         break;
      case "template_editor_photos_applied":
         eventName = putActionAndOutcome(params, "template_reorder_result", null, "applied");
         break;
      case "template_editor_volume_set":
         eventName = putActionAndOutcome(params, "template_editor_action", "volume", null);
         break;
      case "template_editor_quality_opened":
         eventName = putActionAndOutcome(params, "template_editor_action", "quality", null);
         break;
      case "template_saving_back_to_editor":
         eventName = putActionAndOutcome(params, "template_done_action", "back_to_editor", null);
         break;
      case "template_editor_exit_confirmed":
         eventName = putActionAndOutcome(params, "template_editor_action", "exit_confirmed", null);
         break;
      case "template_prepare_succeeded":
         eventName = putActionAndOutcome(params, "template_prepare_result", null, "ready");
         break;
      case "template_editor_exit_clicked":
         eventName = putActionAndOutcome(params, "template_editor_action", "exit_requested", null);
         break;
      case "template_editor_photos_clicked":
         eventName = putActionAndOutcome(params, "template_editor_action", "photos", null);
         break;
      // Unlisted names pass through unchanged, so a name already in the schema, such as
      // template_use_clicked, reaches the final check as-is.
      default:
         break;
      }

      // Every rename target in the switch is a key of eventSchema, so a renamed event always
      // passes this check. Null comes back only for the retry case above or for a name that is
      // neither listed in the switch nor a schema key. The params map is not filtered against the
      // event's field list here.
      return eventSchema.containsKey(eventName) ? eventName : null;
   }

   /**
    * Returns the same map instance on each call, the one normalizeEventName checks names against,
    * so callers can read each event's parameter names and flags.
    */
   @NotNull
   public final Map<String, Map<String, Boolean>> getEventSchema() {
      return eventSchema;
   }

   // Each event name maps to its parameter names, each with a flag.
   static {
      // Two shared Boolean constants keep the long table compact. True appears only on the fields
      // named selected and changed and on fields ending in _ms, _count, _index or _percent; every
      // other field, such as template_id, outcome or reason, is false.
      Boolean no = Boolean.FALSE;
      Boolean yes = Boolean.TRUE;
      // Kotlin's mapOf with several pairs builds an insertion-ordered LinkedHashMap, so iterating
      // eventSchema follows the order written here. A repeated event name would keep only its last
      // entry, because later pairs overwrite earlier ones.
      eventSchema = MapsKt.mapOf(
         TuplesKt.to("template_draft_save_result",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("outcome", no), TuplesKt.to("trigger", no))),
         TuplesKt.to("template_draft_open_result",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("outcome", no), TuplesKt.to("reason", no))),
         TuplesKt.to("template_draft_delete_result", MapsKt.mapOf(TuplesKt.to("outcome", no))),
         TuplesKt.to("template_entry_clicked", MapsKt.mapOf(TuplesKt.to("source", no))),
         TuplesKt.to("template_catalog_viewed", MapsKt.mapOf(TuplesKt.to("source", no))),
         TuplesKt.to("template_category_selected", MapsKt.mapOf(TuplesKt.to("category_id", no))),
         TuplesKt.to("template_favorite_toggled",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("selected", yes))),
         TuplesKt.to("template_preview_viewed",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("category_id", no))),
         TuplesKt.to("template_preview_action",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("action", no), TuplesKt.to("position_ms", yes))),
         TuplesKt.to("template_use_clicked", MapsKt.mapOf(TuplesKt.to("template_id", no))),
         TuplesKt.to("template_prepare_started", MapsKt.mapOf(TuplesKt.to("template_id", no))),
         TuplesKt.to("template_prepare_result",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("outcome", no), TuplesKt.to("reason", no),
               TuplesKt.to("elapsed_ms", yes), TuplesKt.to("cache_state", no))),
         TuplesKt.to("template_permission_result",
            MapsKt.mapOf(TuplesKt.to("permission_kind", no), TuplesKt.to("outcome", no))),
         TuplesKt.to("template_picker_viewed",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("mode", no), TuplesKt.to("required_count", yes))),
         TuplesKt.to("template_picker_next_clicked",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("mode", no), TuplesKt.to("selected_count", yes),
               TuplesKt.to("required_count", yes))),
         TuplesKt.to("template_picker_result",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("mode", no), TuplesKt.to("outcome", no),
               TuplesKt.to("selected_count", yes), TuplesKt.to("required_count", yes))),
         TuplesKt.to("template_reorder_viewed", MapsKt.mapOf(TuplesKt.to("template_id", no))),
         TuplesKt.to("template_reorder_result",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("outcome", no), TuplesKt.to("changed", yes))),
         TuplesKt.to("template_photo_edit_opened",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("slot_index", yes))),
         TuplesKt.to("template_photo_edit_result",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("slot_index", yes), TuplesKt.to("outcome", no),
               TuplesKt.to("reason", no))),
         TuplesKt.to("template_editor_viewed",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("slot_count", yes))),
         TuplesKt.to("template_editor_ready",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("elapsed_ms", yes))),
         TuplesKt.to("template_editor_action",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("action", no), TuplesKt.to("position_ms", yes),
               TuplesKt.to("volume_percent", yes))),
         TuplesKt.to("template_slot_replace_result",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("slot_index", yes), TuplesKt.to("outcome", no),
               TuplesKt.to("reason", no))),
         TuplesKt.to("template_music_viewed", MapsKt.mapOf(TuplesKt.to("template_id", no))),
         TuplesKt.to("template_music_result",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("outcome", no), TuplesKt.to("reason", no),
               TuplesKt.to("audio_source", no), TuplesKt.to("trim_duration_ms", yes))),
         TuplesKt.to("template_quality_selected",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("quality", no))),
         TuplesKt.to("template_export_clicked",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("quality", no))),
         TuplesKt.to("template_gate_hit",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("gate", no), TuplesKt.to("reason", no))),
         TuplesKt.to("template_gate_resolved",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("gate", no), TuplesKt.to("action", no),
               TuplesKt.to("outcome", no))),
         TuplesKt.to("template_export_prepare_started",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("quality", no))),
         TuplesKt.to("template_export_prepare_result",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("quality", no), TuplesKt.to("outcome", no),
               TuplesKt.to("reason", no), TuplesKt.to("elapsed_ms", yes))),
         TuplesKt.to("template_start_exporting",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("quality", no))),
         TuplesKt.to("template_export_cancel_clicked",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("quality", no))),
         TuplesKt.to("template_on_export_done",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("quality", no), TuplesKt.to("elapsed_ms", yes))),
         TuplesKt.to("template_on_export_fail",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("quality", no), TuplesKt.to("stage", no),
               TuplesKt.to("reason", no), TuplesKt.to("elapsed_ms", yes))),
         TuplesKt.to("template_on_export_cancel",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("quality", no), TuplesKt.to("elapsed_ms", yes))),
         TuplesKt.to("template_done_viewed",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("quality", no))),
         TuplesKt.to("template_done_action",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("action", no), TuplesKt.to("target", no))),
         TuplesKt.to("template_catalog_load_result",
            MapsKt.mapOf(TuplesKt.to("source", no), TuplesKt.to("outcome", no), TuplesKt.to("reason", no),
               TuplesKt.to("elapsed_ms", yes))),
         TuplesKt.to("template_export_recovery",
            MapsKt.mapOf(TuplesKt.to("template_id", no), TuplesKt.to("quality", no), TuplesKt.to("stage", no),
               TuplesKt.to("action", no))));
   }
}
