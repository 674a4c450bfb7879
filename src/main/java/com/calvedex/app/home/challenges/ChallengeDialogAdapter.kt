/*
 * Shows a challenge dialog as a RecyclerView list of mixed rows, such as titles, text fields,
 * buttons, a terms checkbox and a share switch, each driven by a ChallengeDialogItem.
 * getItemViewType maps each item subclass to the ordinal of a ChallengeDialogItemType,
 * onCreateViewHolder inflates the matching binding for that ordinal, and onBindViewHolder picks a
 * bind overload by holder class. Each bind fills the views from the item and routes user actions
 * back into the item's callbacks, often through the companion helpers. Text input passes through
 * validateTextInput, which turns the text into an InputStatus that sets the error text and
 * trailing icon and reports the result to the item. Holders keep the watchers they added, so a
 * later bind can remove them before adding new ones.
 */
package com.calvedex.app.home.challenges

import android.text.InputType
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.app.common.R
import com.calvedex.app.home.databinding.ChallengeDialogCancelButtonBinding
import com.calvedex.app.home.databinding.ChallengeDialogConfirmButtonBinding
import com.calvedex.app.home.databinding.ChallengeDialogErrorBinding
import com.calvedex.app.home.databinding.ChallengeDialogProviderButtonBinding
import com.calvedex.app.home.databinding.ChallengeDialogShareOpinionSwitchBinding
import com.calvedex.app.home.databinding.ChallengeDialogSubtitleBinding
import com.calvedex.app.home.databinding.ChallengeDialogTermsCheckboxBinding
import com.calvedex.app.home.databinding.ChallengeDialogTextFieldBinding
import com.calvedex.app.home.databinding.ChallengeDialogTitleBinding
import com.calvedex.app.home.databinding.ChallengeDialogUserDataDividerBinding
import com.calvedex.app.home.extensions.onTextChanged
import com.calvedex.app.home.extensions.textChanges
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class ChallengeDialogAdapter(
    private val fragment: Fragment
) : ListAdapter<ChallengeDialogItem, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * An item that is none of the ten handled subclasses throws. A new item type therefore needs a
     * branch here, an enum entry, a branch in onCreateViewHolder and a bind overload, or it fails
     * when it is shown.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is CommonChallengeDialogItem.Title -> ChallengeDialogItemType.TITLE.ordinal
            is CommonChallengeDialogItem.Subtitle -> ChallengeDialogItemType.SUBTITLE.ordinal
            is CommonChallengeDialogItem.Error -> ChallengeDialogItemType.ERROR.ordinal
            is CommonChallengeDialogItem.TextField -> ChallengeDialogItemType.TEXT_FIELD.ordinal
            is CommonChallengeDialogItem.ConfirmButton -> ChallengeDialogItemType.CONFIRM_BUTTON.ordinal
            is CommonChallengeDialogItem.CancelButton -> ChallengeDialogItemType.CANCEL_BUTTON.ordinal
            is CommonChallengeDialogItem.UserDataDivider -> ChallengeDialogItemType.USER_DATA_DIVIDER.ordinal
            is CommonChallengeDialogItem.ProviderButton -> ChallengeDialogItemType.PROVIDER_BUTTON.ordinal
            is ParticipationChallengeDialogItem.TermsCheckbox -> ChallengeDialogItemType.TERMS_CHECKBOX.ordinal
            is CompletionChallengeDialogItem.ShareOpinionSwitch -> ChallengeDialogItemType.SHARE_OPINION_SWITCH.ordinal
            else -> throw IllegalArgumentException("Unknown challenge dialog item type")
        }

    /**
     * viewType is always an ordinal produced by getItemViewType, so the two mappings must agree;
     * for example a TextField item yields TEXT_FIELD.ordinal, which is 3 with the enum's current
     * order, and 3 inflates a TextFieldViewHolder here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ChallengeDialogItemType.TITLE.ordinal -> createTitleViewHolder(parent)
            ChallengeDialogItemType.SUBTITLE.ordinal -> createSubtitleViewHolder(parent)
            ChallengeDialogItemType.ERROR.ordinal -> createErrorViewHolder(parent)
            ChallengeDialogItemType.TEXT_FIELD.ordinal -> createTextFieldViewHolder(parent)
            ChallengeDialogItemType.CONFIRM_BUTTON.ordinal -> createConfirmButtonViewHolder(parent)
            ChallengeDialogItemType.CANCEL_BUTTON.ordinal -> createCancelButtonViewHolder(parent)
            ChallengeDialogItemType.USER_DATA_DIVIDER.ordinal -> createUserDataDividerViewHolder(parent)
            ChallengeDialogItemType.PROVIDER_BUTTON.ordinal -> createProviderButtonViewHolder(parent)
            ChallengeDialogItemType.TERMS_CHECKBOX.ordinal -> createTermsCheckboxViewHolder(parent)
            ChallengeDialogItemType.SHARE_OPINION_SWITCH.ordinal -> createShareOpinionSwitchViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown challenge dialog item type")
        }

    /**
     * This when has no else branch, but every holder comes from onCreateViewHolder, so it is
     * always one of these ten classes.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> bind(holder, position)
            is SubtitleViewHolder -> bind(holder, position)
            is ErrorViewHolder -> bind(holder, position)
            is TextFieldViewHolder -> bind(holder, position)
            is ConfirmButtonViewHolder -> bind(holder, position)
            is CancelButtonViewHolder -> bind(holder, position)
            is UserDataDividerViewHolder -> bind(holder, position)
            is ProviderButtonViewHolder -> bind(holder, position)
            is TermsCheckboxViewHolder -> bind(holder, position)
            is ShareOpinionSwitchViewHolder -> bind(holder, position)
        }
    }

    /**
     * Each bind overload fetches the item again by position and checks its subclass; if the item
     * does not match the holder, the row keeps whatever it showed before.
     */
    private fun bind(holder: TitleViewHolder, position: Int) {
        val item = getItem(position)
        if (item is CommonChallengeDialogItem.Title) {
            holder.binding.title.setText(item.text)
        }
    }

    private fun bind(holder: SubtitleViewHolder, position: Int) {
        val item = getItem(position)
        if (item is CommonChallengeDialogItem.Subtitle) {
            holder.binding.dialogText.setText(item.text)
        }
    }

    private fun bind(holder: ErrorViewHolder, position: Int) {
        val item = getItem(position)
        if (item is CommonChallengeDialogItem.Error) {
            holder.binding.dialogError.setText(item.message)
        }
    }

    /**
     * Clears the watchers of the row's previous item, sets the hint and plain-text input, and
     * installs a beforeChanged watcher. Validation then runs either after a debounce in the item's
     * own coroutine scope or on every change through a second watcher. Both paths end in
     * validateTextInput, which reports to item.onChanged.
     */
    @OptIn(FlowPreview::class)
    private fun bind(holder: TextFieldViewHolder, position: Int) {
        val item = getItem(position)
        if (item is CommonChallengeDialogItem.TextField) {
            holder.binding.editText.apply {
                // The listeners of the row's previous item stop before new ones start.
                holder.textWatchers.forEach { removeTextChangedListener(it) }
                setHint(item.hint)
                setRawInputType(InputType.TYPE_CLASS_TEXT)
                // The list is replaced rather than appended to, so after this line it holds only
                // this item's watchers; keeping them is what lets the next bind of this holder
                // remove them.
                holder.textWatchers = mutableListOf(onTextChanged { onTextFieldBeforeChanged(item, it) })
                val delayParams = item.delayParams
                if (delayParams != null) {
                    // Validate only once typing has paused for the configured delay
                    val flow = holder.binding.editText.textChanges()
                        .debounce(delayParams.millis)
                    // The collection runs in the scope the item supplies, so it lasts as long as
                    // that scope. With millis = 300, typing "a", "ab", "abc" within 300 ms
                    // validates only "abc".
                    delayParams.scope.launch {
                        flow.collect { validateTextInput(holder, item, it) }
                    }
                } else {
                    // Without delay parameters, every change is validated at once, and the watcher
                    // is kept so a rebind can remove it.
                    holder.textWatchers += onTextChanged { validateTextInput(holder, item, it) }
                }
            }
        }
    }

    /**
     * Picks the first matching case in order. A custom error id wins even over blank text. Blank
     * text gives null, which means no error text and no icon, and it counts as valid. Next come a
     * pattern mismatch (with an email-specific message), then a length below minLength, then a
     * length at or above maxLength. Example: with minLength 3 and maxLength 20 and text that
     * matches the pattern, "ab" gives Length, 19 characters give Success, and 20 give Limit.
     */
    private fun validateTextInput(
        viewHolder: TextFieldViewHolder,
        item: CommonChallengeDialogItem.TextField,
        it: CharSequence
    ) {
        val text = it.toString()
        // The Regex is compiled on every call, and matches requires the whole text to fit the
        // pattern, not just part of it.
        val isInputValid = text.matches(Regex(item.pattern))
        // The email message is chosen only when the item's pattern string is exactly the same text
        // as the platform's EMAIL_ADDRESS pattern; any other email-like pattern gets the generic
        // Format error.
        val isEmailAddressInput = item.pattern == Patterns.EMAIL_ADDRESS.pattern()
        val inputStatus: InputStatus? = when {
            item.customErrorId != null -> InputStatus.Error.Custom(item.customErrorId)
            text.isBlank() -> null
            !isInputValid && isEmailAddressInput -> InputStatus.Error.EmailFormat()
            !isInputValid -> InputStatus.Error.Format()
            it.length < item.minLength -> InputStatus.Error.Length()
            it.length >= item.maxLength -> InputStatus.Error.Limit()
            else -> InputStatus.Success()
        }

        // The error flag is true only for Error statuses, so blank input (null) and Success both
        // report the text as valid.
        item.onChanged(text, inputStatus is InputStatus.Error)
        // Success has a null errorId and blank input has no status, so in both cases the layout's
        // error is cleared.
        viewHolder.binding.textLayout.error = (inputStatus)?.let { status ->
            status.errorId?.let { fragment.getString(it) }
        }
        // An icon id of 0 removes the end drawable. That happens for blank input, while Success
        // shows the green checkmark and every Error shows the red icon from BaseError.
        viewHolder.binding.editText.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, inputStatus?.trailingIconId ?: 0, 0
        )
    }

    /**
     * The enabled state comes only from the item, so enabling the button after valid input
     * requires submitting a new item list.
     */
    private fun bind(holder: ConfirmButtonViewHolder, position: Int) {
        val item = getItem(position)
        if (item is CommonChallengeDialogItem.ConfirmButton) {
            holder.binding.buttonConfirm.apply {
                setText(item.text)
                isEnabled = item.isEnabled
                setOnClickListener { onConfirmButtonClick(item, it) }
            }
        }
    }

    /**
     * A click calls the item's own onClick directly, without a companion helper.
     */
    private fun bind(holder: CancelButtonViewHolder, position: Int) {
        val item = getItem(position)
        if (item is CommonChallengeDialogItem.CancelButton) {
            holder.binding.buttonCancel.apply {
                setText(item.text)
                setOnClickListener { item.onClick() }
            }
        }
    }

    private fun bind(holder: UserDataDividerViewHolder, position: Int) {
        val item = getItem(position)
        if (item is CommonChallengeDialogItem.UserDataDivider) {
            holder.binding.dividerText.setText(item.text)
        }
    }

    /**
     * Both flags derive from the single providerButtonState, so at most one is true; any state
     * other than CONNECTED or LOADING leaves both false. These setters set variables of the
     * provider button binding.
     */
    private fun bind(holder: ProviderButtonViewHolder, position: Int) {
        val item = getItem(position)
        if (item is CommonChallengeDialogItem.ProviderButton) {
            holder.binding.apply {
                setIsConnected(item.providerButtonState == ProviderButtonState.CONNECTED)
                setIsLoading(item.providerButtonState == ProviderButtonState.LOADING)
                setText(item.text)
                setConnectedText(item.connectedText)
                buttonIcon.setImageResource(item.iconId)
                providerButton.setOnClickListener { onProviderButtonClick(item, it) }
            }
        }
    }

    /**
     * LinkMovementMethod makes links inside the terms text respond to taps. A tap on the text also
     * calls the item's onClick, and the checkbox shows the item's isChecked and reports each
     * change through onCheckChange.
     */
    private fun bind(holder: TermsCheckboxViewHolder, position: Int) {
        val item = getItem(position)
        if (item is ParticipationChallengeDialogItem.TermsCheckbox) {
            holder.binding.dialogTermsConditions.apply {
                setText(item.text)
                movementMethod = LinkMovementMethod.getInstance()
                setOnClickListener { onTermsCheckboxClick(item, it) }
            }
            holder.binding.dialogTermsConditionsCheckbox.apply {
                isChecked = item.isChecked
                setOnCheckedChangeListener { _, checked -> item.onCheckChange(checked) }
            }
        }
    }

    /**
     * The switch state is not held in the item: every bind resets it to unchecked and hides the
     * message field. Toggling the switch only shows or hides the field, and the typed message goes
     * to item.onMessageChange.
     */
    private fun bind(holder: ShareOpinionSwitchViewHolder, position: Int) {
        val item = getItem(position)
        if (item is CompletionChallengeDialogItem.ShareOpinionSwitch) {
            holder.binding.shareLabel.setText(item.text)
            holder.binding.shareSwitch.apply {
                isChecked = false
                setOnCheckedChangeListener { _, checked ->
                    holder.binding.shareMessageField.editText.visibility = when (checked) {
                        true -> View.VISIBLE
                        else -> View.GONE
                    }
                }
            }
            holder.binding.shareMessageField.editText.apply {
                visibility = View.GONE
                setHint(item.messageHint)
                // Text class combined with the multi-line flag lets the message span several
                // lines. setLines(4) then fixes the field's height at four lines.
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                setLines(4)
                // Removes the watcher from this holder's previous bind, so message changes reach
                // only the current item.
                holder.messageWatcher?.let { removeTextChangedListener(it) }
                holder.messageWatcher = onTextChanged { onShareMessageChanged(item, it) }
            }
        }
    }

    /**
     * Each create helper inflates through the fragment's layoutInflater with attachToParent set to
     * false, because RecyclerView attaches item views itself.
     */
    private fun createTitleViewHolder(parent: ViewGroup): TitleViewHolder =
        TitleViewHolder(
            ChallengeDialogTitleBinding.inflate(
                fragment.layoutInflater,
                parent,
                false
            )
        )

    private fun createSubtitleViewHolder(parent: ViewGroup): SubtitleViewHolder =
        SubtitleViewHolder(
            ChallengeDialogSubtitleBinding.inflate(
                fragment.layoutInflater,
                parent,
                false
            )
        )

    private fun createErrorViewHolder(parent: ViewGroup): ErrorViewHolder =
        ErrorViewHolder(
            ChallengeDialogErrorBinding.inflate(
                fragment.layoutInflater,
                parent,
                false
            )
        )

    private fun createTextFieldViewHolder(parent: ViewGroup): TextFieldViewHolder =
        TextFieldViewHolder(
            ChallengeDialogTextFieldBinding.inflate(
                fragment.layoutInflater,
                parent,
                false
            )
        )

    private fun createConfirmButtonViewHolder(parent: ViewGroup): ConfirmButtonViewHolder =
        ConfirmButtonViewHolder(
            ChallengeDialogConfirmButtonBinding.inflate(
                fragment.layoutInflater,
                parent,
                false
            )
        )

    private fun createCancelButtonViewHolder(parent: ViewGroup): CancelButtonViewHolder =
        CancelButtonViewHolder(
            ChallengeDialogCancelButtonBinding.inflate(
                fragment.layoutInflater,
                parent,
                false
            )
        )

    private fun createUserDataDividerViewHolder(parent: ViewGroup): UserDataDividerViewHolder =
        UserDataDividerViewHolder(
            ChallengeDialogUserDataDividerBinding.inflate(
                fragment.layoutInflater,
                parent,
                false
            )
        )

    private fun createProviderButtonViewHolder(parent: ViewGroup): ProviderButtonViewHolder =
        ProviderButtonViewHolder(
            ChallengeDialogProviderButtonBinding.inflate(
                fragment.layoutInflater,
                parent,
                false
            )
        )

    private fun createTermsCheckboxViewHolder(parent: ViewGroup): TermsCheckboxViewHolder =
        TermsCheckboxViewHolder(
            ChallengeDialogTermsCheckboxBinding.inflate(
                fragment.layoutInflater,
                parent,
                false
            )
        )

    private fun createShareOpinionSwitchViewHolder(parent: ViewGroup): ShareOpinionSwitchViewHolder =
        ShareOpinionSwitchViewHolder(
            ChallengeDialogShareOpinionSwitchBinding.inflate(
                fragment.layoutInflater,
                parent,
                false
            )
        )

    data class TitleViewHolder(val binding: ChallengeDialogTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    data class SubtitleViewHolder(val binding: ChallengeDialogSubtitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    data class ErrorViewHolder(val binding: ChallengeDialogErrorBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * textWatchers holds the watchers added by the latest bind of this holder; the debounced flow
     * collection is not stored here.
     */
    data class TextFieldViewHolder(val binding: ChallengeDialogTextFieldBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var textWatchers = mutableListOf<TextWatcher>()
    }

    data class ConfirmButtonViewHolder(val binding: ChallengeDialogConfirmButtonBinding) :
        RecyclerView.ViewHolder(binding.root)

    data class CancelButtonViewHolder(val binding: ChallengeDialogCancelButtonBinding) :
        RecyclerView.ViewHolder(binding.root)

    data class UserDataDividerViewHolder(val binding: ChallengeDialogUserDataDividerBinding) :
        RecyclerView.ViewHolder(binding.root)

    data class ProviderButtonViewHolder(val binding: ChallengeDialogProviderButtonBinding) :
        RecyclerView.ViewHolder(binding.root)

    data class TermsCheckboxViewHolder(val binding: ChallengeDialogTermsCheckboxBinding) :
        RecyclerView.ViewHolder(binding.root)

    data class ShareOpinionSwitchViewHolder(val binding: ChallengeDialogShareOpinionSwitchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Stays null until the first bind; after that it holds the watcher that the next bind
         * removes.
         */
        var messageWatcher: TextWatcher? = null
    }

    /**
     * errorId is a string resource shown as the field's error, or null for none. trailingIconId is
     * a drawable resource drawn at the end of the text field.
     */
    sealed interface InputStatus {
        val errorId: Int?
        val trailingIconId: Int

        data class Success(
            override val trailingIconId: Int = R.drawable.ic_checkmark_green_with_background,
            override val errorId: Int? = null
        ) : InputStatus

        sealed interface Error : InputStatus {

            /**
             * Custom takes its message id from the item's customErrorId; like every other Error,
             * it gets its icon from BaseError.
             */
            data class Custom(override val errorId: Int) : Error, BaseError()

            data class EmailFormat(
                override val errorId: Int = R.string.challenge_participation_email_format_error
            ) : Error, BaseError()

            data class Format(
                override val errorId: Int = R.string.challenge_participation_format_error
            ) : Error, BaseError()

            data class Length(
                override val errorId: Int = R.string.challenge_participation_username_length_error
            ) : Error, BaseError()

            data class Limit(
                override val errorId: Int = R.string.challenge_participation_limit_error
            ) : Error, BaseError()

            /**
             * Supplies the red trailing icon as a default, so the Error data classes only declare
             * their message ids.
             */
            abstract class BaseError(
                override val trailingIconId: Int = R.drawable.ic_error_red_with_background
            ) : Error
        }
    }

    /**
     * The ordinals of these constants are the view type ids. Reordering them changes the numbers,
     * but both mappings use ordinal, so they stay consistent; the order of branches in
     * getItemViewType does not need to follow this order.
     */
    enum class ChallengeDialogItemType {
        TITLE,
        SUBTITLE,
        ERROR,
        TEXT_FIELD,
        TERMS_CHECKBOX,
        CONFIRM_BUTTON,
        CANCEL_BUTTON,
        USER_DATA_DIVIDER,
        PROVIDER_BUTTON,
        SHARE_OPINION_SWITCH
    }

    /**
     * These helpers only forward events to the lambdas stored in the items; the View parameters
     * are accepted but not read.
     */
    companion object {
        private fun onShareMessageChanged(
            item: CompletionChallengeDialogItem.ShareOpinionSwitch,
            it: CharSequence
        ) = item.onMessageChange(it.toString())

        /**
         * beforeChanged is optional, so when it is null a text change does nothing here.
         */
        private fun onTextFieldBeforeChanged(
            item: CommonChallengeDialogItem.TextField,
            it: CharSequence
        ) {
            item.beforeChanged?.invoke()
        }

        private fun onProviderButtonClick(
            item: CommonChallengeDialogItem.ProviderButton,
            view: View
        ) = item.onClick()

        private fun onConfirmButtonClick(
            item: CommonChallengeDialogItem.ConfirmButton,
            view: View
        ) = item.onClick()

        private fun onTermsCheckboxClick(
            item: ParticipationChallengeDialogItem.TermsCheckbox,
            view: View
        ) = item.onClick()
    }

    /**
     * Rows match when their ids are equal, and their contents count as unchanged only when the
     * items are equal. Returning Unit as a non-null payload makes RecyclerView rebind a changed
     * row in the same holder, without a cross-fade through a second holder. So an edited text
     * field keeps its EditText, and the bind overload runs again on it.
     */
    object DiffCallback : DiffUtil.ItemCallback<ChallengeDialogItem>() {
        override fun areItemsTheSame(oldItem: ChallengeDialogItem, newItem: ChallengeDialogItem): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ChallengeDialogItem, newItem: ChallengeDialogItem): Boolean =
            oldItem == newItem

        override fun getChangePayload(oldItem: ChallengeDialogItem, newItem: ChallengeDialogItem): Any =
            Unit
    }
}
