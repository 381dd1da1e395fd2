package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.unnamed.b.atv.view.TwoDScrollView;
import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The type Tree view
 *
 */
public class TreeViewController {

	/**
	 * Joins expanded node ids in the saved-state string; an id that contains it is split into
	 * several entries on restore.
	 */
	private static final String separator = ";";
	private Context context;
	protected TreeNode root;
	private int theme = 0;
	private boolean wrapTheme;
	private Class<? extends TreeNode.NodeHolder> holderClass = DefaultNodeHolder.class;
	private boolean animate = false;
    private boolean twoDimensional = false;
	private boolean toggleOnClick = true;
	/**
	 * Controller-wide flag: while false, applyExpansion and setNodeExpanded do nothing and
	 * getVisibleNodes returns an empty list.
	 */
	private boolean expanded;
	private TreeNode.NodeClickListener clickListener;
	private TreeNode.NodeLongClickListener longClickListener;

	public TreeViewController(Context context) {
		this.context = context;
	}

	/**
	 * The Tree view
	 * @param context context
	 * @param root    root
	 */
	public TreeViewController(Context context, TreeNode root) {
		this.root = root;
		this.context = context;
	}

	/**
	 * Gets view.
	 *
	 * @return the view
	 */
	public View getView() {
		// -1 is not positive, so the scroll container is built from the plain context.
		return createView(-1);
	}

	/**
	 * Collapse all.
	 */
	public void collapseAll() {
		applyExpansion(false, false);
	}

	/**
	 * Apply expansion.
	 *
	 * @param expanded the value applied to each node
	 * @param skipParents if only nodes with children should be descended into
	 */
	private void applyExpansion(boolean expanded, boolean skipParents) {
		// Does nothing unless setExpanded(true) has run; only root's descendants are visited,
		// never root itself.
		if (this.expanded) {
			for (TreeNode child : root.getChildren()) {
				applyExpansionRecursive(child, expanded, skipParents);
			}
		}
	}

	/**
	 * Refresh toggle.
	 *
	 * @param n node
	 * @param checked if is checked
	 */
	private void refreshToggle(TreeNode n, boolean checked) {
		// getHolder creates and attaches a holder on demand, so this can instantiate one for a
		// node that was never shown.
		if (getHolder(n).isToggleEnabled()) {
			getHolder(n).setToggled(checked);
		}
	}

	/**
	 * Refresh subtree.
	 *
	 * @param n node
	 * @param toggle if should toggle
	 */
	private void refreshSubtree(TreeNode n, boolean toggle) {
		refreshToggle(n, toggle);
		if (n.hasChildren()) {
			for (TreeNode child : n.getChildren()) {
				refreshSubtree(child, toggle);
			}
		}
	}

	/**
	 * Expand nodes to level.
	 *
	 * @param n node
	 * @param level level
	 */
	private void expandNodesToLevel(TreeNode n, int level) {
		// Nodes at or below the level are expanded, but every child is still visited, so deeper
		// nodes are reached through the recursion.
		if (n.getLevel() <= level) {
			expandNodeView(n, false);
		}
		for (TreeNode child : n.getChildren()) {
			expandNodesToLevel(child, level);
		}
	}

	/**
	 * Wrap theme.
	 *
	 * @param theme the theme
	 * @param wrap the apply wrap
	 */
	public void setThemeWrap(int theme, boolean wrap) {
		this.theme = theme;
		this.wrapTheme = wrap;
	}

	/**
	 * Expand to level.
	 *
	 * @param level the level
	 */
	public void expandToLevel(int level) {
		for (TreeNode n : root.getChildren()) {
			expandNodesToLevel(n, level);
		}
	}

	/**
	 * Animate collapse.
	 *
	 * @param v the view
	 */
	private static void animateCollapse(final View v) {
		// Height comes from the last measure pass; a view never measured gives 0 and the animation
		// lasts 0 ms.
		final int initialHeight = v.getMeasuredHeight();

		Animation anim = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				if (interpolatedTime == 1) {
					v.setVisibility(View.GONE);
				} else {
					ViewGroup.LayoutParams params = v.getLayoutParams();
					params.height = initialHeight - (int) (initialHeight * interpolatedTime);
					v.requestLayout();
				}
			}

