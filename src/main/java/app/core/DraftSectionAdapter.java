/*
 * Binds one date section of draft presentations in a sectioned list: a header showing the
 * section's date, and one row per item with a thumbnail, a time or label, and either a delete
 * button or a checkbox. Taps, long presses and delete clicks go to the Listener together with the
 * section's dateText, so one host can tell sections apart. Selection is kept in two places that
 * are updated together: each item's selected flag and the selectedItems list. selectionMode
 * decides whether a tap selects or opens.
 */
package app.core;

import android.content.Context;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;

final class DraftSectionAdapter extends AdapterItem {

 private final String dateText;

 private final Context context;

 private final List<PresentationItem> items;

 /**
  * Holds the items whose selected flag is true; toggleSelection, selectAll and clearSelection
  * change it together with the flags, so getSelectedCount matches the number of flagged items.
  */
 private final List<PresentationItem> selectedItems = new ArrayList<>();

 private final Listener listener;

 /**
  * Zero means normal mode (a tap opens, delete is visible); any positive value means selection
  * mode (a tap toggles, the checkbox is visible).
  */
 private int selectionMode;

 /**
  * Both the primary and the fallback Glide request decode at 300 by 300 pixels.
  */
 private final RequestOptions thumbOptions = new RequestOptions().override(300, 300);

 DraftSectionAdapter(
   @NonNull String dateText,
   @NonNull List<PresentationItem> items,
   @NonNull Listener listener,
   Context context, int selectionMode) {
  super(AdapterConfig.create().setItemLayout(R.layout.item_section_draft).setHeaderLayout(R.layout.item_section_header_draft).build());
  this.dateText = dateText;
  this.items = items;
  this.listener = listener;
  this.context = context;
  this.selectionMode = selectionMode;
 }

 /**
  * A long press always toggles selection, even when selectionMode is 0, then reports the new
  * count; returning true consumes the event so no click follows.
  */
 private boolean onItemLongClick(DraftViewHolder holder, int position, PresentationItem item, View v) {
  toggleSelection(holder, position);
  listener.onItemSelected(dateText, position, item, getSelectedCount());
  v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
  return true;
 }

 private void onDeleteClick(PresentationItem item, View v) {
  listener.onDeleteRequested(item);
 }

 /**
  * In selection mode a tap acts like a long press without the haptic feedback; otherwise it is
  * reported as an open request.
  */
 private void onItemClick(DraftViewHolder holder, int position, PresentationItem item, View v) {
  if (selectionMode > 0) {
   toggleSelection(holder, position);
   listener.onItemSelected(dateText, position, item, getSelectedCount());
  } else {
   listener.onItemTap(dateText, position, item);
  }
 }

 /**
  * Flips the item at position, keeps selectedItems in step (the contains check prevents a
  * duplicate entry) and redraws only this holder's checkbox instead of rebinding the row.
  */
 private void toggleSelection(DraftViewHolder holder, int position) {
  PresentationItem item = this.items.get(position);
  if (item.selected) {
   selectedItems.remove(item);
   item.selected = false;
  } else {
   item.selected = true;
   if (!selectedItems.contains(item)) {
    selectedItems.add(item);
   }
  }
  holder.checkBox.setImageResource(item.selected ? R.drawable.ic_check_box_black_24dp : R.drawable.ic_check_box_outline_blank_black_24dp);
  // Notifies the host when the toggle happened while the checkbox was hidden or selectionMode was
  // 0, which is the case for a long press in normal mode.
  if (holder.checkBox.getVisibility() != View.VISIBLE) listener.onSelectionChanged();
  if (this.selectionMode == 0) listener.onSelectionChanged();
 }

 public int getSelectedCount() {
  return selectedItems.size();
 }

 @Override
 public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
  DraftViewHolder viewHolder = (DraftViewHolder) holder;
  PresentationItem item = this.items.get(position);

