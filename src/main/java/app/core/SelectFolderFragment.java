/*
 * Lets the user pick or create the folder where output is saved, showing external storage as an
 * expandable tree of readable, writable, non-hidden folders. onViewCreated builds the tree and
 * then the toolbar. Tapping a node, pressing the default button or confirming a name in
 * FolderNameDialog sets savePath. confirmFolder then stores that path through FolderSettings,
 * broadcasts it under the path_save_file extra and pops this fragment. Back navigation instead
 * broadcasts a request to show the save dialog and shows an interstitial ad.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.media.music.videomaker.slideshow.R;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class SelectFolderFragment extends Fragment implements TreeNode.TreeNodeClickListener, View.OnClickListener, NameInputListener {

    private FolderNameDialog picker;

    String fileKey;
    String storageRoot;
    /**
     * Kept parallel to folderNames: index i in both lists describes the same top-level folder, as
     * filled by listSubFolders and read by buildTree.
     */
    List<String> folderPaths = new ArrayList<>();
    Comparator<? super File> fileComparator;
    List<String> folderNames = new ArrayList<>();
    TreeNode rootNode;
    private TextView previewText;
    /**
     * Every assignment in this class ends the path with a separator. It stays null until a choice
     * is made, and then confirmFolder falls back to AppPaths.defaultFolder.
     */
    String savePath;

    /**
     * Runs from the toolbar's add item. With no folder chosen yet it starts from the external
     * storage root. It opens a FolderNameDialog that reports back through this fragment's
     * NameInputListener methods, and returns true so the menu click counts as handled.
     */
    private boolean initPicker() {
        if (this.savePath == null) {
            this.savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
        }
        this.picker = new FolderNameDialog(getContext(), this, "MVMaker", this.savePath);
        this.picker.create();
        this.picker.show();
        return true;
    }

    /**
     * The arguments bundle is empty, and this class never reads its arguments.
     */
    public static SelectFolderFragment newInstance() {
        Bundle args = new Bundle();

        SelectFolderFragment fragment = new SelectFolderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private boolean onAddItemSelected(MenuItem item) {
        return this.initPicker();
    }

    /**
     * Appends each readable, writable, non-hidden directory directly under rootPath to both lists
     * in the same order, so the lists stay index-aligned. The lists are never cleared. A null
     * listing, as for a missing or unreadable path, adds nothing.
     */
    private void listSubFolders(String rootPath) {
        File rootDir = new File(rootPath);
        File[] files = rootDir.listFiles();
        if (files != null) {
            // When fileComparator is null, Arrays.sort falls back to File's natural pathname
            // order.
            Arrays.sort(files, this.fileComparator);
            for (File folder : files) {
                if (!folder.isHidden() && folder.canRead() && folder.canWrite() && !folder.isFile() && folder.isDirectory()) {
                    this.folderPaths.add(folder.getPath());
                    this.folderNames.add(folder.getName());
                }
            }
        }
    }

    // Adds each listed folder with two levels of its readable, writable sub folders.
    private void buildTree(TreeNode parentNode) {
        // For each index i, builds a node from folderNames[i] and folderPaths[i], then nests its
        // sub folders and their sub folders, giving three levels below parentNode.
        for (int t = 0; t < folderNames.size(); t++) {

            FolderNodeHolder.FolderItem node = new FolderNodeHolder.FolderItem(R.string.ic_folder, folderNames.get(t), folderPaths.get(t));
            TreeNode parent = new TreeNode(node);

            File file = new File(folderPaths.get(t));
            File[] files = file.listFiles();
            if (files != null) {
                Arrays.sort(files, fileComparator);
                for (File ff : files) {
                    if (!ff.isHidden() && ff.canRead() && ff.canWrite() && !ff.isFile() && ff.isDirectory()) {
                        FolderNodeHolder.FolderItem node2 = new FolderNodeHolder.FolderItem(R.string.ic_folder, ff.getName(), ff.getPath());
                        TreeNode child = new TreeNode(node2);

                        File f = new File(ff.toString());
                        File[] fl = f.listFiles();
                        if (fl != null) {
                            Arrays.sort(fl, fileComparator);
                            for (File g : fl) {
                                if (!g.isHidden() && g.canRead() && g.canWrite() && !g.isFile() && g.isDirectory()) {
                                    FolderNodeHolder.FolderItem nn = new FolderNodeHolder.FolderItem(R.string.ic_folder, g.getName(), g.getPath());
                                    TreeNode c = new TreeNode(nn);
                                    child.addChild(c);
                                }
                            }
                            // A second-level node is attached only when its own listing is
                            // non-null, even if that listing holds no qualifying folders.
                            parent.addChild(child);
                        }
                    }
                }
                // The top-level node is attached only when its own listing succeeded.
                parentNode.addChildren(parent);
            }
        }
    }

    /**
     * Back navigation pops this fragment without confirming a choice, broadcasts a request to show
     * the save dialog, then shows an interstitial ad.
     */
    private void onSaveDialogRequested(View view) {
        getActivity().getSupportFragmentManager().popBackStack();
        getContext().sendBroadcast(new Intent("MVMakeraction_show_dialog_save"));
        MediaHelper.showInterstitialAd(getActivity());
    }

    @Override
    public void onEmptyName() {
        String mss = getString(R.string.input_name_folder);
        Toast.makeText(getContext(), mss, Toast.LENGTH_SHORT).show();
    }

    /**
     * picker exists only after the add menu item has been used, which is why this method and
     * showPicker check for null.
     */
    public void pausePicker() {
        if (picker != null)
            picker.dismiss();
    }

    public void showPicker() {
        if (picker != null)
            picker.show();
    }

    @Override
    public void onClick(TreeNode treeItem, Object o) {
        FolderNodeHolder.FolderItem node = (FolderNodeHolder.FolderItem) o;
        // A tree tap only records the path and updates the preview; nothing is stored until the
        // select button is pressed.
        this.savePath = node.path + "/";
        this.previewText.setText(node.path + "/");
    }

    public void setupToolbar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view1 -> SelectFolderFragment.this.onSaveDialogRequested(view1));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.inflateMenu(R.menu.menu_add_folder);
        toolbar.getMenu().findItem(R.id.item_add).setOnMenuItemClickListener(item -> SelectFolderFragment.this.onAddItemSelected(item));
    }

    @Override
    public void onNameConfirmed(String newName, String path) {
        // mkdirs also creates any missing parent folders. The new folder is then selected and
        // confirmed at once, which closes this fragment.
        File file = new File(path);
        if (!file.exists())
            file.mkdirs();
        this.previewText.setText(path);
        savePath = path + "/";
        this.confirmFolder();
    }

    @Override
    public void onInvalidName() {
        String mss = getString(R.string.name_file_can_not_contain_character);
        Toast.makeText(getContext(), mss, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores savePath, broadcasts it under path_save_file, then pops this fragment off the back
     * stack.
     */
    public void confirmFolder() {
        if (this.savePath == null)
            this.savePath = AppPaths.defaultFolder + "/";
        FolderSettings.setSavePath(requireContext(), savePath);
        requireContext().sendBroadcast(new Intent("MVMakeraction_choose_folder").putExtra("path_save_file", savePath));
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    public void initViews(View view) {
        TextView showHint = view.findViewById(R.id.tv_show);
        View selectButton = view.findViewById(R.id.tv_select);
        View defaultButton = view.findViewById(R.id.tv_default);
        this.previewText = view.findViewById(R.id.tv_preview_folder);
        showHint.setText("[" + AppPaths.defaultFolder + ": " + getString(R.string.show_preview_folder) + "]");
        defaultButton.setOnClickListener(this);
        selectButton.setOnClickListener(this);
        TextViewUtils.decorate(showHint);
        // list for sub folder
        ViewGroup containerView = view.findViewById(R.id.container);
        // treeRoot is the hidden root of AndroidTreeView; only its children are shown.
        TreeNode treeRoot = TreeNode.root();
        this.fileKey = "File_Path";
        this.storageRoot = Environment.getExternalStorageDirectory().toString();
        this.listSubFolders(storageRoot);

        // Sizes come from the first reported storage path. If no path is reported, the tree stays
        // empty, but its view is still attached below.
        ArrayList<String> externalPaths = StorageUtils.getStoragePaths(getContext());
        if (!externalPaths.isEmpty()) {
            long total = StorageUtils.getTotalSize(externalPaths.get(0));
            long free = StorageUtils.getFreeSize(externalPaths.get(0));
            // Used space is total minus free. For example, 64 GB total with 16 GB free gives a
            // label ending in (48 GB/64 GB).
            String ava = Formatter.formatFileSize(getContext(), (total - free));
            String tt = Formatter.formatFileSize(getContext(), total);
            String ress = getString(R.string.internal_storage) + "(" + ava + "/" + tt + ")";
            FolderNodeHolder.FolderItem node = new FolderNodeHolder.FolderItem(R.string.ic_phone2, ress, this.storageRoot);
            TreeNode root = new TreeNode(node);
            this.rootNode = root;
            this.buildTree(this.rootNode);
            treeRoot.addChildren(this.rootNode);
        }

        AndroidTreeView treeView = new AndroidTreeView(getActivity(), treeRoot);
        treeView.setDefaultAnimation(true);
        treeView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
        // FolderNodeHolder draws each node, and clicks go to onClick(TreeNode, Object), which
        // expects FolderItem values.
        treeView.setDefaultViewHolder(FolderNodeHolder.class);
        treeView.setDefaultNodeClickListener(this);
        containerView.addView(treeView.getView());
    }

    @Override
    public void onCancel() {
        this.pausePicker();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only tv_default and tv_select are handled. The default button resets savePath to the
        // MVMaker folder under external storage and creates that folder if it is missing, then
        // confirms.
        if (id != R.id.tv_default) {
            if (id == R.id.tv_select)
                this.confirmFolder();
        } else {
            this.savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "MVMaker" + File.separator;
            File mvMakerFolder = new File(this.savePath);
            if (!mvMakerFolder.exists())
                mvMakerFolder.mkdirs();
            this.confirmFolder();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_select_folder, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs first so previewText and the tree exist before the toolbar can open the
        // name dialog, whose confirmation writes to previewText.
        this.initViews(view);
        this.setupToolbar(view);
    }

}
