/*
 * Builds its view model from the quiz argument, then redraws the whole screen from each state the
 * view model emits. Every emission recomputes the progress texts, rebuilds the answer list with
 * the selected answer marked, shows the correct or incorrect notice, and rewires the next/complete
 * button. Taps on answers, on cancel and on that button go back to the view model, which produces
 * the next state.
 */
package com.calvedex.app.common.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.calvedex.app.common.BaseFragment
import com.calvedex.app.common.R
import com.calvedex.app.common.databinding.FragmentQuizBinding
import com.calvedex.app.entities.common.Quiz
import com.calvedex.app.presentation.common.QuizViewModel
import com.calvedex.app.presentation.state.observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Asks the questions of the quiz handed in the navigation arguments ("quiz") one at a time; a
 * correct answer unlocks the next question, and on the last one completing runs the quiz's
 * onFinished before going back.
 */
class QuizFragment : BaseFragment<QuizViewModel, FragmentQuizBinding>() {

    /**
     * Read once, on first use; requireArguments throws if the fragment has no arguments, and the
     * cast fails if the value under "quiz" is not a Quiz.
     */
    private val quiz: Quiz by lazy { requireArguments().getSerializable(ARG_QUIZ) as Quiz }

    /**
     * Creating the view model reads quiz first, so the arguments must be present before viewModel
     * is first used.
     */
    override val viewModel: QuizViewModel by viewModel { parametersOf(quiz) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentQuizBinding {
        return FragmentQuizBinding.inflate(inflater, container, false)
    }

    override fun doBindings(binding: FragmentQuizBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        // One adapter serves the whole screen; each state replaces its list through submitList.
        val adapter = QuizAnswersAdapter(this)
        binding.answers.adapter = adapter
        binding.cancelButton.setOnClickListener { viewModel.cancel() }

        observe(viewModel.state) { state ->
            val isLastQuestion = state.currentQuestionIndex + 1 >= state.totalQuestions
            val selectedAnswer = state.selectedAnswer

            // Shows the position one-based, so index 0 of 5 appears as 1 and 5.
            binding.progressLabel.text =
                getString(R.string.quiz_progress, state.currentQuestionIndex + 1, state.totalQuestions)
            binding.progressIndicator.max = state.totalQuestions
            binding.progressIndicator.progress = state.currentQuestionIndex + 1
            binding.quizText.text = state.currentQuizText
            // An answer equal to selectedAnswer is flagged as selected; with no selection, none
            // is.
            adapter.submitList(state.currentAnswers.map { answer ->
                QuizAnswerListItem(answer, answer == selectedAnswer, viewModel::selectAnswer)
            })
            // With no selection both notices are hidden, because a null result is neither true nor
            // false.
            binding.correctResponseText.isVisible = selectedAnswer?.correct == true
            binding.incorrectResponseText.isVisible = selectedAnswer?.correct == false

            binding.nextOrCompleteButton.apply {
                text = getString(if (isLastQuestion) R.string.quiz_complete else R.string.quiz_next)
                // Only a correct selection enables the button, so a wrong answer must be changed
                // before moving on.
                isEnabled = selectedAnswer?.correct == true
                // Replaced on every state, so the lambda uses this state's isLastQuestion.
                setOnClickListener {
                    if (isLastQuestion) viewModel.complete(quiz.onFinished) else viewModel.next()
                }
            }
        }
    }

    companion object {
        private const val ARG_QUIZ = "quiz"
    }
}
