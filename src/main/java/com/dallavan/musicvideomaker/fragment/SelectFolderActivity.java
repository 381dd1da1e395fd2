/*
 * Lets the user pick a folder to save into and returns it to the calling activity as the
 * "path_save_file" result extra. onCreate lists the visible, readable, writable folders directly
 * under external storage and builds a tree under a storage-usage node, adding each folder's
 * subfolders and their subfolders, then shows it with AndroidTreeView. Tapping a node stores its
 * path in savePath, and the select button, the default button and a confirmed new folder name all
 * finish through returnSelectedPath. A native ad is requested unless the app is in premium state.
 */
package com.dallavan.musicvideomaker.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.base.BaseActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import app.core.AppPaths;
import app.core.FolderNameDialog;
import app.core.FolderNodeHolder;
import app.core.IapPreferences;
import app.core.Logger3;
import app.core.MaybeNull;
import app.core.NameInputListener;
import app.core.NativeAdBinder;
import app.core.StorageUtils;
import app.core.TextViewUtils;

import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import kotlin.Unit;

public class SelectFolderActivity extends BaseActivity implements TreeNode.TreeNodeClickListener, NameInputListener, View.OnClickListener {
    /**
     * folderPaths and folderNames are parallel lists filled together by loadFolders, so index i in
     * one matches index i in the other, which buildFolderTree relies on.
     */
    List<String> folderPaths = new ArrayList<>();
    List<String> folderNames = new ArrayList<>();
    /**
     * Passed to every Arrays.sort here; a null comparator makes Arrays.sort order the files by
     * their natural path order.
     */
    Comparator<? super File> fileComparator;
    TreeNode rootNode;
    String rootPath;
    String filePathKey;
    /**
     * Holds the chosen folder with a trailing slash; it stays null until a node is tapped or a
     * folder is created, and then the default folder is used instead.
     */
    String savePath;
    private FolderNameDialog folderPicker;
    private TextView previewFolderText;
    private ShimmerFrameLayout shimmerContainer;
    private NativeAdView nativeAdView;

    /**
     * Keeps the dialog in folderPicker so dismissPicker and refreshPicker can reach it later, and
     * returns true so the menu click counts as handled.
     */
    private boolean showFolderPicker() {
        if (savePath == null) {
            savePath = AppPaths.defaultFolder + "/";
        }
        folderPicker = new FolderNameDialog(this, this, "MVMaker", savePath);
        folderPicker.create();
        folderPicker.show();
        return true;
    }

    /**
     * Runs when an ad loads; it does nothing and returns null in place of Kotlin's Unit.
     */
    private static Unit handleNativeAd(NativeAd ad) {
        return null;
    }

    private void setupNativeAd() {
        shimmerContainer = findViewById(R.id.nativeContainer);
        nativeAdView = findViewById(R.id.native_ad_view);

        // Premium users get the placeholder hidden and no ad request; otherwise hideNativeAd is
        // handed over as the second callback.
        if (MyApplication.isPremiumState()) {
            shimmerContainer.setVisibility(View.GONE);
        } else {
            NativeAdBinder.loadNativeAd(this, nativeAdView, shimmerContainer,
                    false, true, getString(R.string.ad_native_id_editor), SelectFolderActivity::handleNativeAd, this::hideNativeAd);
        }
    }

    /**
     * Appends rather than replaces, so calling it twice would list each folder twice.
     */
    private void loadFolders(String rootPath) {
        File[] filesInRoot = new File(rootPath).listFiles();
        // listFiles returns null when the path cannot be listed, and then nothing is added.
        if (filesInRoot != null) {
            Arrays.sort(filesInRoot, fileComparator);
            for (File file : filesInRoot) {
                if (!file.isHidden() && file.canRead() && file.canWrite() && !file.isFile()) {
                    if (file.isDirectory()) {
                        folderPaths.add(file.getPath());
                        folderNames.add(file.getName());
                    }
                }
            }
        }
    }

