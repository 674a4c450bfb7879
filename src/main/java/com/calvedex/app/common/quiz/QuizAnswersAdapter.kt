/*
 * Renders quiz answers as tiles and diffs each submitted list with DiffCallback. Views are
 * inflated from the fragment's layoutInflater. Binding copies the text, correctness and selection
 * into the tile and toggles the result icons. A tap calls the item's own onClick with its answer,
 * so selection is kept outside the adapter and comes back as a new list.
 */
package com.calvedex.app.common.quiz

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.app.common.databinding.QuizAnswerTileBinding

class QuizAnswersAdapter(private val fragment: Fragment) :
    ListAdapter<QuizAnswerListItem, RecyclerView.ViewHolder>(DiffCallback) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are skipped without binding.
        val binding = (holder as? QuizAnswerTileViewHolder)?.binding ?: return
        getItem(position)?.let { listItem ->
            binding.answerText.setText(listItem.answer.answerText)
            binding.correct = listItem.answer.correct
            binding.isSelected = listItem.isSelected
            // Icons show only on the selected answer: a selected correct answer shows iconCorrect,
            // and an unselected one shows neither icon.
            binding.iconCorrect.isVisible = listItem.isSelected && listItem.answer.correct
            binding.iconIncorrect.isVisible = listItem.isSelected && !listItem.answer.correct
            binding.root.setOnClickListener {
                listItem.onClick.invoke(listItem.answer)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return QuizAnswerTileViewHolder(
            binding = QuizAnswerTileBinding.inflate(fragment.layoutInflater, parent, false)
        )
    }

    data class QuizAnswerTileViewHolder(
        val binding: QuizAnswerTileBinding
    ) : RecyclerView.ViewHolder(binding.root)

    object DiffCallback : DiffUtil.ItemCallback<QuizAnswerListItem>() {

        /**
         * A row is identified by its text plus sortingValue, so two answers that share both are
         * treated as the same row.
         */
        override fun areItemsTheSame(
            oldItem: QuizAnswerListItem,
            newItem: QuizAnswerListItem
        ): Boolean = oldItem.answer.answerText == newItem.answer.answerText && oldItem.answer.sortingValue == newItem.answer.sortingValue

        /**
         * The onClick lambda is part of the data-class comparison, so a different lambda instance
         * counts as changed content.
         */
        override fun areContentsTheSame(
            oldItem: QuizAnswerListItem,
            newItem: QuizAnswerListItem
        ): Boolean = oldItem == newItem

        // a non-null payload makes changed items rebind in place instead of animating a full change
        override fun getChangePayload(
            oldItem: QuizAnswerListItem,
            newItem: QuizAnswerListItem
        ): Any = Unit
    }
}
