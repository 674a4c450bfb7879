/*
 * Shows the card details held by the activity-scoped view model and renders the card id as a QR
 * image. doBindings keeps the binding, attaches the view model and observes luxembourgCardData for
 * the lifetime of the view. Each non-null card fills the labels and calls generateQrCode.
 * generateQrCode asks encodeAsQrCode for a 512 by 512 ZXing bitmap and falls back to a placeholder
 * drawable when encoding fails. A null card leaves the views as they were.
 */
package com.calvedex.app.luxembourg_card

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.calvedex.app.common.BaseFragment
import com.calvedex.app.luxembourg_card.databinding.FragmentQrCodeBinding
import com.calvedex.app.presentation.luxembourg_card.LuxembourgCardViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class QrCodeFragment : BaseFragment<LuxembourgCardViewModel, FragmentQrCodeBinding>() {
    private var binding: FragmentQrCodeBinding? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentQrCodeBinding =
        FragmentQrCodeBinding.inflate(inflater, container, false)

    override fun doBindings(binding: FragmentQrCodeBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)

        this.binding = binding
        binding.viewModel = viewModel

        // The observer is bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.luxembourgCardData.observe(viewLifecycleOwner) { luxembourgCard ->
            if (luxembourgCard != null) {
                binding.lbCardValidityDays.text =
                    String.format(getString(R.string.days), luxembourgCard.validityDays)

                binding.lbCardDays.text =
                    String.format(getString(R.string.days), luxembourgCard.leftUsageDays)

                // A missing person count is shown as 0 rather than leaving the label blank.
                binding.lbCardPeople.text =
                    String.format(getString(R.string.people), luxembourgCard.validityPersons ?: 0)

                binding.lbCardYear.text =
                    luxembourgCard.validityYear ?: "0"

                // A missing id is encoded as an empty string; if encoding fails, generateQrCode
                // supplies the placeholder.
                binding.qrCode.setImageDrawable(generateQrCode(luxembourgCard.cardId ?: ""))
            }
        }
    }

    companion object {
        private const val QR_CODE_DIMENSION = 512
    }

    override val viewModel: LuxembourgCardViewModel by activityViewModel()

    /**
     * Returns null whenever ZXing throws, for example when the content does not fit in a QR code,
     * and leaves the fallback to the caller.
     */
    private fun encodeAsQrCode(information: String): Bitmap? {
        val writer = MultiFormatWriter()

        val bitMatrix: BitMatrix
        try {
            bitMatrix = writer.encode(
                information,
                BarcodeFormat.QR_CODE,
                QR_CODE_DIMENSION,
                QR_CODE_DIMENSION,
                null
            )
        } catch (e: Exception) {
            return null
        }

        // Size is read from the matrix rather than assumed to equal QR_CODE_DIMENSION.
        val w = bitMatrix.width
        val h = bitMatrix.height
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            // Pixels are stored row by row, so with w = 512 the module at x = 3, y = 2 lands at
            // index 2 * 512 + 3 = 1027.
            val offset = y * w
            for (x in 0 until w) {
                pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }

        // ARGB_8888 uses four bytes per pixel, so a 512 by 512 code takes about 1 MiB.
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    /**
     * Returns the QR bitmap, else the placeholder, else null when the fragment has no context.
     */
    private fun generateQrCode(information: String): Drawable? {
        val qrCodeBitmap = encodeAsQrCode(information)
        return qrCodeBitmap?.let { BitmapDrawable(resources, it) }
            ?: context?.let {
                ResourcesCompat.getDrawable(resources, R.drawable.qr_placeholder, it.theme)
            }
    }
}