    private void initTextViews() {
        TextView showText = (TextView) findViewById(R.id.tv_show);
        TextView selectText = (TextView) findViewById(R.id.tv_select);
        TextView defaultText = (TextView) findViewById(R.id.tv_default);
        previewFolderText = (TextView) findViewById(R.id.tv_preview_folder);
        // Reads as the default folder path followed by the preview label, wrapped in square
        // brackets.
        showText.setText("[" + AppPaths.defaultFolder + ": " + getString(R.string.show_preview_folder) + "]");
        defaultText.setOnClickListener(this);
        selectText.setOnClickListener(this);
        TextViewUtils.decorate(showText);
    }

    // Adds each top-level folder with two levels of readable, writable subfolders to the tree.
    private void buildFolderTree(TreeNode folderTreeRootNode) {
        // Name and path for the top-level node come from the same index of the two parallel lists.
        for (int i = 0; i < folderNames.size(); i++) {
            FolderNodeHolder.FolderItem folderName = new FolderNodeHolder.FolderItem(R.string.ic_folder, folderNames.get(i), folderPaths.get(i));
            TreeNode rootNode = new TreeNode(folderName);
            File[] files = new File(folderPaths.get(i)).listFiles();
            if (files != null) {
                Arrays.sort(files, fileComparator);
                for (File file : files) {
                    if (!file.isHidden() && file.canRead() && file.canWrite() && !file.isFile()) {
                        if (file.isDirectory()) {
                            FolderNodeHolder.FolderItem folderInfo = new FolderNodeHolder.FolderItem(R.string.ic_folder, file.getName(), file.getPath());
                            TreeNode treeNode = new TreeNode(folderInfo);

                            File[] subFiles = new File(file.toString()).listFiles();
                            if (subFiles != null) {
                                Arrays.sort(subFiles, fileComparator);
                                for (File file1 : subFiles) {
                                    if (!file1.isHidden() && file1.canRead() && file1.canWrite() && !file1.isFile()) {
                                        if (file1.isDirectory()) {
                                            FolderNodeHolder.FolderItem treeViewFolderInfo = new FolderNodeHolder.FolderItem(R.string.ic_folder, file1.getName(), file1.getPath());
                                            treeNode.addChild(new TreeNode(treeViewFolderInfo));
                                        }
                                    }
                                }
                                // A second-level folder is attached only when its own listing
                                // succeeds, so one that passed the checks but cannot be listed is
                                // left out; an empty folder gives an empty array and is still
                                // attached.
                                rootNode.addChild(treeNode);
                            }
                        }
                    }
                }
                // Likewise a top-level folder joins the tree only when listFiles on it returned
                // non-null.
                folderTreeRootNode.addChildren(rootNode);
            }
        }
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The back arrow closes the screen without setting a result.
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.inflateMenu(R.menu.menu_add_folder);
        toolbar.getMenu().findItem(R.id.item_add).setOnMenuItemClickListener(this::onAddFolderClicked);
    }

    private boolean onAddFolderClicked(MenuItem menuItem) {
        return showFolderPicker();
    }

    /**
     * Called when the ad cannot be shown; returns null in place of Kotlin's Unit.
     */
    private Unit hideNativeAd() {
        shimmerContainer.setVisibility(View.GONE);
        return null;
    }

    private void onNavigationClick(View view) {
        finish();
    }

