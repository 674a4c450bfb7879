/*
 * Renders a list of filter items as five kinds of RecyclerView rows: a sorting radio group, a
 * two-thumb range slider, a single radius slider, a date and time range, and chip groups.
 * getItemViewType maps each item's class to a FilterViewType ordinal, and onCreateViewHolder
 * inflates the matching binding for that ordinal. onBindViewHolder then sends each holder to a
 * bind method for its type. The bind methods write user input into the bound item or into
 * filterViewModel, and register observers on lifecycleOwner so widgets follow state changes. Date
 * and time pickers open as dialogs on the hosting AppCompatActivity and convert between the
 * picker's UTC day and local midnight.
 */
package com.calvedex.app.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.calvedex.app.common.databinding.FilterItemDateBinding
import com.calvedex.app.common.databinding.FilterItemRangeSliderBinding
import com.calvedex.app.common.databinding.FilterItemSimpleSliderBinding
import com.calvedex.app.common.databinding.FilterItemSortingBinding
import com.calvedex.app.common.databinding.FilterItemStandardBinding
import com.calvedex.app.common.extensions.drawCheckedStatus
import com.calvedex.app.entities.date.DateFormatter
import com.calvedex.app.presentation.common.BaseFilterItem
import com.calvedex.app.presentation.common.FilterItemDate
import com.calvedex.app.presentation.common.FilterItemRangeSlider
import com.calvedex.app.presentation.common.FilterItemSimpleSlider
import com.calvedex.app.presentation.common.FilterItemSorting
import com.calvedex.app.presentation.common.FilterItemStandard
import com.calvedex.app.presentation.common.FilterItemType
import com.calvedex.app.presentation.common.SortingType
import com.calvedex.app.presentation.filter.FilterViewModel
import com.calvedex.app.presentation.helper.DateHelper
import com.calvedex.app.presentation.state.observe
import org.koin.java.KoinJavaComponent.inject
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * filterViewModel supplies sorting, chip selection, radius reset and slider enabled state.
 * lifecycleOwner scopes every observer registered while binding rows.
 */
