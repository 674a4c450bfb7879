/*
 * Displays one booking page. It binds a BookingViewModel to its layout and loads a header picture
 * through Glide at the HD size from the image proxy helper, showing a placeholder until the
 * picture arrives.
 */
package com.calvedex.app.common.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.calvedex.app.common.BaseFragment
import com.calvedex.app.common.R
import com.calvedex.app.common.databinding.FragmentBookingBinding
import com.calvedex.app.common.util.CloudImageProxyHelper
import com.calvedex.app.presentation.poi_detail.BookingViewModel

class BookingFragment(
    override val viewModel: BookingViewModel,
    private val imageUrl: String?
) : BaseFragment<BookingViewModel, FragmentBookingBinding>() {
    /**
     * Set in doBindings and read by onResume, so doBindings must have run before the fragment
     * resumes.
     */
    private lateinit var binding: FragmentBookingBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBookingBinding = FragmentBookingBinding.inflate(inflater, container, false)

    override fun doBindings(binding: FragmentBookingBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        this.binding = binding
        binding.viewModel = viewModel
        binding.lifecycleOwner = this.viewLifecycleOwner

        // picture
        Glide.with(this)
            .load(
                CloudImageProxyHelper.getResizedImageURL(
                    imageUrl,
                    CloudImageProxyHelper.HD_SIZE.first,
                    CloudImageProxyHelper.HD_SIZE.second
                )
            )
            .placeholder(R.drawable.placeholder)
            .into(binding.bookingImage)
    }

    override fun onResume() {
        super.onResume()
        // Forces the page to be measured and laid out again each time it resumes, such as when a
        // pager makes it the current page, so the layout reflects its current content.
        binding.root.requestLayout()
    }
}
