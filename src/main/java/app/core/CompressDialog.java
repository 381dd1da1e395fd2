/*
 * Shows a dialog that offers three compression levels for a video file and reports the chosen
 * level through a callback. Factory.create puts the path, bitrate, duration and size into the
 * fragment arguments and stores the callback in a field. bindListeners reads these back, works out
 * an output resolution and byte size for each level, and wires the option rows and radio buttons.
 * Every row click and radio check change goes through selectOption, which selects one row and
 * checks its radio. The Save handler checks free storage, dismisses, and passes the checked
 * level's factor (0.8, 0.6 or 0.4) to the callback.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.UnstableApi;

import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nCompressDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CompressDialog.kt\ncom/dallavan/musicvideomaker/dialog/CompressDialog\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,232:1\n295#2,2:233\n774#2:235\n865#2,2:236\n2756#2:238\n774#2:240\n865#2,2:241\n2756#2:243\n1#3:239\n1#3:244\n*S KotlinDebug\n*F\n+ 1 CompressDialog.kt\ncom/dallavan/musicvideomaker/dialog/CompressDialog\n*L\n173#1:233,2\n178#1:235\n178#1:236,2\n178#1:238\n187#1:240\n187#1:241,2\n187#1:243\n178#1:239\n187#1:244\n*E\n")
public final class CompressDialog extends BaseBindingFragment<CompressDialogBinding> {
    /**
     * Difference between the real file length and the bitrate-based estimate; estimateSize adds it
     * back, so a factor of 1.0 would give exactly the file length.
     */
    private float sizeOffset;

    /**
     * Receives the chosen compression factor; it lives only in this field, not in the arguments,
     * so it is null after the system recreates the fragment.
     */
    @Nullable
    private Function1<? super Float, Unit> onQualitySelected;

    /**
     * Built on first access from the binding, so it must not be read before the binding exists.
     */
    @NotNull
    private final Lazy radioButtonsDelegate;

    /**
     * Follows the same lazy rule as radioButtonsDelegate, but holds the three option rows.
     */
    @NotNull
    private final Lazy optionLayoutsDelegate;

    /**
     * Bytes implied by bitrate / 8 times duration; it is only used when bitrate is not -1.
     */
    private float estimatedBytes;

    /**
     * Size of the file on disk, read in bindListeners; File.length() gives 0 for a missing file.
     */
    private long fileLength;

    /**
     * Holds the radio most recently checked through selectOption.
     */
    @NotNull
    private final AtomicReference<RadioButton> selectedButton = new AtomicReference<>();

    @NotNull
    public static final Factory Companion = new Factory(null);

    @NotNull
    private String filePath = "";

    /**
     * A value of -1 in duration, bitrate, width or height means the value was not supplied;
     * estimateSize tests bitrate against -1 to pick its formula.
     */
    private float duration = -1.0f;

    private long bitrate = -1;

    private int width = -1;

    private int height = -1;

    /**
     * The KEY_SAVE_* names are shared by Factory.create, which writes the arguments, and
     * bindListeners, which reads them back with the same empty or -1 defaults.
     */
    @NotNull
    public static final String KEY_SAVE_PATH = "compress.save.path";

    @NotNull
    public static final String KEY_SAVE_DURATION = "compress.save.duration";

    @NotNull
    public static final String KEY_SAVE_BITRATE = "compress.save.bitrate";

    @NotNull
    public static final String KEY_SAVE_WIDTH = "compress.save.width";

    @NotNull
    public static final String KEY_SAVE_HEIGHT = "compress.save.height";

    /**
     * Both lists are deferred through lazy delegates because the binding views cannot exist yet
     * while the constructor runs.
     */
    public CompressDialog() {
        radioButtonsDelegate = LazyKt.lazy(new Function0() {
            public final Object invoke() {
                return CompressDialog.createRadioButtons(CompressDialog.this);
            }
        });
        optionLayoutsDelegate = LazyKt.lazy(new Function0() {
            public final Object invoke() {
                return CompressDialog.createOptionLayouts(CompressDialog.this);
            }
        });
    }

    private final List<RadioButton> getRadioButtons() {
        return (List) radioButtonsDelegate.getValue();
    }

    /**
     * Without a bitrate the estimate is a share of the file length, so 50,000,000 bytes at 0.6
     * gives 30,000,000. With a bitrate it equals fileLength - (1 - f) * estimatedBytes. For
     * example, bitrate 8,000,000 and duration 10 give estimatedBytes 10,000,000; with fileLength
     * 12,000,000 the offset is 2,000,000, and 0.6 yields 6,000,000 + 2,000,000 = 8,000,000 bytes.
     * The result is truncated to long before formatting.
     */
    private final String estimateSize(float compressionFactor) {
        float sizeBytes;

        // Nếu bitrate không có, tính kích thước dựa vào tỷ lệ nén
        if (bitrate == -1L) {
            sizeBytes = ((float) fileLength) * compressionFactor;
        } else {
            // Nếu bitrate có, tính theo công thức
            sizeBytes = (compressionFactor * this.estimatedBytes) + sizeOffset;
        }

        // Format kích thước file thành chuỗi (ví dụ: "120 MB")
        String formatted = Formatter.formatFileSize(getContext(), (long) sizeBytes);
        Intrinsics.checkNotNull(formatted);
        return formatted;
    }

    private static final void onDismissClicked(CompressDialog compressDialog, View view) {
        compressDialog.dismiss();
    }

    /**
     * Marks the given row selected and the others unselected, then checks the matching radio and
     * unchecks the other two. Checking a radio fires its listener, which calls back here with the
     * same row. The call chain stops there: setChecked(true) on a button that is already checked
     * fires no change, and the uncheck calls reach the listeners with checked false, which they
     * ignore. A view that matches none of option1 to option3 only changes which row is selected.
     */
    private final void selectOption(View view) {
        // Đánh dấu option được chọn
        view.setSelected(true);

        // Loại bỏ việc chọn các option khác
        List<ConstraintLayout> optionLayouts = getOptionLayouts();
        ArrayList otherLayouts = new ArrayList();
        for (Object element : optionLayouts) {
            if (!Intrinsics.areEqual((ConstraintLayout) element, view)) {
                otherLayouts.add(element);
            }
        }
        Iterator it = otherLayouts.iterator();
        while (it.hasNext()) {
            ((ConstraintLayout) it.next()).setSelected(false);
        }

        // Tìm RadioButton tương ứng
        RadioButton targetRadio = null;
        // Rows and radios are paired by position: option1 with radio1, option2 with radio2,
        // option3 with radio3.
        if (Intrinsics.areEqual(view, getBinding().option1)) {
            targetRadio = getBinding().radio1;
        } else if (Intrinsics.areEqual(view, getBinding().option2)) {
            targetRadio = getBinding().radio2;
        } else if (Intrinsics.areEqual(view, getBinding().option3)) {
            targetRadio = getBinding().radio3;
        }

        if (targetRadio != null) {
            // Cập nhật đối tượng selectedButton
            selectedButton.set(targetRadio);

            // Đánh dấu RadioButton được chọn
            targetRadio.setChecked(true);

            // Loại bỏ các trạng thái "checked" của các RadioButton khác
            List<RadioButton> radioButtons = getRadioButtons();
            ArrayList otherButtons = new ArrayList();
            for (Object element : radioButtons) {
                if (!Intrinsics.areEqual((RadioButton) element, targetRadio)) {
                    otherButtons.add(element);
                }
            }
            Iterator it2 = otherButtons.iterator();
            while (it2.hasNext()) {
                ((RadioButton) it2.next()).setChecked(false);
            }
        }
    }

    /**
     * Runs when radio1's checked state changes; only a change to checked moves the selection, so
     * the uncheck calls made inside selectOption do nothing here.
     */
    private static final void onFirstOptionChecked(CompressDialog compressDialog, ConstraintLayout constraintLayout, CompoundButton compoundButton, boolean checked) {
        Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
        if (checked) {
            Intrinsics.checkNotNull(constraintLayout);
            compressDialog.selectOption(constraintLayout);
        }
    }

    /**
     * Same as onFirstOptionChecked, but for radio3 and option3.
     */
    private static final void onThirdOptionChecked(CompressDialog compressDialog, ConstraintLayout constraintLayout, CompoundButton compoundButton, boolean checked) {
        Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
        if (checked) {
            Intrinsics.checkNotNull(constraintLayout);
            compressDialog.selectOption(constraintLayout);
        }
    }

    /**
     * Same as onFirstOptionChecked, but for radio2 and option2.
     */
    private static final void onSecondOptionChecked(CompressDialog compressDialog, ConstraintLayout constraintLayout, CompoundButton compoundButton, boolean checked) {
        Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
        if (checked) {
            Intrinsics.checkNotNull(constraintLayout);
            compressDialog.selectOption(constraintLayout);
        }
    }

    /**
     * Keeps the radio1 to radio3 order, matching the row order in createOptionLayouts.
     */
    private static final List createRadioButtons(CompressDialog compressDialog) {
        return CollectionsKt.listOf(compressDialog.getBinding().radio1, compressDialog.getBinding().radio2, compressDialog.getBinding().radio3);
    }

    /**
     * A tap on a row selects that row directly; the view passed in is the row itself.
     */
    private static final void onFirstOptionClicked(CompressDialog compressDialog, View view) {
        Intrinsics.checkNotNull(view);
        compressDialog.selectOption(view);
    }

    private final List<ConstraintLayout> getOptionLayouts() {
        return (List) optionLayoutsDelegate.getValue();
    }

    private static final void onSecondOptionClicked(CompressDialog compressDialog, View view) {
        Intrinsics.checkNotNull(view);
        compressDialog.selectOption(view);
    }

    /**
     * Scans radio1 to radio3 in order and returns the first one that is checked, or null when none
     * is.
     */
    private final RadioButton getCheckedRadio() {
        List<RadioButton> radios = CollectionsKt.listOf(getBinding().radio1, getBinding().radio2, getBinding().radio3);
        Iterator<RadioButton> it = radios.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            RadioButton radio = it.next();
            if (radio.isChecked()) {
                return radio;
            }
        }
    }

    private static final List createOptionLayouts(CompressDialog compressDialog) {
        return CollectionsKt.listOf(compressDialog.getBinding().option1, compressDialog.getBinding().option2, compressDialog.getBinding().option3);
    }

    /**
     * Static setter used by Factory.create; the value is kept only in memory.
     */
    public static final void setOnQualitySelected(CompressDialog compressDialog, Function1<? super Float, Unit> onQualitySelected) {
        compressDialog.onQualitySelected = onQualitySelected;
    }

    /**
     * Does nothing, but having a listener makes emptyArea clickable, so taps on it are consumed by
     * that view.
     */
    private static final void onEmptyAreaClicked(View view) {
    }

    @Override
    @NotNull
    public CompressDialogBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // The container argument is not used; the layout is inflated from the inflater alone.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        CompressDialogBinding binding = CompressDialogBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    private static final void onThirdOptionClicked(CompressDialog compressDialog, View view) {
        Intrinsics.checkNotNull(view);
        compressDialog.selectOption(view);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    @UnstableApi
    public void bindListeners() {
        // Lấy dữ liệu từ arguments
        Bundle args = getArguments();
        // Missing keys fall back to an empty path and -1 values, matching the defaults in
        // Factory.create$default.
        if (args != null) {
            filePath = args.getString(KEY_SAVE_PATH, "");
            duration = args.getFloat(KEY_SAVE_DURATION, -1.0f);
            bitrate = args.getLong(KEY_SAVE_BITRATE, -1L);
            width = args.getInt(KEY_SAVE_WIDTH, -1);
            height = args.getInt(KEY_SAVE_HEIGHT, -1);
        }

        // Kiểm tra file path
        if (TextUtils.isEmpty(filePath) || onQualitySelected == null) {
            // With no arguments the path stays empty, and the dialog closes before any view is
            // filled. A dialog the system recreates has lost its callback (a field, not an
            // argument), so it closes too rather than offer a Save that does nothing.
            dismissAllowingStateLoss();
            return;
        }

        // Lấy kích thước file
        File file = new File(filePath);
        // A missing file gives a length of 0 here.
        fileLength = file.length();
        estimatedBytes = (bitrate / 8.0f) * duration; // Tính kích thước dựa trên bitrate và duration
        // When bitrate is -1 both values are still computed, but estimateSize does not use them.
        sizeOffset = fileLength - estimatedBytes; // Sai lệch kích thước dự kiến

        // Thiết lập thông tin hiển thị
        String infoText = kotlin.text.StringsKt.trimIndent(
                "\n" +
                        "            " + getString(R.string.current_video_quality) + ": " + width + "x" + height + "\n" +
                        "            " + getString(R.string.approx) + ": " + Formatter.formatFileSize(getContext(), fileLength) + "\n" +
                        "        "
        );
        // trimIndent drops the blank first and last lines and the shared 12-space indent, leaving
        // two lines: the current width x height and the current file size.
        getBinding().infoText.setText(infoText);

        // Các tùy chọn chất lượng
        HashMap<RadioButton, Float> qualityOptions = MapsKt.hashMapOf(
                TuplesKt.to(getBinding().radio1, 0.8f), // High Quality
                TuplesKt.to(getBinding().radio2, 0.6f), // Medium Quality
                TuplesKt.to(getBinding().radio3, 0.4f)  // Low Quality
        );

        // Hiển thị thông tin và kích thước ước lượng
        for (Map.Entry<RadioButton, Float> qualityOption : qualityOptions.entrySet()) {
            // HashMap iteration order is unspecified, so each entry is matched to its rows by
            // comparing the key with radio1 to radio3 rather than by position.
            RadioButton radioButton = qualityOption.getKey();
            Float compressionFactor = qualityOption.getValue();

            // Tính độ phân giải sau khi nén
            VideoSize resolution = computeResolution(width, height, compressionFactor);

            // Đặt trạng thái "unchecked" mặc định
            radioButton.setChecked(false);

            // Cập nhật thông tin độ phân giải và kích thước ước lượng
            if (Intrinsics.areEqual(radioButton, getBinding().radio1)) {
                getBinding().resolution1.setText(resolution.width + " x " + resolution.height);
                getBinding().approx1.setText(getString(R.string.approx) + ": " + estimateSize(compressionFactor));
            } else if (Intrinsics.areEqual(radioButton, getBinding().radio2)) {
                getBinding().resolution2.setText(resolution.width + " x " + resolution.height);
                getBinding().approx2.setText(getString(R.string.approx) + ": " + estimateSize(compressionFactor));
            } else if (Intrinsics.areEqual(radioButton, getBinding().radio3)) {
                getBinding().resolution3.setText(resolution.width + " x " + resolution.height);
                getBinding().approx3.setText(getString(R.string.approx) + ": " + estimateSize(compressionFactor));
            }
        }

        // Chọn mặc định option1
        selectOption(getBinding().option1);

        // Xử lý chọn option
        ConstraintLayout option1 = getBinding().option1;
        // The default selection of option1 ran before these listeners were attached, so it fired
        // no callbacks; from here on, row clicks and radio check changes both lead into
        // selectOption.
        option1.setOnClickListener(view -> onFirstOptionClicked(this, view));
        getBinding().radio1.setOnCheckedChangeListener((compoundButton, checked) -> onFirstOptionChecked(this, option1, compoundButton, checked));

        ConstraintLayout option2 = getBinding().option2;
        option2.setOnClickListener(view -> onSecondOptionClicked(this, view));
        getBinding().radio2.setOnCheckedChangeListener((compoundButton, checked) -> onSecondOptionChecked(this, option2, compoundButton, checked));

        ConstraintLayout option3 = getBinding().option3;
        option3.setOnClickListener(view -> onThirdOptionClicked(this, view));
        getBinding().radio3.setOnCheckedChangeListener((compoundButton, checked) -> onThirdOptionChecked(this, option3, compoundButton, checked));

        // Xử lý nút Cancel và Close
        getBinding().cancelButton.setOnClickListener(view -> onCancelClicked(this, view));
        // Cancel and Close both only dismiss; neither calls onQualitySelected.
        getBinding().closeButton.setOnClickListener(view -> onDismissClicked(this, view));

        // Xử lý vùng trống
        getBinding().emptyArea.setOnClickListener(CompressDialog::onEmptyAreaClicked);

        // Xử lý nút Save
        getBinding().saveButton.setOnClickListener(view -> onSaveClicked(this, qualityOptions, view));
    }

    /**
     * Needs more than 104,857,600 bytes free; otherwise a toast is shown and the dialog stays
     * open. When there is enough space, the dialog is dismissed first. The checked radio's factor
     * is then looked up in qualityOptions and passed to the callback. With no checked radio or no
     * callback, the dialog simply closes.
     */
    private static final void onSaveClicked(CompressDialog compressDialog, HashMap qualityOptions, View view) {
        // Kiểm tra dung lượng bộ nhớ còn lại
        if (StorageUtils.getAvailableBytes() > 100 * 1024 * 1024) { // 100MB minimum
            compressDialog.dismiss();

            // Lấy giá trị chất lượng được chọn
            RadioButton selectedRadio = compressDialog.getCheckedRadio();
            if (selectedRadio != null && qualityOptions.containsKey(selectedRadio)) {
                Float qualityValue = (Float) qualityOptions.get(selectedRadio);
                if (qualityValue != null) {
                    float quality = qualityValue.floatValue();
                    // Gọi hàm callback với giá trị chất lượng được chọn
                    Function1<? super Float, Unit> callback = compressDialog.onQualitySelected;
                    if (callback != null) {
                        callback.invoke(quality);
                    }
                }
            }
        } else {
            // Hiển thị thông báo khi không đủ không gian
            Toast.makeText(compressDialog.getContext(), R.string.storage_space_not_enough, Toast.LENGTH_LONG).show();
        }
    }

    private static final void onCancelClicked(CompressDialog compressDialog, View view) {
        compressDialog.dismiss();
    }

    /**
     * Scales each side by the factor, rounds to the nearest int, then applies
     * EvenRounding.roundUpToEven. For example, 1920x1080 at 0.6 gives the products 1152 and 648
     * before that step.
     */
    @UnstableApi
    @NotNull
    public final VideoSize computeResolution(int originalWidth, int originalHeight, float compressionFactor) {
        // Tính toán chiều rộng và chiều cao sau khi nén
        int newWidth = EvenRounding.roundUpToEven(kotlin.math.MathKt.roundToInt(originalWidth * compressionFactor));
        int newHeight = EvenRounding.roundUpToEven(kotlin.math.MathKt.roundToInt(originalHeight * compressionFactor));

        // Trả về VideoSize
        return new VideoSize(newWidth, newHeight);
    }

    // Uses 1.0 as the compression factor when bit 4 of the mask is set
    public static VideoSize computeResolution$default(CompressDialog compressDialog, int originalWidth, int originalHeight, float compressionFactor, int mask, Object marker) {
        return compressDialog.computeResolution(originalWidth, originalHeight, (mask & 4) != 0 ? 1.0f : compressionFactor);
    }

    /**
     * Reached through the static Companion field.
     */
    public static final class Factory {
        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        // Replaces the arguments whose bits are set in the mask with their defaults
        public static CompressDialog create$default(Factory factory, String filePath, long bitrate, float duration, int width, int height, Function1 onQualitySelected, int mask, Object marker) {
            // Bits 2, 4, 8, 0x10 and 0x20 stand for bitrate, duration, width, height and the
            // callback; filePath has no bit here. For example, mask 0x3E keeps only the path and
            // gives -1 for every number and a null callback.
            return factory.create(filePath, (mask & 2) != 0 ? -1L : bitrate, (mask & 4) != 0 ? -1.0f : duration, (mask & 8) != 0 ? -1 : width,
                    (mask & 0x10) == 0 ? height : -1, (mask & 0x20) != 0 ? null : onQualitySelected);
        }

        @NotNull
        public final CompressDialog create(
                @NotNull String filePath,
                long bitrate,
                float duration,
                int width,
                int height,
                @Nullable Function1<? super Float, Unit> onQualitySelected
        ) {
            // Throws if filePath is null; an empty path is accepted here, but it makes
            // bindListeners dismiss at once.
            Intrinsics.checkNotNullParameter(filePath, "path");

            // Tạo instance của CompressDialog
            CompressDialog compressDialog = new CompressDialog();

            // Thiết lập callback chất lượng
            CompressDialog.setOnQualitySelected(compressDialog, onQualitySelected);

            // Đặt các đối số cho dialog
            Bundle args = new Bundle();
            // The path and numbers go into the arguments under the KEY_SAVE_* names that
            // bindListeners reads.
            args.putString(CompressDialog.KEY_SAVE_PATH, filePath);
            args.putLong(CompressDialog.KEY_SAVE_BITRATE, bitrate);
            args.putFloat(CompressDialog.KEY_SAVE_DURATION, duration);
            args.putInt(CompressDialog.KEY_SAVE_WIDTH, width);
            args.putInt(CompressDialog.KEY_SAVE_HEIGHT, height);
            // The arguments are set on a new instance before it is shown.
            compressDialog.setArguments(args);

            // Trả về instance của CompressDialog
            return compressDialog;
        }
    }
}
