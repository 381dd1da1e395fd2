package app.core;

class RenderStateUpdater extends BaseRenderer {
    public RenderStateUpdater(RenderItem item) {
        super(item);
    }

    public void updateState(RenderState state) {
        RenderItem owner = this.owner;
        // The owner is always a group item here; copy the source's current value into its target.
        ((GroupRenderItem) owner).target.value = owner.source.readValue();
        // Set only after the copy, so an exception from readValue leaves resolved unchanged.
        resolved = true;
    }
}
