/*
 * Shows a challenge list made of header rows and one kind of challenge row, either list or grid,
 * chosen once through the constructor's itemType. getItemViewType maps headers to HEADER_ITEM and
 * every other item to itemType, using enum ordinals. onCreateViewHolder turns that ordinal back
 * into one of three holders, and onBindViewHolder passes the item to the matching bind extension.
 * Each bind returns at once if the item is not the subtype it handles. Challenge rows load a
 * resized cover with Glide and blur it when the challenge state has an icon. Rows are diffed by
 * challenge id or header text.
 */
package com.calvedex.app.home.challenges

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvedex.app.common.R
import com.calvedex.app.common.ScrollListAdapter
import com.calvedex.app.common.databinding.ViewDataBindings.setHeight
import com.calvedex.app.common.util.BlurTransformation
import com.calvedex.app.common.util.CloudImageProxyHelper
import com.calvedex.app.home.databinding.ChallengeSliderItemBinding
import com.calvedex.app.home.databinding.ChallengesHeaderItemBinding
import com.calvedex.app.home.databinding.ChallengesListItemBinding
import com.calvedex.app.presentation.home.challenges.ChallengeItemViewModel

class ChallengesAdapter(
    private val itemType: ChallengeItemType,
    recyclerView: RecyclerView,
) : ScrollListAdapter<ChallengeItemViewModel, RecyclerView.ViewHolder>(recyclerView, DiffCallback) {

    /**
     * View types are enum ordinals, so they must stay in step with the branches of
     * onCreateViewHolder. Passing HEADER_ITEM as itemType would give challenge items a header
     * holder, whose bind ignores them.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ChallengeItemViewModel.Header -> ChallengeItemType.HEADER_ITEM.ordinal
            else -> itemType.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context

        return when (viewType) {
            ChallengeItemType.LIST_ITEM.ordinal -> {
                val binding = ChallengeSliderItemBinding.inflate(LayoutInflater.from(context), parent, false)
                ChallengeListItemViewHolder(binding)
            }
            ChallengeItemType.GRID_ITEM.ordinal -> {
                val binding = ChallengesListItemBinding.inflate(LayoutInflater.from(context), parent, false)
                ChallengeGridItemViewHolder(binding)
            }
            ChallengeItemType.HEADER_ITEM.ordinal -> {
                val binding = ChallengesHeaderItemBinding.inflate(LayoutInflater.from(context), parent, false)
                ChallengeHeaderItemViewHolder(binding)
            }
            else -> {
                // Any ordinal outside the three known types fails here at row creation.
                throw IllegalArgumentException("ChallengesAdapter.ChallengeItemType unknown")
            }
        }
    }

    /**
     * Dispatch goes by holder class, and any other holder type is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        if (holder is ChallengeListItemViewHolder) {
            holder.bind(item)
        } else if (holder is ChallengeGridItemViewHolder) {
            holder.bind(item)
        } else if (holder is ChallengeHeaderItemViewHolder) {
            holder.bind(item)
        }
    }

    @SuppressLint("CheckResult")
    fun ChallengeHeaderItemViewHolder.bind(viewModel: ChallengeItemViewModel) {
        if (viewModel !is ChallengeItemViewModel.Header) return

        binding.challengesHeaderText.setText(viewModel.text)

        // The listener is replaced on each bind, so a recycled header calls the callback of the
        // item it now shows.
        binding.learnMoreButton.setOnClickListener {
            viewModel.onLearnMoreClick.invoke()
        }
    }

    @SuppressLint("CheckResult")
    fun ChallengeListItemViewHolder.bind(viewModel: ChallengeItemViewModel) {
        if (viewModel !is ChallengeItemViewModel.ChallengeItem) return

        binding.viewModel = viewModel

        // The first image, or null when the challenge has none, is resized to the SD dimensions.
        val coverUrl = CloudImageProxyHelper.getResizedImageURL(
            viewModel.challenge.images.firstOrNull(),
            CloudImageProxyHelper.SD_SIZE.first,
            CloudImageProxyHelper.SD_SIZE.second
        )
        val requestBuilder = Glide.with(binding.root.context)
            .load(coverUrl)
            .placeholder(R.drawable.placeholder)

        // A null state counts as no icon, so no blur. The transform result is not reassigned; this
        // relies on Glide's builder updating itself in place, which is why the CheckResult lint is
        // suppressed.
        if (viewModel.challenge.state?.hasIcon == true) {
            requestBuilder.transform(BlurTransformation(binding.root.context))
        }

        requestBuilder.into(binding.challengeItemImage)
    }

    @SuppressLint("CheckResult")
    fun ChallengeGridItemViewHolder.bind(viewModel: ChallengeItemViewModel) {
        if (viewModel !is ChallengeItemViewModel.ChallengeItem) return

        binding.viewModel = viewModel

        val coverUrl = CloudImageProxyHelper.getResizedImageURL(
            viewModel.challenge.images.firstOrNull(),
            CloudImageProxyHelper.SD_SIZE.first,
            CloudImageProxyHelper.SD_SIZE.second
        )

        // Tags are set up only when the challenge has one, and cleared otherwise.
        if (viewModel.challenge.tag != null) {
            setupTags(binding, viewModel)
        } else {
            // Clearing matters because a recycled grid row could otherwise keep a tag from an
            // earlier challenge.
            binding.challengeTags.tag = null
        }

        val requestBuilder = Glide.with(binding.root.context)
            .load(coverUrl)
            .placeholder(R.drawable.placeholder)

        // Only grid rows crop their cover to fill the image view; list rows load it uncropped.
        requestBuilder.centerCrop()

        if (viewModel.challenge.state?.hasIcon == true) {
            requestBuilder.transform(BlurTransformation(binding.root.context))
        }

        requestBuilder.into(binding.challengeItemImage)
    }

    /**
     * Trims the tag before it is shown and sets the tag icon to the small height from resources on
     * every call. The type guard repeats the caller's check.
     */
    private fun setupTags(binding: ChallengesListItemBinding, viewModel: ChallengeItemViewModel) {
        if (viewModel !is ChallengeItemViewModel.ChallengeItem) return

        val challengeTagElementBinding = binding.challengeTags
        challengeTagElementBinding.tag = viewModel.challenge.tag?.trim()

        val resources = challengeTagElementBinding.challengeTagsIcon.context.resources
        challengeTagElementBinding.challengeTagsIcon.setHeight(
            resources.getDimension(R.dimen.challenge_item_tag_small_icon_height)
        )
    }

    /**
     * Challenges match by id and headers by text. An item never matches one of the other kind, so
     * a header whose text changes is treated as removed and inserted, not updated.
     */
    object DiffCallback : DiffUtil.ItemCallback<ChallengeItemViewModel>() {
        override fun areItemsTheSame(oldItem: ChallengeItemViewModel, newItem: ChallengeItemViewModel): Boolean {
            return when {
                oldItem is ChallengeItemViewModel.ChallengeItem && newItem is ChallengeItemViewModel.ChallengeItem -> oldItem.challenge.id == newItem.challenge.id
                oldItem is ChallengeItemViewModel.Header && newItem is ChallengeItemViewModel.Header -> oldItem.text == newItem.text
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: ChallengeItemViewModel, newItem: ChallengeItemViewModel): Boolean {
            return when {
                oldItem is ChallengeItemViewModel.ChallengeItem && newItem is ChallengeItemViewModel.ChallengeItem -> oldItem.challenge == newItem.challenge
                oldItem is ChallengeItemViewModel.Header && newItem is ChallengeItemViewModel.Header -> oldItem.text == newItem.text
                else -> false
            }
        }
    }

    /**
     * Each holder only keeps its binding so the bind extensions can reach the views.
     */
    class ChallengeListItemViewHolder(val binding: ChallengeSliderItemBinding) : RecyclerView.ViewHolder(binding.root)

    class ChallengeGridItemViewHolder(val binding: ChallengesListItemBinding) : RecyclerView.ViewHolder(binding.root)

    class ChallengeHeaderItemViewHolder(val binding: ChallengesHeaderItemBinding) : RecyclerView.ViewHolder(binding.root)
}