    @Override
    public void onEmptyName() {
        Toast.makeText(this, getString(R.string.input_name_folder), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_folder;
    }

    @Override
    public void handleBackPress() {
        finish();
    }

    public void dismissPicker() {
        if (folderPicker != null) {
            folderPicker.dismiss();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The saved language wins, and the device language is used when none is saved; a stored
        // "EN" becomes Locale "en". The locale becomes the process default and is applied to
        // strings and layout direction through a new configuration context.
        String language = IapPreferences.getLanguage(newBase);
        if (TextUtils.isEmpty(language)) {
            language = Locale.getDefault().getLanguage();
        }
        Locale locale = new Locale(language.toLowerCase());
        Locale.setDefault(locale);
        Configuration config = newBase.getResources().getConfiguration();
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        Context context = newBase.createConfigurationContext(config);
        super.attachBaseContext(context);
    }

    public void returnSelectedPath() {
        // Falls back to the default folder when nothing was tapped or created.
        if (savePath == null) {
            savePath = AppPaths.defaultFolder + "/";
        }
        Intent intent = new Intent();
        intent.putExtra("path_save_file", savePath);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(TreeNode treeNode, Object value) {
        FolderNodeHolder.FolderItem item = (FolderNodeHolder.FolderItem) value;
        // A node with path "/sdcard/Music" gives savePath "/sdcard/Music/"; nothing is returned
        // until a button is pressed.
        savePath = item.path + "/";
        previewFolderText.setText(item.path + "/");
    }

    public void refreshPicker() {
        if (folderPicker != null) {
            folderPicker.show();
        }
    }

    @Override
    public void onNameConfirmed(String name, String currentPath) {
        Logger3.debug("xxx  " + currentPath);
        // currentPath comes from the dialog; missing folders, including missing parents, are
        // created with mkdirs.
        File newFolder = new File(currentPath);
        if (!newFolder.exists()) {
            newFolder.mkdirs();
        }
        // The preview shows the path without the slash, while savePath gets it appended.
        previewFolderText.setText(currentPath);
        savePath = currentPath + "/";
        // A confirmed name ends the screen at once with the new folder as the result.
        returnSelectedPath();
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_default) {
            // Ignores any tapped node and always uses the MVMaker folder at the root of external
            // storage, creating it first if needed.
            savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/MVMaker/";
            File file = new File(savePath);
            if (!file.exists()) {
                file.mkdirs();
            }
            returnSelectedPath();
        } else if (id == R.id.tv_select) {
            // Returns the last tapped folder, or the default folder when none was tapped.
            returnSelectedPath();
        }
    }

    @Override
    protected void onCreate(@MaybeNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTextViews();
        setupToolbar();
        setupNativeAd();
        ViewGroup containerView = findViewById(R.id.container);
        TreeNode root = TreeNode.root();
        filePathKey = "File_Path";
        rootPath = Environment.getExternalStorageDirectory().toString();
        loadFolders(rootPath);
        // Sizes come only from the first storage path; the shown figure is total minus free, so 64
        // GB total with 20 GB free reads as 44 GB of 64 GB.
        ArrayList<String> storagePaths = StorageUtils.getStoragePaths(this);
        long totalSpace = StorageUtils.getTotalSize(storagePaths.get(0));
        long freeSpace = StorageUtils.getFreeSize(storagePaths.get(0));
        String availableSpace = Formatter.formatFileSize(this, totalSpace - freeSpace);
        String totalSpaceStr = Formatter.formatFileSize(this, totalSpace);
        String storageInfo = getString(R.string.internal_storage) + "(" + availableSpace + "/" + totalSpaceStr + ")";
        FolderNodeHolder.FolderItem rootFolderInfo = new FolderNodeHolder.FolderItem(R.string.ic_phone2, storageInfo, rootPath);
        // buildFolderTree adds the folder branches to this storage node before it joins the tree's
        // invisible root.
        rootNode = new TreeNode(rootFolderInfo);
        buildFolderTree(rootNode);
        root.addChildren(rootNode);

        AndroidTreeView treeView = new AndroidTreeView(this, root);
        treeView.setDefaultAnimation(true);
        treeView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
        treeView.setDefaultViewHolder(FolderNodeHolder.class);
        // Node taps go to onClick(TreeNode, Object), which casts each node's value to FolderItem.
        treeView.setDefaultNodeClickListener(this);
        containerView.addView(treeView.getView());
    }

    @Override
    public void onInvalidName() {
        Toast.makeText(this, getString(R.string.name_file_can_not_contain_character), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {
        dismissPicker();
    }
}
