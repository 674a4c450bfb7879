/*
 * Shows a weather warning popup inside a full-screen, transparent dialog and places it next to the
 * view that opened it. getDialog packs the warning code, an optional message and the source view's
 * bounds into the arguments. onCreate reads the bounds back, and onViewCreated picks the icon and
 * text. A global layout listener then positions the popup once the views have a size. The popup
 * stays invisible until setDialogPosition runs, so it is not shown before it is placed, and a tap
 * anywhere dismisses it.
 */
package com.calvedex.app.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.calvedex.app.home.databinding.DialogWeatherBinding
import kotlin.math.roundToInt

class WeatherWarningDialogFragment : DialogFragment() {
    private var dialogBinding: DialogWeatherBinding? = null

    /**
     * Bounds of the view that opened the popup, copied from the arguments in onCreate and used as
     * padding offsets on the full-screen root.
     */
    private var sourceX = 0
    private var sourceY = 0
    private var sourceWidth = 0
    private var sourceHeight = 0

    companion object {
        const val WEATHER_WARNING_FRAGMENT_TAG = "weather_warning_fragment"

        /**
         * A null warningMessage makes onViewCreated fall back to the text mapped from warningIcon.
         */
        fun getDialog(
            warningIcon: String,
            warningMessage: String?,
            sourceX: Int,
            sourceY: Int,
            sourceWidth: Int,
            sourceHeight: Int
        ) =
            WeatherWarningDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ICON, warningIcon)
                    putString(ARG_MESSAGE, warningMessage)
                    putInt(ARG_SOURCE_X, sourceX)
                    putInt(ARG_SOURCE_Y, sourceY)
                    putInt(ARG_SOURCE_WIDTH, sourceWidth)
                    putInt(ARG_SOURCE_HEIGHT, sourceHeight)
                }
            }
    }

    private fun setDialogPosition(dialogView: View) {
        // The layout listener can fire before measurement. A zero size means the popup width is
        // not known yet, so placement waits for a later layout pass.
        if (dialogView.width == 0 || dialogView.height == 0) {
            return
        }

        // The popup is centred at three quarters of the source view's width. For example, sourceX
        // 100, sourceWidth 80 and a popup width 40 give 100 + 60 - 20 = 140.
        val newXPosition = sourceX + (sourceWidth * 3 / 4) -
            (dialogBinding?.weatherWarningPopup?.width ?: 0) / 2
        // The top edge sits one spacing_2 gap below sourceY. Without a context the gap is 0.
        val topPadding = sourceY + (context?.resources?.getDimension(
            R.dimen.spacing_2
        )?.roundToInt() ?: 0)
        // The window fills the screen from the top-left, so padding the root offsets the content
        // by the same amounts in screen position.
        dialogView.setPadding(newXPosition, topPadding, 0, 0)

        dialogBinding?.weatherWarningPopup?.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            sourceX = it.getInt(ARG_SOURCE_X)
            sourceY = it.getInt(ARG_SOURCE_Y)
            sourceWidth = it.getInt(ARG_SOURCE_WIDTH)
            sourceHeight = it.getInt(ARG_SOURCE_HEIGHT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If inflation yields no binding, no view is returned.
        dialogBinding = DataBindingUtil.inflate<DialogWeatherBinding>(
            inflater,
            R.layout.dialog_weather,
            container,
            false
        ) ?: return null

        // A transparent window background leaves only the popup visible over the screen behind it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.START or Gravity.TOP)

        return dialogBinding?.root
    }

    override fun onStart() {
        super.onStart()

        // The window exists by onStart, and sizing it to match parent lets the root cover the
        // screen, so a tap anywhere reaches its click listener.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setGravity(Gravity.START or Gravity.TOP)

        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing icon code dismisses the dialog, and an unknown code falls back to the generic
        // warning icon.
        arguments?.getString(ARG_ICON)?.let { warningIcon: String ->
            dialogBinding?.weatherWarningIcon?.setImageDrawable(
                view.resources.getDrawable(
                    WEATHER_WARNING_ICON_MAPPING.getOrDefault(
                        warningIcon,
                        R.drawable.ic_weather_warning
                    ),
                    view.context.theme
                )
            )

            // An explicit message wins. Otherwise the text comes from the code: "03" with a null
            // message shows weather_warning_rain, while an unmapped code with a null message
            // dismisses the dialog.
            arguments?.getString(ARG_MESSAGE)?.let { warningMessage: String ->
                dialogBinding?.weatherWarningText?.text = warningMessage
            } ?: run {
                WEATHER_WARNING_TEXT_MAPPING[warningIcon]?.let { messageId ->
                    dialogBinding?.weatherWarningText?.text = view.context.getString(messageId)
                } ?: run {
                    dismissAllowingStateLoss()
                }
            }
        } ?: run {
            dismissAllowingStateLoss()
        }

        view.setOnClickListener { dismiss() }

        // This listener is not removed, so every layout pass reapplies the padding.
        view.viewTreeObserver.addOnGlobalLayoutListener { setDialogPosition(view) }

        // INVISIBLE rather than GONE keeps the popup in layout, so its width is measured for the
        // centring in setDialogPosition.
        dialogBinding?.weatherWarningPopup?.visibility = View.INVISIBLE
    }
}