  // Visibility is reset from selectionMode on every bind, so rows must be rebound after
  // setSelectionMode to show the new mode.
  if (this.selectionMode > 0) {
   viewHolder.deleteButton.setVisibility(View.GONE);
   viewHolder.checkBox.setVisibility(View.VISIBLE);
  } else {
   viewHolder.deleteButton.setVisibility(View.VISIBLE);
   viewHolder.checkBox.setVisibility(View.GONE);
  }
  viewHolder.checkBox.setImageResource(item.selected ? R.drawable.ic_check_box_black_24dp : R.drawable.ic_check_box_outline_blank_black_24dp);
  // Loads thumbnailPath behind a placeholder; if that fails, a second request loads previewPath,
  // and the no-file drawable appears only when both fail.
  Glide.with(viewHolder.thumbnailView).load(item.thumbnailPath).apply(thumbOptions).placeholder(R.drawable.vector_no_file)
    .error(Glide.with(viewHolder.thumbnailView)
      .load(item.previewPath)
      .apply(thumbOptions)
      .error(R.drawable.vector_no_file)).into(viewHolder.thumbnailView);

  // Templates with their own label show it; everything else shows the formatted timestamp
  TextView timeView = viewHolder.timeText;
  timeView.setText(item.kind == PresentationItem.Kind.TEMPLATE && item.coverPath != null
    ? item.coverPath : MediaUtils.formatTimestamp(item.timestamp + "", "HH:mm:ss"));
  // Listeners are set again on every bind because holders are recycled, and each lambda captures
  // this bind's position and item.
  viewHolder.deleteButton.setOnClickListener(v -> onDeleteClick(item, v));
  viewHolder.container.setOnClickListener(v -> onItemClick(viewHolder, position, item, v));
  viewHolder.container.setOnLongClickListener(v -> onItemLongClick(viewHolder, position, item, v));
 }

 /**
  * Only stores the mode; nothing is redrawn until rows are bound again.
  */
 public void setSelectionMode(int selectionMode) {
  this.selectionMode = selectionMode;
 }

 /**
  * Clearing first keeps any item from appearing twice; this neither redraws rows nor notifies the
  * listener.
  */
 public void selectAll() {
  this.selectedItems.clear();
  this.selectedItems.addAll(items);
  for (PresentationItem item : this.items) {
   item.selected = true;
  }
 }

 @Override
 public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
  DraftHeaderViewHolder viewHolder = (DraftHeaderViewHolder) holder;
  // dateText goes to the listener unchanged; only the header shows it formatted as day-month-year.
  viewHolder.headerText.setText(MediaUtils.formatTimestamp(this.dateText, "dd-MM-yyyy"));
 }

 @Override
 public int getItemCount() {
  return this.items.size();
 }

 /**
  * Returns the live list, not a copy, so a caller's changes alter this adapter's selection and
  * count.
  */
 public List<PresentationItem> getSelectedItems() {
  return this.selectedItems;
 }

 /**
  * Leaves selection mode as well as unchecking every item; rows must be rebound for the checkboxes
  * to disappear.
  */
 public void clearSelection() {
  this.selectionMode = 0;
  this.selectedItems.clear();
  for (PresentationItem item : this.items) {
   item.selected = false;
  }
 }

 @Override
 public RecyclerView.ViewHolder createHeaderViewHolder(View itemView) {
  return new DraftHeaderViewHolder(itemView);
 }

 @Override
 public RecyclerView.ViewHolder createItemViewHolder(View itemView) {
  return new DraftViewHolder(itemView);
 }

 /**
  * Every item callback carries dateText, so one listener can serve many section adapters.
  */
 interface Listener {

  void onItemSelected(@NonNull String dateText, int position, PresentationItem item, int count);

  void onItemTap(@NonNull String dateText, int position, PresentationItem item);

  void onDeleteRequested(PresentationItem item);

  void onSectionBound(@NonNull String dateText, @NonNull DraftSectionAdapter root);

  void onSelectionChanged();
 }
}