			@Override
			public boolean willChangeBounds() {
				return true;
			}
		};
		// One millisecond per dp of height, e.g. 300 px at density 2.0 runs 150 ms.
		anim.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
		v.startAnimation(anim);
	}

	/**
	 * Gets holder.
	 *
	 * @param n the node
	 * @return the holder
	 */
	private TreeNode.NodeHolder getHolder(TreeNode n) {
		TreeNode.NodeHolder holder = n.getNodeHolder();

		if (holder == null) {
			try {
				// holderClass needs a public constructor taking a single Context; any reflection
				// failure surfaces as a RuntimeException.
				holder = holderClass.getConstructor(Context.class).newInstance(context);
				n.setNodeHolder(holder);
			} catch (Exception e) {
				throw new RuntimeException("Could not instantiate class " + holderClass);
			}
		}

		// A holder theme of zero or less counts as unset and takes the controller theme; a
		// positive theme is kept.
		if (holder.getTheme() <= 0) {
			holder.setTheme(theme);
		}
		// A holder is bound to the first controller that fetches it and is not rebound afterwards.
		if (holder.getTreeView() == null) {
			holder.setTreeView(this);
		}

		return holder;
	}

	/**
	 * Animate expand.
	 *
	 * @param v the view
	 */
	private static void animateExpand(final View v) {
		// Measured before the height is forced to 0, so the animation knows its target height.
		int widthSpec = v.getParent() instanceof View
				? View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY)
				: View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		v.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		final int measuredHeight = v.getMeasuredHeight();

		// Height is zeroed before the view becomes visible, so the first frame doesn't show the
		// full content.
		v.getLayoutParams().height = 0;
		v.setVisibility(View.VISIBLE);
		Animation anim = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				// The last frame restores WRAP_CONTENT so later content changes can resize the
				// container; earlier frames grow linearly.
				v.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (measuredHeight * interpolatedTime);
				v.requestLayout();
			}

			@Override
			public boolean willChangeBounds() {
				return true;
			}
		};
		anim.setDuration((int) (measuredHeight / v.getContext().getResources().getDisplayMetrics().density));
		v.startAnimation(anim);
	}

	/**
	 * Append node ids.
	 *
	 * @param n the node
	 * @param sb the string builder
	 */
	private void appendNodeIds(TreeNode n, StringBuilder sb) {
		// Only nodes with children are recorded and descended into, whatever their expanded state;
		// leaf ids never appear.
		for (TreeNode node : n.getChildren()) {
			if (node.hasChildren()) {
				sb.append(node.getId()).append(separator);
				appendNodeIds(node, sb);
			}
		}
	}

	/**
	 * Create view
	 *
	 * @param style the theme style of the scroll container, none if not positive
	 * @return the view
	 */
	public View createView(int style) {
		ViewGroup parent;
		// Only a positive style wraps the context; twoDimensional picks TwoDScrollView over
		// ScrollView in both branches.
		if (style > 0) {
			ContextThemeWrapper newContext = new ContextThemeWrapper(context, style);
            if (twoDimensional) {
                parent = new TwoDScrollView(newContext);
		    } else {
                parent = new ScrollView(newContext);
            }
		} else {
            if (twoDimensional) {
                parent = new TwoDScrollView(context);
            } else {
                parent = new ScrollView(context);
            }
        }

		// The context is wrapped only when a non-zero theme was set with wrap on; theme is always
		// passed as the default style attribute.
		Context c = theme != 0 && wrapTheme ? new ContextThemeWrapper(context, theme) : context;
		final LinearLayout childView = new LinearLayout(c, null, theme);
		childView.setId(R.id.tree_items);
		childView.setOrientation(LinearLayout.VERTICAL);
		parent.addView(childView);

		// Root's holder has no header view, and its child container is the LinearLayout, so
		// top-level nodes go straight into the scroll content.
		TreeNode.NodeHolder adapter = new TreeNode.NodeHolder(context) {

			@Override
			public View createNodeView(TreeNode treeNode, Object value) {
				return null;
			}

			@Override
			public ViewGroup getChildContainer() {
				return childView;
			}

		};
		// Replaces any holder root had, so each createView call rebinds root to the new container.
		root.setNodeHolder(adapter);

		// Not expand-all, but expandNodeView still opens every child that has children of its own.
		expandNodeView(root, false);
		return parent;
	}

	/**
	 * Gets values of type
	 *
	 * @param tClass the values clsss
	 * @return values of type
	 */
	public <E> List<E> getValuesOfType(Class<E> tClass) {
		List<E> elements = new ArrayList<>();
		// Only visible nodes are searched, so the result is empty while the controller flag is
		// false.
		for (TreeNode child : getVisibleNodes()) {
			Object w = child.getValue();
			if (w == null) continue;

			// Exact class match: values whose class is a subclass of tClass are not returned.
			if (w.getClass().equals(tClass)) {
				elements.add((E) w);
			}
		}
		return elements;
	}

	/**
	 * Collapse node view.
	 *
	 * @param n         node
	 * @param expandAll parameter
	 */
	private void collapseNodeView(TreeNode n, boolean expandAll) {
		n.setExpanded(false);
		TreeNode.NodeHolder holder = getHolder(n);

		if (animate) {
			animateCollapse(holder.getChildContainer());
		} else {
			holder.getChildContainer().setVisibility(View.GONE);
		}

		// Child views stay in the container; only the flag is cleared, and the next expand
		// rebuilds them.
		holder.setChildrenAdded(false);

		// With expandAll the whole subtree is collapsed, not just this node.
		if (expandAll) {
			for (TreeNode child : n.getChildren()) {
				collapseNodeView(child, expandAll);
			}
		}
	}

	/**
	 * Add node view
	 *
	 * @param parent the view group
	 * @param n the node
	 */
	private void addNodeView(ViewGroup parent, final TreeNode n) {
		TreeNode.NodeHolder holder = getHolder(n);

		View header = holder.getView();
		parent.addView(header);

        // The holder is marked toggled only when the controller flag is on; otherwise its toggle
        // state is left as it was.
        if (expanded) {
            holder.setToggled(expanded);
        }

        header.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A node's own listener takes precedence, and only one listener is called per
				// click.
				if (n.getClickListener() != null) {
					n.getClickListener().onClick(n, n.getValue());
				} else if(clickListener != null){
					clickListener.onClick(n, n.getValue());
				}

				if (toggleOnClick) {
					toggleNode(n);
				}
			}
		});

		header.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// A listener's result is returned at once, so on long click toggleOnClick applies
				// only when no listener is set.
				if (n.getLongClickListener() != null) {
					return n.getLongClickListener().onLongClick(n, n.getValue());
				} else if (longClickListener != null) {
					return longClickListener.onLongClick(n, n.getValue());
				}

				if (toggleOnClick) {
					toggleNode(n);
				}
				return false;
			}
		});
	}

	/**
	 * Restore expanded
	 *
	 * @param n the node
	 * @param savedNodes the saved nodes
	 */
	private void restoreExpanded(TreeNode n, Set<String> savedNodes) {
		for (TreeNode node : n.getChildren()) {
			// A listed node is restored only when its parent was restored too; listed ids under an
			// unlisted ancestor are skipped.
			if (savedNodes.contains(node.getId())) {
				expandNode(node);
				restoreExpanded(node, savedNodes);
			}
		}
	}

	/**
	 * Collect nodes
	 *
	 * @param entryNode the node of entry
	 * @return the list result
	 */
	private List<TreeNode> collectNodes(TreeNode entryNode) {
		List<TreeNode> result = new ArrayList<>();

		// Pre-order walk; invisible nodes are left out, but their descendants are still searched.
		for (TreeNode node : entryNode.getChildren()) {
			if (node.isVisible()) {
				result.add(node);
			}
			result.addAll(collectNodes(node));
		}

		return result;
	}

	/**
	 * Expand node view
	 *
	 * @param n the node
	 * @param expandAll param
	 */
	private void expandNodeView(final TreeNode n, boolean expandAll) {
		n.setExpanded(true);
		TreeNode.NodeHolder holder = getHolder(n);

		// Child views are rebuilt from scratch, so repeated expands don't duplicate headers.
		holder.getChildContainer().removeAllViews();
		holder.setChildrenAdded(true);

		for (TreeNode child : n.getChildren()) {
			addNodeView(holder.getChildContainer(), child);
			// Children that have children are expanded too, so one expand opens every branch
			// below; expandAll also covers leaves.
			if (child.hasChildren() || expandAll) {
				expandNodeView(child, expandAll);
			}
		}

		// Shown only after all children are added, so animateExpand measures the full content.
		if (animate) {
			animateExpand(holder.getChildContainer());
		} else {
			holder.getChildContainer().setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Apply expansion recursive
	 *
	 * @param n the node
	 * @param expanded param
	 * @param skipParents param
	 */
	private void applyExpansionRecursive(final TreeNode n, boolean expanded, boolean skipParents) {
		// Every descendant gets the given checked value; refreshToggle is then called with true.
		n.setChecked(expanded);

		refreshToggle(n, true);

		if (!skipParents || n.hasChildren()) {
			for (TreeNode child : n.getChildren()) {
				applyExpansionRecursive(child, expanded, skipParents);
			}
		}
	}

	/**
	 * Sets if node expanded
	 *
	 * @param expanded param
	 */
	public void setExpanded( boolean expanded) {
		// Collapse runs while the old flag may still be on, because applyExpansion does nothing
		// once the flag is false.
		if(!expanded) {
			collapseAll();
		}
		this.expanded = expanded;
		for (TreeNode n : root.getChildren()) {
			refreshSubtree(n, expanded);
		}
	}

	/**
	 * Sets the theme
	 *
	 * @param theme res theme
	 */
	public void setTheme(int theme) {
		// Sets the theme without wrapping the item container's context.
		setThemeWrap(theme, false);
	}

	/**
	 * Sets the click listener
	 *
	 * @param listener click listener
	 */
	public void setClickListener(TreeNode.NodeClickListener listener) {
		this.clickListener = listener;
	}

	/**
	 * Sets the long click listener
	 *
	 * @param listener long click listener
	 */
	public void setLongClickListener(TreeNode.NodeLongClickListener listener) {
		this.longClickListener = listener;
	}

	/**
	 * Sets the node holder class
	 *
	 * @param c holder class c
	 */
	public void setHolderClass(Class<? extends TreeNode.NodeHolder> c) {
		// Holders already attached keep their class; only holders created later use c.
		holderClass = c;
	}

	/**
	 * Expand all.
	 *
	 * @param expandAll param
	 */
	public void expandAll(boolean expandAll) {
		// The argument becomes skipParents; every descendant of root is checked true.
		applyExpansion(true, expandAll);
	}

	/**
	 * Set if node toggle on click
	 *
	 * @param isToggled param
	 */
	public void setToggleOnClick(boolean isToggled) {
		toggleOnClick = isToggled;
	}

	/**
	 * Gets if is two dimensional
	 * @return Value
	 */

	public boolean isTwoDimensional() {
		return twoDimensional;
	}

	/**
	 * Sets if two dimensional
	 */
	public void setTwoDimensional(boolean twoDimensional) {
		this.twoDimensional = twoDimensional;
	}

	/**
	 * Sets if animate
	 *
	 * @param toAnimate param
	 */
	public void setAnimate(boolean toAnimate) {
		animate = toAnimate;
	}

	/**
	 * Expand everything.
	 */
	public void expandEverything() {
		// Expands root and every descendant, leaves included.
		expandNodeView(root, true);
	}

	/**
	 * Gets if nodes toggle on click
	 *
	 * @return Value
	 */
	public boolean isToggleOnClick() {
		return toggleOnClick;
	}

	/**
	 * Gets saved state
	 *
	 * @return saved state
	 */
	public String getSavedState() {
		StringBuilder sb = new StringBuilder();

		appendNodeIds(root, sb);
		// Drops the trailing separator, e.g. ids a and b give "a;b;", which becomes "a;b".
		if (sb.length() > 0) {
			sb.setLength(sb.length() - separator.length());
		}

		return sb.toString();
	}

	/**
	 * Restore state
	 *
	 * @param sequence the sequence
	 */
	public void restoreState(String sequence) {
		// A null or empty sequence leaves the tree as it is; otherwise everything collapses first,
		// so only listed nodes reopen.
		if (!TextUtils.isEmpty(sequence)) {
			collapseEverything();
			// split takes a regex; ";" has no special meaning there, and trailing empty entries
			// are dropped.
			String[] openNodes = sequence.split(separator);
			Set<String> openNodesSet = new HashSet<>(Arrays.asList(openNodes));
			restoreExpanded(root, openNodesSet);
		}
	}

	/**
	 * Sets root
	 *
	 * @param root root
	 */
	public void setRoot(TreeNode root) {
		// Views are not rebuilt; the new root shows only after createView or getView.
		this.root = root;
	}

	/**
	 * Collapses all nodes
	 */
	public void collapseEverything() {
		// Root itself is not collapsed, so its container stays visible.
		for (TreeNode child : root.getChildren()) {
			collapseNodeView(child, true);
		}
	}

	/**
	 * Gets if is expanded
	 * @return Value
	 */
	public boolean isExpanded() {
		return expanded;
	}

	/**
	 * Sets node expanded
	 *
	 * @param node the node
	 * @param checked boolean
	 */
	public void setNodeExpanded(TreeNode node, boolean checked) {
		if (expanded) {
			node.setChecked(checked);
			refreshToggle(node, true);
		}
	}

	/**
	 * gets visible nodes
	 *
	 * @return List of visible nodes
	 */
	public List<TreeNode> getVisibleNodes() {
		if (expanded) {
			return collectNodes(root);
		} else {
			return new ArrayList<>();
		}
	}

	/**
	 * Expand node
	 *
	 * @param node the node
	 */
	public void expandNode(TreeNode node) {
		expandNodeView(node, false);
	}

	/**
	 * Collapse node
	 *
	 * @param node the node
	 */
	public void collapseNode( TreeNode node) {
		collapseNodeView(node, false);
	}

	/**
	 * Adds child
	 *
	 * @param parent parent node
	 * @param child : child node
	 */
	public void addChild(TreeNode parent, TreeNode child) {
		parent.addChild(child);
		// The new header is appended at the end of the parent's child container, matching its
		// place in the child list.
		if(parent.hasChildren())
			addNodeView(getHolder(parent).getChildContainer(), child);
	}

	/**
	 * Removes node view
	 *
	 * @param node is the node which has to be removed
	 */
	public void removeNodeView(TreeNode node) {
		if(node.getParent() != null) {
			TreeNode parent = node.getParent();
			// The node's index among its parent's children is used as the view index; the node
			// stays in the parent's child list.
			int index = parent.indexOf(node);
			if(parent.hasChildren() && index >= 0) {
				getHolder(parent).getChildContainer().removeViewAt(index);
			}
		}
	}

	/**
	 * Toggles node
	 *
	 * @param node is the TreeNode which is toggled
	 */
	public void toggleNode(TreeNode node) {
		// The choice depends on hasChildren, not on the node's current expanded state.
		if (node.hasChildren()) {
			collapseNodeView(node, false);
		} else {
			expandNodeView(node, false);
		}
	}
}