class FilterItemAdapter(
    val filterViewModel: FilterViewModel,
    val lifecycleOwner: LifecycleOwner
) :
    ListAdapter<BaseFilterItem, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * The ordinals of these constants are the view type ints. getItemViewType and
     * onCreateViewHolder both compare against the same ordinals, so the two stay consistent
     * whatever the declaration order.
     */
    enum class FilterViewType {
        SORTING,
        RANGE_SLIDER,
        SIMPLE_SLIDER,
        STANDARD,
        DATE
    }

    /**
     * A sorting item, range slider item or simple slider item matches any other item of its own
     * class, whatever it holds. Standard items are identified by their filterItemType, and every
     * other pair yields false.
     */
    object DiffCallback : DiffUtil.ItemCallback<BaseFilterItem>() {
        override fun areItemsTheSame(
            oldItem: BaseFilterItem,
            newItem: BaseFilterItem
        ): Boolean {
            // The safe casts give null for items that are not standard items, so the standard
            // branch below runs only when both sides are FilterItemStandard.
            var oldStandardFilterItem = oldItem as? FilterItemStandard
            var newStandardFilterItem = newItem as? FilterItemStandard

            if (oldItem is FilterItemSorting && newItem is FilterItemSorting) return true
            if (oldItem is FilterItemRangeSlider && newItem is FilterItemRangeSlider) return true
            if (oldItem is FilterItemSimpleSlider && newItem is FilterItemSimpleSlider) return true
            if (oldStandardFilterItem != null && newStandardFilterItem != null) {
                return oldStandardFilterItem.filterItemType == newStandardFilterItem.filterItemType
            }

            return false
        }

        /**
         * Sorting and slider items always report equal contents, so a new list never rebinds them
         * through the diff. Their widgets are kept current by the observers and listeners attached
         * at bind time.
         */
        override fun areContentsTheSame(
            oldItem: BaseFilterItem,
            newItem: BaseFilterItem
        ): Boolean {
            var oldStandardFilterItem = oldItem as? FilterItemStandard
            var newStandardFilterItem = newItem as? FilterItemStandard

            if (oldItem is FilterItemSorting && newItem is FilterItemSorting) return true
            if (oldItem is FilterItemRangeSlider && newItem is FilterItemRangeSlider) return true
            if (oldItem is FilterItemSimpleSlider && newItem is FilterItemSimpleSlider) return true
            if (oldStandardFilterItem != null && newStandardFilterItem != null) {
                // Standard items are compared with ==, so FilterItemStandard's equals decides
                // whether a chip row is rebound and its chips rebuilt.
                return oldStandardFilterItem == newStandardFilterItem
            }

            return false
        }
    }

    /**
     * Any item not matched by the checks falls through to STANDARD. For example, a FilterItemDate
     * gives DATE.ordinal, which is 4, and a FilterItemStandard gives 3.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item is FilterItemSorting) {
            FilterViewType.SORTING.ordinal
        } else if (item is FilterItemRangeSlider) {
            FilterViewType.RANGE_SLIDER.ordinal
        } else if (item is FilterItemSimpleSlider) {
            FilterViewType.SIMPLE_SLIDER.ordinal
        } else if (item is FilterItemDate) {
            FilterViewType.DATE.ordinal
        } else {
            FilterViewType.STANDARD.ordinal
        }
    }

    class FilterItemStandardViewHolder(val binding: FilterItemStandardBinding) :
        RecyclerView.ViewHolder(binding.root)

    class FilterItemRangeSliderViewHolder(val binding: FilterItemRangeSliderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class FilterItemSortingViewHolder(val binding: FilterItemSortingBinding) :
        RecyclerView.ViewHolder(binding.root)

    class FilterItemSimpleSliderViewHolder(val binding: FilterItemSimpleSliderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class FilterItemDateViewHolder(val binding: FilterItemDateBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Mirrors getItemViewType, and unknown view types fall back to the standard layout.
     * attachToParent is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == FilterViewType.SORTING.ordinal) {
            FilterItemSortingViewHolder(FilterItemSortingBinding.inflate(inflater, parent, false))
        } else if (viewType == FilterViewType.RANGE_SLIDER.ordinal) {
            FilterItemRangeSliderViewHolder(FilterItemRangeSliderBinding.inflate(inflater, parent, false))
        } else if (viewType == FilterViewType.SIMPLE_SLIDER.ordinal) {
            FilterItemSimpleSliderViewHolder(FilterItemSimpleSliderBinding.inflate(inflater, parent, false))
        } else if (viewType == FilterViewType.DATE.ordinal) {
            FilterItemDateViewHolder(FilterItemDateBinding.inflate(inflater, parent, false))
        } else {
            FilterItemStandardViewHolder(FilterItemStandardBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Holders are reused across positions, so each branch rebinds the item and resets listeners
     * instead of relying on earlier state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FilterItemSortingViewHolder) {
            holder.binding.viewModel = getItem(position) as? FilterItemSorting
            createSortingListener(holder.binding)
        } else if (holder is FilterItemStandardViewHolder) {
            holder.binding.item = getItem(position) as? FilterItemStandard
            addChips(holder.binding)
        } else if (holder is FilterItemRangeSliderViewHolder) {
            bindFilterItemRangeSliderViewHolder(holder, position)
        } else if (holder is FilterItemSimpleSliderViewHolder) {
            bindFilterItemSimpleSliderViewHolder(holder, position)
        } else if (holder is FilterItemDateViewHolder) {
            bindFilterItemDateViewHolder(holder, position)
        }
    }

    /**
     * If the item at this position is not a FilterItemDate, the method returns and the holder
     * keeps whatever it showed before. The click handlers use !!, so startDate and endDate must
     * hold a value before any label is tapped.
     */
    private fun bindFilterItemDateViewHolder(holder: FilterItemDateViewHolder, position: Int) {
        val binding = holder.binding
        val filterItemDate = getItem(position) as? FilterItemDate ?: return
        binding.item = filterItemDate

        // Each emission of the start instant rewrites both the start date label and the start time
        // label.
        lifecycleOwner.observe(filterItemDate.startDate) { timeInMillis ->
            updateStartDateLabel(binding, this, timeInMillis)
        }

        lifecycleOwner.observe(filterItemDate.endDate) { timeInMillis ->
            with(binding.endDate) {
                // The resource is a format pattern with one placeholder, which is filled with the
                // formatted end date. The endTime label shows only the time part of the same
                // instant.
                val endDateString = context.resources.getString(R.string.booking_time_to)
                val dateStringRes = String.format(endDateString, dateFormatter.formatDate(timeInMillis))
                text = dateStringRes
            }
            binding.endTime.text = dateFormatter.formatDate(timeInMillis, DateFormatter.Format.Time)
        }

        // The earliest instant passed is 0, so the start day can be any day from the epoch day
        // onwards.
        binding.startDate.setOnClickListener {
            createDatePicker(
                0,
                binding.startDate,
                filterItemDate.startDate.value!!
            ) { adjustedUtcMillis ->
                filterItemDate.setStartDate(adjustedUtcMillis)
            }
        }
        // The current start instant is the lower bound, so the calendar does not offer end days
        // before the start day. Only the day is constrained here; the time of day is not.
        binding.endDate.setOnClickListener {
            createDatePicker(
                filterItemDate.startDate.value!!,
                binding.endDate,
                filterItemDate.endDate.value!!
            ) { adjustedUtcMillis ->
                filterItemDate.setEndDate(adjustedUtcMillis)
            }
        }

        // Each time picker opens at the current hour and minute of its instant. Only hours and
        // minutes come back, and the item applies them to the date it already holds.
        binding.startTime.setOnClickListener {
            createTimePicker(binding.startDate, filterItemDate.startDate.value!!) { hours, minutes ->
                filterItemDate.setStartTime(hours, minutes)
            }
        }
        binding.endTime.setOnClickListener {
            createTimePicker(binding.endDate, filterItemDate.endDate.value!!) { hours, minutes ->
                filterItemDate.setEndTime(hours, minutes)
            }
        }
    }

    /**
     * The filter's activity is shown through opacity: 1.0 when active, 0.2 when inactive. The
     * reset button is visible only while the filter is active.
     */
    private fun bindFilterItemRangeSliderViewHolder(holder: FilterItemRangeSliderViewHolder, position: Int) {
        val binding = holder.binding
        binding.item = getItem(position) as? FilterItemRangeSlider

        // Clear previous listeners
        binding.filterItemSearchbarRangeslider.clearOnChangeListeners()
        binding.filterItemSearchbarRangeslider.alpha = if (binding.item?.rangeFilter?.isActive() == true) 1.0f else 0.2f
        binding.filterItemResetButton.visibility = if (binding.item?.rangeFilter?.isActive() == true) View.VISIBLE else View.GONE

        // Reset deactivates the filter and dims the slider. This listener does not move the
        // thumbs.
        binding.filterItemResetButton.setOnClickListener {
            binding.item?.rangeFilter?.deactivate()
            binding.filterItemSearchbarRangeslider.alpha = 0.2f
            binding.filterItemResetButton.visibility = View.GONE
        }

        // The bounds and step are set before the thumb values because Slider requires each value
        // to lie within valueFrom..valueTo and on a step. For example, with a range of 0 to 100
        // and a step of 5, 25 is accepted but 27 is not. Missing bounds default to 0, and a
        // missing step defaults to 1.
        binding.filterItemSearchbarRangeslider.valueFrom = binding.item?.rangeFilter?.minValue?.toFloat() ?: 0.0f
        binding.filterItemSearchbarRangeslider.valueTo = binding.item?.rangeFilter?.maxValue?.toFloat() ?: 0.0f
        binding.filterItemSearchbarRangeslider.stepSize = binding.item?.rangeFilter?.stepSize?.toFloat() ?: 1.0f
        binding.filterItemSearchbarRangeslider.setValues(binding.item?.rangeFilter?.activeMinValue?.value?.toFloat(), binding.item?.rangeFilter?.activeMaxValue?.value?.toFloat())
        // Programmatic changes, such as the setValues call above, arrive with fromUser false and
        // are ignored, so binding a row never activates its filter. Listeners were cleared first
        // so a reused holder does not write into its previous item.
        binding.filterItemSearchbarRangeslider.addOnChangeListener { slider, value, fromUser ->
            if (!fromUser) return@addOnChangeListener
            binding.filterItemSearchbarRangeslider.setThumbStrokeColorResource(R.color.primary_red)

            binding.item?.rangeFilter?.activate()

            binding.filterItemSearchbarRangeslider.alpha = 1.0f
            binding.filterItemResetButton.visibility = View.VISIBLE

            // Thumb index 0 is the lower thumb. Values are truncated toward zero, so dragging to
            // 12.7 shows "12" and stores 12.
            if (slider.focusedThumbIndex == 0) {
                binding.filterItemSearchbarStartText.text = value.toInt().toString()
                binding.item?.rangeFilter?.activeMinValue?.value = value.toLong()
            } else {
                binding.filterItemSearchbarEndText.text = value.toInt().toString()
                binding.item?.rangeFilter?.activeMaxValue?.value = value.toLong()
            }
        }
    }

    // Only used for EventsRadiusRangeFilter
    private fun bindFilterItemSimpleSliderViewHolder(holder: FilterItemSimpleSliderViewHolder, position: Int) {
        // The title is always set to the radius string, whatever the item holds. The single thumb
        // only ever writes activeMaxValue.
        val binding = holder.binding
        binding.item = getItem(position) as? FilterItemSimpleSlider
        binding.filterItemSearchbarTitle.text = binding.filterItemSearchbarTitle.context.resources.getString(R.string.filter_radius)
        // Clear previous listeners
        binding.filterItemSearchbarSimpleslider.clearOnChangeListeners()
        binding.filterItemSearchbarSimpleslider.addOnChangeListener { slider, value, fromUser ->
            if (!fromUser) return@addOnChangeListener
            binding.filterItemSearchbarSimpleslider.setThumbStrokeColorResource(R.color.primary_red)

            // The first drag by the user activates the filter and undims the slider.
            binding.item?.rangeFilter?.activate()

            binding.filterItemSearchbarSimpleslider.alpha = 1.0f
            binding.filterItemResetButton.visibility = View.VISIBLE

            binding.filterItemSearchbarEndText.text = value.toInt().toString()
            binding.item?.rangeFilter?.activeMaxValue?.value = value.toLong()
        }

        // The dim state comes from the filter at bind time, while the reset button's visibility is
        // left to the listeners and setSliderEnabled.
        binding.filterItemSearchbarSimpleslider.alpha = if (binding.item?.rangeFilter?.isActive() == true) 1.0f else 0.2f
        binding.filterItemResetButton.setOnClickListener {
            // Reset goes through filterViewModel.eventsRadiusRangeFilter, not binding.item. It
            // then moves the thumb to that filter's maxValue and copies the value into the end
            // label. Setting value programmatically reaches the change listener with fromUser
            // false, so it does not reactivate the filter.
            filterViewModel.eventsRadiusRangeFilter.reset()
            binding.filterItemSearchbarSimpleslider.value = filterViewModel.eventsRadiusRangeFilter.maxValue.toFloat()
            binding.filterItemSearchbarSimpleslider.alpha = 0.2f
            binding.filterItemSearchbarEndText.text = binding.filterItemSearchbarSimpleslider.value.toInt().toString()
            binding.filterItemResetButton.visibility = View.GONE
        }

        // Each emission of sliderEnabled reapplies the enabled state, including the first value
        // delivered when the observer is registered.
        lifecycleOwner.observe(filterViewModel.sliderEnabled) { isEnabled ->
            setSliderEnabled(binding, isEnabled)
        }
    }

    /**
     * Disabling always deactivates the filter, dims the slider and hides reset. Enabling
     * reactivates only when the slider value is neither 0 nor 120. For example, enabling at 120
     * leaves the filter state and visuals unchanged, while enabling at 40 activates the filter and
     * shows reset.
     */
    private fun setSliderEnabled(binding: FilterItemSimpleSliderBinding, isEnabled: Boolean) {
        binding.filterItemSearchbarSimpleslider.isEnabled = isEnabled
        binding.filterItemResetButton.isEnabled = isEnabled
        if (!isEnabled) {
            binding.item?.rangeFilter?.deactivate()
            binding.filterItemSearchbarSimpleslider.alpha = 0.2f
            binding.filterItemResetButton.visibility = View.GONE
        } else if (binding.filterItemSearchbarSimpleslider.value != 0.0f &&
            binding.filterItemSearchbarSimpleslider.value != 120.0f
        ) {
            binding.item?.rangeFilter?.activate()
            binding.filterItemSearchbarSimpleslider.alpha = 1.0f
            binding.filterItemResetButton.visibility = View.VISIBLE
        }
    }

    /**
     * Existing chips are removed first because the chip group belongs to a recycled holder;
     * otherwise chips would pile up on each rebind. Each entry of values yields one chip, with the
     * key as its label and the value as the id sent to the view model.
     */
    private fun addChips(binding: FilterItemStandardBinding) {
        val context = binding.root.context

        val item = binding.item as FilterItemStandard

        // Add title to menu
        binding.filterItemStandardTitle.text = item.title
        // The title is inserted into a format resource to give screen readers a section
        // description.
        binding.filterItemStandardTitle.contentDescription = context.getString(R.string.cd_section, item.title)

        binding.filterItemChipGroup.removeAllViews()

        item.values.forEach { selection ->
            val chip = Chip(binding.root.context)
            chip.text = selection.key
            chip.isCheckable = true
            // With no checked icon, the checked state shows only through drawCheckedStatus.
            chip.checkedIcon = null
            chip.setTextAppearanceResource(R.style.textMapCategoryItem)
            chip.setCloseIconResource(R.drawable.ic_close_white)
            chip.setCloseIconTintResource(R.color.white)

            // The initial checked state is read from the view model rather than the item, so chips
            // reflect the current selection on every rebind.
            setChipSelectionByIdCheck(chip, selection.value, item.filterItemType)
            chip.drawCheckedStatus(chip)

            // A checkable chip toggles its own checked state on click before this listener runs.
            // The listener then reports the type and id, and redraws the chip with the new state.
            chip.setOnClickListener {
                filterViewModel.onFilterItemClicked(item.filterItemType, selection.value)
                chip.drawCheckedStatus(chip)
            }
            binding.filterItemChipGroup.addView(chip)
        }
    }

    /**
     * The adapter is passed in explicitly to reach dateFormatter. The start label is filled
     * through the "from" format resource.
     */
    private fun updateStartDateLabel(
        binding: FilterItemDateBinding,
        adapter: FilterItemAdapter,
        timeInMillis: Long
    ) {
        with(binding.startDate) {
            val endDateString = context.resources.getString(R.string.booking_time_from)
            val dateStringRes = String.format(endDateString, adapter.dateFormatter.formatDate(timeInMillis))
            text = dateStringRes
        }
        binding.startTime.text = adapter.dateFormatter.formatDate(timeInMillis, DateFormatter.Format.Time)
    }

    /**
     * The radio group is synced to the current sorting type before its listener is attached, so
     * that initial check() does not call setSortingType. The cast requires sortingType to hold a
     * non-null value at bind time.
     */
    private fun createSortingListener(binding: FilterItemSortingBinding) {
        val sortingGroup = binding.filterItemSortingRadioGroup

        syncSortingSelection(
            sortingGroup,
            binding,
            filterViewModel.sortingType.value as SortingType
        )

        // If setSortingType rejects RANGE by returning false, the group falls back to
        // alphabetical. That check() fires this listener again, which sets ALPHABETICAL.
        sortingGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.filterItemSortingAlphabetically.id -> {
                    filterViewModel.setSortingType(SortingType.ALPHABETICAL)
                }
                binding.filterItemSortingChronologically.id -> {
                    filterViewModel.setSortingType(SortingType.CHRONOLOGICAL)
                }
                binding.filterItemSortingNearest.id -> {
                    if (!filterViewModel.setSortingType(SortingType.RANGE)) sortingGroup.check(
                        binding.filterItemSortingAlphabetically.id
                    )
                }
                else -> {}
            }
        }

        // Sorting changes made elsewhere re-check the matching button. RadioGroup ignores check()
        // on the already checked id, so this listener and the observer do not loop.
        lifecycleOwner.observe(filterViewModel.sortingType) { type ->
            syncSortingSelection(
                sortingGroup,
                binding,
                type
            )
        }

        // A single flag enables or disables all three sorting options together.
        lifecycleOwner.observe(filterViewModel.sortingEnabled) { value ->
            binding.filterItemSortingAlphabetically.isEnabled = value
            binding.filterItemSortingChronologically.isEnabled = value
            binding.filterItemSortingNearest.isEnabled = value
        }
    }

    /**
     * The when is exhaustive over the three SortingType values, so adding a type requires a branch
     * here.
     */
    private fun syncSortingSelection(
        sortingGroup: RadioGroup,
        binding: FilterItemSortingBinding,
        type: SortingType
    ) {
        when (type) {
            SortingType.ALPHABETICAL -> sortingGroup.check(binding.filterItemSortingAlphabetically.id)
            SortingType.CHRONOLOGICAL -> sortingGroup.check(binding.filterItemSortingChronologically.id)
            SortingType.RANGE -> sortingGroup.check(binding.filterItemSortingNearest.id)
        }
    }

    /**
     * The formatter is resolved from Koin lazily, on first use inside an observer callback.
     */
    private val dateFormatter: DateFormatter by inject(DateFormatter::class.java)

    /**
     * If the view's context is not an AppCompatActivity, no picker is shown and setDate is never
     * called.
     */
    private fun createDatePicker(
        earliestPossibleDate: Long,
        textView: TextView,
        initialDate: Long,
        setDate: (timeInMillis: Long) -> Unit
    ) {
        val fragmentActivity = textView.context as? AppCompatActivity ?: return

        val utc = TimeZone.getTimeZone("UTC")
        val timeZone = TimeZone.getDefault()
        // The earliest instant is shifted by the local offset and then floored to UTC midnight,
        // giving the picker's value for that local day. For example, at UTC+2, 01:00 local on day
        // D is 23:00 UTC on D-1. Adding 2 hours gives 01:00 UTC on D, which floors to 00:00 UTC on
        // D.
        val selectionUTC = Calendar.getInstance(utc).apply {
            timeInMillis = earliestPossibleDate + timeZone.getOffset(earliestPossibleDate)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // Only dates from the earliest possible date onwards can be picked
        val dateConstrains = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointForward.from(selectionUTC.timeInMillis))
            .build()

        // The picker treats its selection as UTC midnight of a day; adding the zone offset makes
        // the local instant land on the same calendar day it shows in the default zone. For
        // example, at UTC+1 an instant of 00:30 local is 23:30 UTC the day before, and adding one
        // hour moves it back onto the local day.
        val dateSelector = initialDate + timeZone.getOffset(initialDate)

        val picker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(dateConstrains)
            .setSelection(dateSelector)
            .build()

        // Example: at UTC+1 with one hour of daylight saving in effect, a selection of 00:00 UTC
        // minus 2 hours becomes 22:00 UTC the day before, which is 00:00 local on the chosen day.
        // In winter, only the raw hour is subtracted.
        picker.addOnPositiveButtonClickListener {
            // Shift the selected UTC midnight to midnight in the default time zone
            var adjustedUtc = it
            if (timeZone.inDaylightTime(Date(adjustedUtc))) {
                adjustedUtc -= timeZone.rawOffset + timeZone.dstSavings
            } else {
                adjustedUtc -= timeZone.rawOffset
            }

            setDate.invoke(adjustedUtc)
        }

        // The dialog is shown on the activity's support fragment manager, so it is owned by the
        // activity and not by the RecyclerView.
        picker.show(fragmentActivity.supportFragmentManager, "datePicker")
    }

    /**
     * The view is used only to reach the hosting activity. The picker uses a 24-hour clock and
     * opens at the hour and minute that DateHelper extracts from initialTime.
     */
    private fun createTimePicker(
        view: TextView,
        initialTime: Long,
        setTime: (hours: Int, minutes: Int) -> Unit
    ) {
        val fragmentActivity = view.context as? AppCompatActivity ?: return

        val hourToBeSelected = DateHelper.getHourFromDate(initialTime)
        val picker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(hourToBeSelected)
            .setMinute(DateHelper.getMinuteFromDate(initialTime))
            .build()
        // handle onclick for the ok button
        picker.addOnPositiveButtonClickListener {
            // The callback receives the picker's current hour and minute at the moment OK is
            // pressed.
            setTime.invoke(picker.hour, picker.minute)
        }

        picker.show(fragmentActivity.supportFragmentManager, "timePicker")
    }


    /**
     * Each filter type reads its own selection source. Regions are read through
     * activeRegions.value, option and subcategory ids through collections, and tour duration,
     * distance and hardness through isSelected. Point-of-interest and tour subcategories share
     * activeSubCategories, and any other type leaves the chip unchecked.
     */
    private fun setChipSelectionByIdCheck(
        chip: Chip,
        id: Long,
        filterItemType: FilterItemType
    ) {
        chip.isChecked = when (filterItemType) {
            FilterItemType.REGION -> filterViewModel.activeRegions.value.contains(id)
            FilterItemType.FILTER_OPTIONS -> filterViewModel.activeFilterOptions.contains(id)
            FilterItemType.DURATION -> filterViewModel.tourDurationFilter.isSelected(id)
            FilterItemType.DISTANCE -> filterViewModel.tourDistanceFilter.isSelected(id)
            FilterItemType.HARDNESS -> filterViewModel.tourHardnessFilter.isSelected(id)
            FilterItemType.SUB_CATEGORY_POI -> filterViewModel.activeSubCategories.contains(id)
            FilterItemType.SUB_CATEGORY_TOUR -> filterViewModel.activeSubCategories.contains(id)
            else -> false
        }
    }
}
