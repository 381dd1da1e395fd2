/*
 * Shows a dialog that offers three compression levels for a video and passes the chosen scale
 * factor to a callback when compress is tapped. newInstance puts the path, bitrate, duration and
 * dimensions into the arguments, and the callback into a field. onViewCreated reads them, works
 * out file-size estimates, fills each option row with a scaled resolution and size, and wires up
 * the clicks. selectOption keeps the rows' selected state and the radio buttons' checked state in
 * step, so one row and one button are marked at a time.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.annotation.Keep
import androidx.media3.common.VideoSize
import com.media.music.videomaker.slideshow.R
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.roundToInt

class CompressDialog: ViewBindingDialogFragment<CompressDialogBinding>() {
    private var fileLength = 0L
    /**
     * Together with sizeOffset this models the output size as factor * sizeFactor + sizeOffset:
     * the bitrate-driven part of the file scales with the factor, and the rest of the file stays
     * as it is.
     */
    private var sizeFactor = 0f
    private var sizeOffset = 0f

    private var _onCompressListener: ((Float) -> Unit)? = null

    private val selectedButton = AtomicReference<RadioButton>()

    private var _videoPath = ""
    private var _duration = -1f
    private var _bitrate = -1L
    private var _width = -1
    private var _height = -1

    /**
     * With bitrate 8,000,000 and duration 10, sizeFactor is 10,000,000. A 12,000,000-byte file
     * then gives an offset of 2,000,000, so factor 0.6 estimates 8,000,000 bytes. When the bitrate
     * is -1 (unknown), the whole file length is scaled instead.
     */
    private fun formatEstimatedSize(factor: Float): String {
        val length = if (_bitrate == -1L) {
            factor * fileLength
        } else {
            factor * sizeFactor + sizeOffset
        }
        return Formatter.formatFileSize(context, length.toLong())
    }

    private val radioButtonsLazy by lazy {
        listOf(binding.radioButton1, binding.radioButton2, binding.radioButton3)
    }

    private val layoutsLazy by lazy {
        listOf(binding.option1, binding.option2, binding.option3)
    }

    /**
     * Returns the first checked button, or null when none is checked.
     */
    private fun getCheckedRadio() =
        listOf(binding.radioButton1, binding.radioButton2, binding.radioButton3).find { radio -> radio.isChecked }

    /**
     * A view other than the three rows still marks itself selected and clears the rows, but it
     * leaves the radio buttons as they are, because no button matches it.
     */
    private fun selectOption(option: View) {
        option.isSelected = true
        layoutsLazy.forEach {
            if (it != option) {
                it.isSelected = false
            }
        }

        val selected = when (option) {
            binding.option1 -> binding.radioButton1
            binding.option2 -> binding.radioButton2
            binding.option3 -> binding.radioButton3
            else -> null
        }

        if (selected != null) {
            selectedButton.set(selected)

            // Checking the button fires its change listener, which calls selectOption again with
            // the same row; in that second pass the button is already checked, so no further event
            // fires and the recursion stops.
            selected.isChecked = true

            radioButtonsLazy.forEach {
                if (it != selected) {
                    it.isChecked = false
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Keep
    override fun onViewCreated() {
        // Values missing from the arguments fall back to "" or -1, and -1 marks a value as
        // unknown.
        arguments?.apply {
            _videoPath = getString(PATH_KEY, "")
            _duration = getFloat(DURATION_KEY, -1f)
            _bitrate = getLong(BITRATE_KEY, -1L)
            _width = getInt(WIDTH_KEY, -1)
            _height = getInt(HEIGHT_KEY, -1)
        }

        // An empty path would make the File length below meaningless, so the dialog closes before
        // anything is read. A dialog the system recreates has lost its listener (a field, not an
        // argument), so it closes too rather than offer a compress button that does nothing.
        if (TextUtils.isEmpty(_videoPath) || _onCompressListener == null) {
            dismissAllowingStateLoss()
            return
        }

        fileLength = File(_videoPath).length()
        // These are computed even when the bitrate is -1, but formatEstimatedSize then ignores
        // them and scales fileLength instead.
        sizeFactor = _bitrate / 8f * _duration
        val offset = fileLength - sizeFactor
        sizeOffset = offset

        binding.infoText.text = """
            ${getString(R.string.current_video_quality)}: ${_width}x${_height}
            ${getString(R.string.approx)}: ${Formatter.formatFileSize(context, fileLength)}
        """.trimIndent()

        // A HashMap does not keep insertion order, but the when below sends each button to its own
        // row, so the order does not matter. The compress click also looks up the chosen factor
        // here.
        val radioList = hashMapOf(
            binding.radioButton1 to 0.8f,
            binding.radioButton2 to 0.6f,
            binding.radioButton3 to 0.4f,
        )

        radioList.forEach { (radio, factor) ->
            val size = computeOutputSize(_width, _height, factor)
            // Every button is cleared first so that the selectOption call below leaves exactly one
            // checked.
            radio.isChecked = false
            when (radio) {
                binding.radioButton1 -> {
                    binding.resolution1Text.text = "${size.width} x ${size.height}"
                    binding.size1Text.text = "${getString(R.string.approx)}: ${formatEstimatedSize(factor)}"
                }
                binding.radioButton2 -> {
                    binding.resolution2Text.text = "${size.width} x ${size.height}"
                    binding.size2Text.text = "${getString(R.string.approx)}: ${formatEstimatedSize(factor)}"
                }
                binding.radioButton3 -> {
                    binding.resolution3Text.text = "${size.width} x ${size.height}"
                    binding.size3Text.text = "${getString(R.string.approx)}: ${formatEstimatedSize(factor)}"
                }
            }
        }

        binding.option1.apply {
            // The first option is preselected, so getCheckedRadio finds a button when compress is
            // tapped.
            selectOption(this)
            setOnClickListener {
                selectOption(it)
            }
            // Here `this` is the option row from apply, so tapping the button directly still
            // routes through selectOption with its row.
            binding.radioButton1.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectOption(this)
                }
            }
        }

        binding.option2.apply {
            setOnClickListener {
                selectOption(it)
            }
            binding.radioButton2.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectOption(this)
                }
            }
        }

        binding.option3.apply {
            setOnClickListener {
                selectOption(it)
            }
            binding.radioButton3.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectOption(this)
                }
            }
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        // Setting a click listener makes the view consume taps, so they do not reach the views
        // behind it.
        binding.emptyView.setOnClickListener {
            // Intentionally does nothing
        }

        binding.compressButton.setOnClickListener {
            // Below the free-space threshold only a toast appears, and the dialog stays open.
            if (StorageUtils.availableSpace() > 104857600L) {
                dismiss()
                val element = getCheckedRadio()
                if (element != null && radioList.containsKey(element)) {
                    val factor = radioList[element]
                    factor?.apply {
                        _onCompressListener?.invoke(this)
                    }
                }
            } else {
                Toast.makeText(context, R.string.storage_space_not_enough, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Each side is scaled and rounded, then passed through toEven; for example, 1920 x 1080 at 0.6
     * gives 1152 x 648 before toEven.
     */
    @Keep
    fun computeOutputSize(
        width: Int,
        height: Int,
        factor: Float = 1f
    ): VideoSize {
        return VideoSize(
            (width * factor).roundToInt().toEven(),
            (height * factor).roundToInt().toEven()
        )
    }

    companion object {
        const val PATH_KEY = "compress.save.path"
        const val BITRATE_KEY = "compress.save.bitrate"
        const val DURATION_KEY = "compress.save.duration"
        const val WIDTH_KEY = "compress.save.width"
        const val HEIGHT_KEY = "compress.save.height"

        /**
         * The defaults of -1 reach onViewCreated as unknown values; a bitrate of -1 makes every
         * estimate a plain fraction of the file length.
         */
        fun newInstance(
            videoPath: String,
            bitrate: Long = -1,
            duration: Float = -1f,
            width: Int = -1,
            height: Int = -1,
            onCompressListener: ((factor: Float) -> Unit)? = null
        ) = CompressDialog().also {
            it._onCompressListener = onCompressListener
            it.arguments = Bundle().also { bundle ->
                bundle.putString(PATH_KEY, videoPath)
                bundle.putLong(BITRATE_KEY, bitrate)
                bundle.putFloat(DURATION_KEY, duration)
                bundle.putInt(WIDTH_KEY, width)
                bundle.putInt(HEIGHT_KEY, height)
            }
        }
    }

    /**
     * The container is not passed to inflate.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CompressDialogBinding.inflate(inflater)
}
