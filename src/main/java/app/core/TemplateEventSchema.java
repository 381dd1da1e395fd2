package app.core;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceMap("SMAP\nTemplateEventSchema.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateEventSchema.kt\ncom/example/musicvideomaker/template/analytics/TemplateEventSchema\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,101:1\n1#2:102\n*E\n")
public final class TemplateEventSchema {
   @NotNull
   public static final TemplateEventSchema instance = new TemplateEventSchema();
   @NotNull
   private static final Map<String, Map<String, Boolean>> eventSchema;

   private TemplateEventSchema() {
   }

   /**
    * Only non-null arguments are written. A null leaves any action or outcome the caller put in
    * params untouched, while a non-null one overwrites it. The name is returned unchanged so each
    * case can rename and annotate in one statement.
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
      // Each alias copies the legacy value only when the new key is absent, so a caller's value
      // wins, even a null one. When both keys are missing, get yields null and the new key is
      // stored with a null value, so params must be mutable and accept nulls. The legacy key is
      // left in place. These writes happen before the name is examined, so params is changed even
      // when the method returns null.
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

      // A null eventName throws NullPointerException here, after the aliases above have already
      // modified params.
      switch(eventName) {
      // Several legacy names collapse onto one event and differ only by action or outcome. This
      // case and template_music_applied both become template_music_result with outcome applied.
      case "template_editor_audio_applied":
         eventName = putActionAndOutcome(params, "template_music_result", null, "applied");
         break;
      case "template_success_preview_clicked":
         eventName = putActionAndOutcome(params, "template_done_action", "play", null);
         break;
      case "template_export_done":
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
         // This test reads eventName while it still holds the incoming name, so it must stay ahead
         // of the reassignment below. Afterwards both retry cases carry the same name, and stage
         // is the only field that separates them. The value is written unconditionally and
         // replaces any stage the caller supplied.
         params.put("stage", StringSearch.contains(eventName, "publish", false, 2, null) ? "publication" : "index");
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
         // This is the same test as the publish case, here run on the index name. Both cases then
         // become template_export_recovery with action retry_required, so this stage value is all
         // that tells them apart downstream.
         params.put("stage", StringSearch.contains(eventName, "publish", false, 2, null) ? "publication" : "index");
         eventName = putActionAndOutcome(params, "template_export_recovery", "retry_required", null);
         break;
      case "template_picker_applied":
         eventName = putActionAndOutcome(params, "template_picker_result", null, "applied");
         break;
      case "template_prepare_retry_clicked":
         // This event is dropped outright and never reaches the schema check. The aliases have
         // still been applied to params, but no action or outcome is added.
         return null;
      case "template_export_prepare_failed":
         eventName = putActionAndOutcome(params, "template_export_prepare_result", null, "failed");
         break;
      case "template_picker_launch_failed":
         // A picker launch failure is reported as a prepare failure, the same name and outcome as
         // template_prepare_failed, not as a picker result.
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
      default:
         break;
      }

      // Renamed names and names passed through the default branch must both be schema keys to
      // survive. A rename target missing from eventSchema turns that legacy event into null, and
      // an unknown name is never renamed.
      return eventSchema.containsKey(eventName) ? eventName : null;
   }

   @NotNull
   public final Map<String, Map<String, Boolean>> getEventSchema() {
      return eventSchema;
   }

   // Each event name maps to its parameter names, each with a flag.
   static {
      // The true flag appears only on count, millisecond, index and percent parameters and on
      // selected and changed; every other parameter is false. The alias targets selected_count,
      // required_count, category_id, volume_percent and target written by normalizeEventName all
      // appear as keys below. Renaming one here without its alias leaves the alias writing a key
      // no event lists.
      Boolean no = Boolean.FALSE;
      Boolean yes = Boolean.TRUE;
      eventSchema = MapFactory.mapOf(
         PairFactory.of("template_draft_save_result",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("outcome", no), PairFactory.of("trigger", no))),
         PairFactory.of("template_draft_open_result",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("outcome", no), PairFactory.of("reason", no))),
         PairFactory.of("template_draft_delete_result", MapFactory.mapOf(PairFactory.of("outcome", no))),
         PairFactory.of("template_entry_clicked", MapFactory.mapOf(PairFactory.of("source", no))),
         PairFactory.of("template_catalog_viewed", MapFactory.mapOf(PairFactory.of("source", no))),
         PairFactory.of("template_category_selected", MapFactory.mapOf(PairFactory.of("category_id", no))),
         PairFactory.of("template_favorite_toggled",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("selected", yes))),
         PairFactory.of("template_preview_viewed",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("category_id", no))),
         PairFactory.of("template_preview_action",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("action", no), PairFactory.of("position_ms", yes))),
         PairFactory.of("template_use_clicked", MapFactory.mapOf(PairFactory.of("template_id", no))),
         PairFactory.of("template_prepare_started", MapFactory.mapOf(PairFactory.of("template_id", no))),
         PairFactory.of("template_prepare_result",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("outcome", no), PairFactory.of("reason", no),
               PairFactory.of("elapsed_ms", yes), PairFactory.of("cache_state", no))),
         PairFactory.of("template_permission_result",
            MapFactory.mapOf(PairFactory.of("permission_kind", no), PairFactory.of("outcome", no))),
         PairFactory.of("template_picker_viewed",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("mode", no), PairFactory.of("required_count", yes))),
         PairFactory.of("template_picker_next_clicked",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("mode", no), PairFactory.of("selected_count", yes),
               PairFactory.of("required_count", yes))),
         PairFactory.of("template_picker_result",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("mode", no), PairFactory.of("outcome", no),
               PairFactory.of("selected_count", yes), PairFactory.of("required_count", yes))),
         PairFactory.of("template_reorder_viewed", MapFactory.mapOf(PairFactory.of("template_id", no))),
         PairFactory.of("template_reorder_result",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("outcome", no), PairFactory.of("changed", yes))),
         PairFactory.of("template_photo_edit_opened",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("slot_index", yes))),
         PairFactory.of("template_photo_edit_result",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("slot_index", yes), PairFactory.of("outcome", no),
               PairFactory.of("reason", no))),
         PairFactory.of("template_editor_viewed",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("slot_count", yes))),
         PairFactory.of("template_editor_ready",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("elapsed_ms", yes))),
         PairFactory.of("template_editor_action",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("action", no), PairFactory.of("position_ms", yes),
               PairFactory.of("volume_percent", yes))),
         PairFactory.of("template_slot_replace_result",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("slot_index", yes), PairFactory.of("outcome", no),
               PairFactory.of("reason", no))),
         PairFactory.of("template_music_viewed", MapFactory.mapOf(PairFactory.of("template_id", no))),
         PairFactory.of("template_music_result",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("outcome", no), PairFactory.of("reason", no),
               PairFactory.of("audio_source", no), PairFactory.of("trim_duration_ms", yes))),
         PairFactory.of("template_quality_selected",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("quality", no))),
         PairFactory.of("template_export_clicked",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("quality", no))),
         PairFactory.of("template_gate_hit",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("gate", no), PairFactory.of("reason", no))),
         PairFactory.of("template_gate_resolved",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("gate", no), PairFactory.of("action", no),
               PairFactory.of("outcome", no))),
         PairFactory.of("template_export_prepare_started",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("quality", no))),
         PairFactory.of("template_export_prepare_result",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("quality", no), PairFactory.of("outcome", no),
               PairFactory.of("reason", no), PairFactory.of("elapsed_ms", yes))),
         PairFactory.of("template_start_exporting",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("quality", no))),
         PairFactory.of("template_export_cancel_clicked",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("quality", no))),
         PairFactory.of("template_on_export_done",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("quality", no), PairFactory.of("elapsed_ms", yes))),
         PairFactory.of("template_on_export_fail",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("quality", no), PairFactory.of("stage", no),
               PairFactory.of("reason", no), PairFactory.of("elapsed_ms", yes))),
         PairFactory.of("template_on_export_cancel",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("quality", no), PairFactory.of("elapsed_ms", yes))),
         PairFactory.of("template_done_viewed",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("quality", no))),
         PairFactory.of("template_done_action",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("action", no), PairFactory.of("target", no))),
         PairFactory.of("template_catalog_load_result",
            MapFactory.mapOf(PairFactory.of("source", no), PairFactory.of("outcome", no), PairFactory.of("reason", no),
               PairFactory.of("elapsed_ms", yes))),
         PairFactory.of("template_export_recovery",
            MapFactory.mapOf(PairFactory.of("template_id", no), PairFactory.of("quality", no), PairFactory.of("stage", no),
               PairFactory.of("action", no))));
   }
}
