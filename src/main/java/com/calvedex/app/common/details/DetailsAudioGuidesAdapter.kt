/*
 * Shows an audio-guide section in a RecyclerView, built from DetailsAudioItem values: divider
 * rows, a title row and audio rows. getItemViewType maps each item's subtype to an enum ordinal.
 * onCreateViewHolder turns that ordinal back into the matching inflated holder. onBindViewHolder
 * then dispatches on the holder's class to a typed bind overload. Divider rows are inflated but
 * never bound, and audio rows hand playback back to the caller through each item's playPause
 * function.
 */
package com.calvedex.app.common.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.app.common.R
import com.calvedex.app.common.databinding.DetailsAudioItemBinding
import com.calvedex.app.common.databinding.DetailsDefaultDividerBinding
import com.calvedex.app.common.databinding.DetailsTitleBinding

class DetailsAudioGuidesAdapter(private val fragment: Fragment) :
    ListAdapter<DetailsAudioItem, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * The ordinals double as the view-type ints read by both getItemViewType and
     * onCreateViewHolder, so a new entry needs a branch in each.
     */
    enum class DetailsAudioItemType {
        DIVIDER,
        TITLE,
        AUDIO_ITEM
    }

    /**
     * Both checks use full equality, so an AudioItem whose playPause function value compares
     * unequal counts as a different row, not an updated one.
     */
    object DiffCallback : DiffUtil.ItemCallback<DetailsAudioItem>() {
        override fun areItemsTheSame(
            oldItem: DetailsAudioItem,
            newItem: DetailsAudioItem
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: DetailsAudioItem,
            newItem: DetailsAudioItem
        ) = oldItem == newItem
    }

    data class DividerViewHolder(
        val binding: DetailsDefaultDividerBinding
    ) : RecyclerView.ViewHolder(binding.root)

    data class TitleViewHolder(
        val binding: DetailsTitleBinding
    ) : RecyclerView.ViewHolder(binding.root)

    data class AudioItemViewHolder(
        val binding: DetailsAudioItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The when is exhaustive over the sealed interface, so a new DetailsAudioItem subtype will not
     * compile until it gets a view type here.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is DetailsAudioItem.Divider -> DetailsAudioItemType.DIVIDER.ordinal
        is DetailsAudioItem.Title -> DetailsAudioItemType.TITLE.ordinal
        is DetailsAudioItem.AudioItem -> DetailsAudioItemType.AUDIO_ITEM.ordinal
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // A DividerViewHolder matches no branch and is left as inflated.
        when (holder) {
            is TitleViewHolder -> bind(holder, position)
            is AudioItemViewHolder -> bind(holder, position)
        }
    }

    /**
     * The title text is a fixed string resource, not item data, and a non-Title item at this
     * position is ignored.
     */
    private fun bind(
        holder: TitleViewHolder,
        position: Int
    ) = getItem(position).let { item ->
        when (item) {
            is DetailsAudioItem.Title -> holder.binding.detailsTitle.setText(
                fragment.getString(R.string.audioguides_title)
            )

            else -> Unit
        }
    }

    private fun bind(
        holder: AudioItemViewHolder,
        position: Int
    ) = getItem(position).let { item ->
        when (item) {
            is DetailsAudioItem.AudioItem -> {
                holder.binding.title.setText(item.audioPlayerMedia.audio.title)
                holder.binding.playButton.apply {
                    // The listener is replaced on every bind, so a recycled holder calls the
                    // current item's playPause.
                    setOnClickListener {
                        item.playPause()
                    }
                }
            }

            else -> Unit
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        // For example, view type 2 maps to AUDIO_ITEM. Any int that is not one of the three
        // ordinals throws.
        DetailsAudioItemType.DIVIDER.ordinal -> createDividerViewHolder(parent)
        DetailsAudioItemType.TITLE.ordinal -> createTitleViewHolder(parent)
        DetailsAudioItemType.AUDIO_ITEM.ordinal -> createAudioItemViewHolder(parent)
        else -> throw IllegalArgumentException("Invalid view type")
    }

    private fun createAudioItemViewHolder(parent: ViewGroup) = AudioItemViewHolder(
        DetailsAudioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    private fun createDividerViewHolder(parent: ViewGroup) = DividerViewHolder(
        DetailsDefaultDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    private fun createTitleViewHolder(parent: ViewGroup) = TitleViewHolder(
        DetailsTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
