package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.media.music.videomaker.slideshow.R;
import com.unnamed.b.atv.model.TreeNode;

/**
 * One row of the folder tree (layout_icon_node): the folder's name, indented by its depth, with
 * the add and delete buttons hidden. The arrow turns when the node opens.
 */
public class FolderNodeHolder extends TreeNode.BaseNodeViewHolder<FolderNodeHolder.FolderItem> {

    private View arrow;

    public FolderNodeHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, FolderItem value) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_icon_node, null, false);
        TextView name = view.findViewById(R.id.node_value);
        name.setText(value.text);
        int indent = (int) (16 * context.getResources().getDisplayMetrics().density) * Math.max(0, node.getLevel() - 1);
        view.setPadding(indent, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        view.findViewById(R.id.btn_addFolder).setVisibility(View.GONE);
        view.findViewById(R.id.btn_delete).setVisibility(View.GONE);
        arrow = view.findViewById(R.id.arrow_icon);
        if (node.isLeaf()) {
            arrow.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    @Override
    public void toggle(boolean active) {
        if (arrow != null) {
            arrow.setRotation(active ? 90f : 0f);
        }
    }

    /** A folder: its icon (a string of the icon font), its shown name and its path. */
    public static class FolderItem {
        public final int icon;
        public final String text;
        public final String path;

        public FolderItem(int icon, String text, String path) {
            this.icon = icon;
            this.text = text;
            this.path = path;
        }
    }
}
