/*
 * Builder for an OptionsValue message that edits its repeated list of StickerLayer2 items. Every
 * mutator calls ensureOwnMessage before touching this.message, then returns the builder so calls
 * can be chained. Readers query the current message directly without that call. The overloads that
 * take a LayerBuilder run buildChecked first, so a failing item build stops before the list is
 * changed. Index ranges are those of the OptionsValue list methods.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class ProtoListBuilder extends MessageBuilder2<OptionsValue, ProtoListBuilder> implements ItemListOrBuilder {
  /**
   * The byte[] argument is ignored; it only gives package code a route to the private constructor.
   */
  ProtoListBuilder(byte[] unused) {
    this();
  }

  private ProtoListBuilder() {
    super(OptionsValue.DEFAULT_INSTANCE);
  }

  public ProtoListBuilder addAllItems(Iterable<? extends StickerLayer2> items) {
    this.ensureOwnMessage();
    ((OptionsValue)this.message).addAllItems(items);
    return this;
  }

  public StickerLayer2 getItems(int index) {
    return ((OptionsValue)this.message).getItems(index);
  }

  public ProtoListBuilder setItemBuilderAt(int index, LayerBuilder builder) {
    this.ensureOwnMessage();
    ((OptionsValue)this.message).setItem(index, (StickerLayer2)builder.buildChecked());
    return this;
  }

  public ProtoListBuilder addItemBuilder(LayerBuilder builder) {
    this.ensureOwnMessage();
    ((OptionsValue)this.message).addItem((StickerLayer2)builder.buildChecked());
    return this;
  }

  public ProtoListBuilder removeItemAt(int index) {
    this.ensureOwnMessage();
    ((OptionsValue)this.message).removeItem(index);
    return this;
  }

  public ProtoListBuilder setItemAt(int index, StickerLayer2 item) {
    this.ensureOwnMessage();
    ((OptionsValue)this.message).setItem(index, item);
    return this;
  }

  public ProtoListBuilder clearItems() {
    this.ensureOwnMessage();
    ((OptionsValue)this.message).clearItems();
    return this;
  }

  public ProtoListBuilder addItem(StickerLayer2 item) {
    this.ensureOwnMessage();
    ((OptionsValue)this.message).addItem(item);
    return this;
  }

  public ProtoListBuilder insertItemAt(int index, StickerLayer2 item) {
    this.ensureOwnMessage();
    ((OptionsValue)this.message).insertItem(index, item);
    return this;
  }

  public ProtoListBuilder insertItemBuilderAt(int index, LayerBuilder builder) {
    this.ensureOwnMessage();
    ((OptionsValue)this.message).insertItem(index, (StickerLayer2)builder.buildChecked());
    return this;
  }

  public List<StickerLayer2> getItemsList2() {
    // Wrapped read-only, so the list can only be changed through the builder's mutators.
    return Collections.unmodifiableList(((OptionsValue)this.message).getItemsList2());
  }

  public int getItemsCount() {
    return ((OptionsValue)this.message).getItemsCount();
  }
}
