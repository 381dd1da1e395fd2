/*
 * Lets the user pick or create a folder on external storage for saving output, then stores it with
 * FolderSettings and announces it by broadcast. On view creation, loadSubFolders collects the
 * non-hidden, readable and writable top-level folders of external storage into two parallel lists,
 * and buildFolderTree turns them into an AndroidTreeView under a storage node labelled with used
 * and total space. Tapping a node, confirming a new folder name or pressing the default button
 * each sets selectedPath with a trailing slash. The select and default buttons and a confirmed
 * name all end in saveFolderAndClose, which pops this fragment off the back stack.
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

public class FolderPickerFragment extends Fragment implements TreeNode.TreeNodeClickListener, NameInputListener, View.OnClickListener {
    String pathKey;
    String rootPath;
    /**
     * Every assignment in this class ends the path with a separator; it stays null until the user
     * chooses something, and saveFolderAndClose then substitutes the default folder.
     */
    String selectedPath;
    /**
     * Parallel to folderNames: index i of both lists describes the same folder, as filled by
     * loadSubFolders and read by buildFolderTree.
     */
    List<String> folderPaths = new ArrayList<>();
    List<String> folderNames = new ArrayList<>();
    Comparator<? super File> fileComparator;
    /**
     * Name dialog for a new folder; a fresh one is created on each add-folder click, and
     * startScanning and stopScanning show or dismiss the latest one.
     */
    private FolderNameDialog folderScanner;
    /**
     * Storage node under the invisible tree root; it is built only when StorageUtils reports at
     * least one storage path.
     */
    TreeNode rootNode;

    private TextView previewFolderView;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_select_folder, container, false);
        return view;
    }

    /**
     * Opens the name dialog for a new folder inside selectedPath, first defaulting selectedPath to
     * the external storage root plus a separator. The dialog reports back through the
     * NameInputListener methods below, and returning true marks the menu click as handled.
     */
    private boolean createNewFolder(){


        String defaultPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator;
        if (selectedPath == null) {
            selectedPath = defaultPath;
        }
        folderScanner = new FolderNameDialog(getContext(), this, "MVMaker", selectedPath);
        folderScanner.create();
        folderScanner.show();
        return true;
    }

    /**
     * Handles toolbar back navigation: pops this fragment without saving any path, then sends the
     * show-dialog-save broadcast and passes the activity to DurationFormatter.showAdIfAllowed.
     */
    private void exitFragment(View view) {
        getActivity().getSupportFragmentManager().popBackStack();

        getContext().sendBroadcast((new Intent("MVMakeraction_show_dialog_save")));
        DurationFormatter.showAdIfAllowed(getActivity());
    }

    public static FolderPickerFragment newInstance() {

        Bundle args = new Bundle();

        FolderPickerFragment fragment = new FolderPickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds two folder levels below each collected top folder, giving storage, top folder,
     * subfolder and sub-subfolder; deeper levels are not listed. Only non-hidden, readable,
     * writable directories are kept, and each level is sorted with fileComparator. A top folder
     * whose listFiles returns null (not a directory or an I/O error) is left out entirely, and so
     * is a subfolder whose own listing is null.
     */
    private void buildFolderTree(TreeNode parent) {
        for (int i = 0; i < folderNames.size(); i++) {
            TreeNode child = new TreeNode(new FolderNodeHolder.FolderItem(R.string.ic_folder, folderNames.get(i), folderPaths.get(i)));
            File folder = new File(folderPaths.get(i));
            File[] files = folder.listFiles();
            if (files != null) {
                Arrays.sort(files, fileComparator);
                for (File file : files) {
                    if (!file.isHidden() && file.canRead() && file.canWrite() && !file.isFile() && file.isDirectory()) {
                        TreeNode subchild = new TreeNode(new FolderNodeHolder.FolderItem(R.string.ic_folder, file.getName(), file.getPath()));
                        File subfolderDir = new File(file.toString());
                        File[] subfolderFiles = subfolderDir.listFiles();
                        if (subfolderFiles != null) {
                            Arrays.sort(subfolderFiles, fileComparator);
                            for (File subfolderFile : subfolderFiles) {
                                if (!subfolderFile.isHidden() && subfolderFile.canRead() && subfolderFile.canWrite() && !subfolderFile.isFile() && subfolderFile.isDirectory()) {
                                    TreeNode node = new TreeNode(new FolderNodeHolder.FolderItem(R.string.ic_folder, subfolderFile.getName(), subfolderFile.getPath()));
                                    subchild.addChild(node);
                                }
                            }
                            child.addChild(subchild);
                        }
                    }
                }
                // The top folder is attached even with no qualifying subfolders, as long as its
                // listing succeeded.
                parent.addChildren(child);
            }
        }
    }

    /**
     * Appends the qualifying direct subfolders of strPath, in sorted order, to both parallel
     * lists; nothing is added when the path cannot be listed.
     */
    private void loadSubFolders(String strPath) {
        File folder = new File(strPath);
        File[] files = folder.listFiles();
        if (files != null) {
            Arrays.sort(files, fileComparator);
            for (File f : files) {
                if (!f.isHidden() && f.canRead() && f.canWrite()) {
                    if (!f.isFile() && f.isDirectory()) {
                        folderPaths.add(f.getPath());
                        folderNames.add(f.getName());
                    }
                }
            }
        }
    }

    @Override
    public void onClick(TreeNode node, Object value) {
        FolderNodeHolder.FolderItem item = (FolderNodeHolder.FolderItem) value;
        selectedPath = item.path + "/";

        previewFolderView.setText(item.path + "/");
    }

    /**
     * Reshows the most recently created name dialog; does nothing before the first add-folder
     * click.
     */
    public void startScanning() {
        if (folderScanner != null) {
            folderScanner.show();
        }
    }

    public void stopScanning() {
        if (folderScanner != null) {
            folderScanner.dismiss();
        }
    }


    /**
     * Needs the inflated view: it binds the buttons and preview text, then lists external storage
     * and builds the whole tree synchronously on the calling thread.
     */
    public void initViews(View view) {

        TextView tv_show;
        TextView tv_select;
        TextView tv_default;



        tv_show = (TextView) view.findViewById(R.id.tv_show);
        tv_select = view.findViewById(R.id.tv_select);
        tv_default = view.findViewById(R.id.tv_default);
        previewFolderView = view.findViewById(R.id.tv_preview_folder);

        //Title
        tv_show.setText("[" + AppPaths.defaultFolder + ": " + getString(R.string.show_preview_folder) + "]");


        tv_default.setOnClickListener(this);
        tv_select.setOnClickListener(this);
        TextViewUtils.decorate(tv_show);

        //Init main tree
        ViewGroup containerView = (ViewGroup) view.findViewById(R.id.container);
        TreeNode root = TreeNode.root();


        pathKey = "File_Path";
        rootPath = Environment.getExternalStorageDirectory().toString();
        loadSubFolders(rootPath);
        //Construct tree data.
        ArrayList<String> listStorage = StorageUtils.getStoragePaths(getContext());
        if(!listStorage.isEmpty()) {
            // Space figures come from the first reported storage path, while the folders come from
            // rootPath. For example, 64 GB total and 20 GB free give 44 GB used, shown as used
            // over total in the node label.
            long totalSpace = StorageUtils.getTotalSize(listStorage.get(0));
            long freeSpace = StorageUtils.getFreeSize(listStorage.get(0));
            long usedSpace = totalSpace - freeSpace;
            String strUsedSpace = Formatter.formatFileSize(getContext(), usedSpace);
            String strTotalSpace = Formatter.formatFileSize(getContext(), totalSpace);
            rootNode = new TreeNode(new FolderNodeHolder.FolderItem(R.string.ic_phone2, getString(R.string.internal_storage) + "(" + strUsedSpace + "/" + strTotalSpace + ")", rootPath));
            buildFolderTree(rootNode);
            root.addChildren(rootNode);
        }



        //Init controller with styles applied.
        AndroidTreeView treeViewController = new AndroidTreeView(getActivity(), root);
        treeViewController.setDefaultAnimation(true);
        treeViewController.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
        treeViewController.setDefaultViewHolder(FolderNodeHolder.class);
        treeViewController.setDefaultNodeClickListener(this);
        containerView.addView(treeViewController.getView());
    }



    /**
     * Falls back to AppPaths.defaultFolder plus "/" when nothing was picked. It saves before
     * broadcasting so receivers can read the stored path.
     */
    public void saveFolderAndClose(){
        if (selectedPath == null){
            selectedPath = AppPaths.defaultFolder + "/";
        }
        FolderSettings.setSavePath(requireContext(), selectedPath);
        requireContext().sendBroadcast(new Intent("MVMakeraction_choose_folder")
                .putExtra("path_save_file", selectedPath));
        requireActivity().getSupportFragmentManager().popBackStack();
    }
    @Override
    public void onNameConfirmed(String folderName, String folderPath) {
        File folder = new File(folderPath);
        if (!folder.exists()){
            folder.mkdirs();
        }
        previewFolderView.setText(folderPath);
        selectedPath = folderPath + "/";
        saveFolderAndClose();
    }

    @Override
    public void onEmptyName() {
        Toast.makeText(getContext(), getString(R.string.input_name_folder), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInvalidName() {
        Toast.makeText(getContext(), getString(R.string.name_file_can_not_contain_character), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {
        stopScanning();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select:
                //Save file path
                saveFolderAndClose();
                break;
            case R.id.tv_default:
                // For a storage root R this gives R/MVMaker/, which is created with its parents if
                // missing before saving.
                selectedPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "MVMaker" + File.separator;
                File folder = new File(selectedPath);
                if (!folder.exists()){
                    folder.mkdirs();
                }
                saveFolderAndClose();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must exist before the tree and toolbar are wired, so setup happens here rather
        // than in onCreateView.
        initViews(view);
        setupToolbar(view);
    }
    /**
     * The back arrow leads to exitFragment, and the add item from menu_add_folder leads to
     * createNewFolder.
     */
    public void setupToolbar(View view) {
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this::exitFragment);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.inflateMenu(R.menu.menu_add_folder);
        toolbar.getMenu().findItem(R.id.item_add).setOnMenuItemClickListener(this::onAddFolderClicked);
    }

    private boolean onAddFolderClicked(MenuItem item) {
        return createNewFolder();

    }
}
