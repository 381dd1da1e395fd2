/*
 * A RecyclerView adapter type that adds nothing and inherits everything from SelectableAdapter.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder>
    extends SelectableAdapter<VH> {

}
