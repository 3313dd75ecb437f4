/*
 * A bottom-sheet slider that reads its bounds and starting progress from fragment arguments set by
 * newInstance, shows them as text labels and forwards user drags to a SeekBarEvent listener.
 * Arguments are read in onCreate and applied to the views in onViewCreated. Releasing the thumb
 * closes the sheet and reports the final raw progress.
 */
package com.elrino.logomaker.ui.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.elrino.logomaker.databinding.DialogBottomSheetSeekbarBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SeekbarDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogBottomSheetSeekbarBinding

    private var minValue = 0
    private var maxValue = 0
    private var progress = 0
    /**
     * This stays the string "null" when the dialog is built with the three-argument newInstance,
     * which stores no tag.
     */
    private var textPropertyTag = ""

    var listener : SeekBarEvent? = null

    companion object {
        const val TAG = "SeekbarDialog"
        const val MIN_PARAM = "min"
        const val MAX_PARAM = "max"
        const val PROGRESS_PARAM = "progress"
        const val FONT_SIZE_TAG = "FONT_SIZE_TAG"
        const val SPACING_TAG = "SPACING_TAG"

        fun newInstance(progress: Int, minValue: Int, maxValue: Int): SeekbarDialog {
            val bundle = Bundle().apply {
                putInt(MIN_PARAM, minValue)
                putInt(MAX_PARAM, maxValue)
                putInt(PROGRESS_PARAM, progress)
            }
            val fragment = SeekbarDialog()
            fragment.arguments = bundle
            return fragment
        }


        fun newInstance(progress: Int, minValue: Int, maxValue: Int, tag: String): SeekbarDialog {
            val bundle = Bundle().apply {
                putInt(MIN_PARAM, minValue)
                putInt(MAX_PARAM, maxValue)
                putInt(PROGRESS_PARAM, progress)
                putString(TAG, tag)
            }
            val fragment = SeekbarDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            minValue = it.getInt(MIN_PARAM)
            maxValue = it.getInt(MAX_PARAM)
            progress = it.getInt(PROGRESS_PARAM)
            textPropertyTag = it.getString(TAG, "null")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBottomSheetSeekbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The labels are offset by minValue while the bar itself runs from 0 to maxValue. For min
        // 10, max 90 and progress 20, the labels read 30 and 100 and the bar range is 0..90.
        binding.minValue.text = (minValue + progress).toString()
        binding.maxValue.text = (minValue + maxValue).toString()

        binding.seekBar.max = maxValue

        if(textPropertyTag == FONT_SIZE_TAG && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // On API 26 and above, a font-size slider cannot go below 50. Because min is set
            // before progress, a starting progress under 50 is raised to 50.
            binding.seekBar.min = 50
        }
        binding.seekBar.progress = progress
        // The listener is registered after the initial progress is set, so that value does not
        // reach it.
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.minValue.text = (minValue + progress).toString()
                // Only drags are reported, and they carry the raw bar value, not the
                // minValue-offset label value.
                if(fromUser) listener?.progressChange(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The sheet is dismissed before stopChange runs, so the listener receives the
                // final value after the dialog has started closing.
                dismiss()
                val seekBarValue = seekBar.progress
                listener?.stopChange(seekBarValue)
            }
        })

    }

    interface SeekBarEvent{
        fun progressChange(progress: Int)
        fun stopChange(progress: Int)
    }
}
