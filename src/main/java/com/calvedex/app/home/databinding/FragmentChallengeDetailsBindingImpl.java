/*
 * Maps the inflated challenge details view tree into an index table, hands those views to the
 * parent constructor and then writes ChallengeDetailsViewModel data into them. All shared state is
 * one long of dirty bits guarded by synchronized(this). setViewModel, invalidateAll and the change
 * callbacks set bits; executeBindings takes a snapshot and clears them, recomputes only the values
 * whose bits are set, and writes them to the views. Three StateFlows (score, linked tours,
 * progress) are re-registered on each pass that reads them, so their later emissions come back
 * through onFieldChange. The included tag binding is invalidated with this one, counted in the
 * pending check and executed at the end of every pass.
 */
package com.calvedex.app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvedex.app.home.BR;
import com.calvedex.app.home.R;

public class FragmentChallengeDetailsBindingImpl extends FragmentChallengeDetailsBinding  {

    /**
     * Describes the single include: the view at slot 1 hosts challenge_tag_element, whose binding
     * is placed in slot 21; 44 is the size of the whole bindings table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(1, 
            new String[] {"challenge_tag_element"},
            new int[] {21},
            new int[] {R.layout.challenge_tag_element});
        // Views located by id rather than by binding tag get fixed slots 22 to 43, after the
        // tagged views in slots 0 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.challenge_image_pager, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.trophy_icon, 24);
        sViewsWithIds.put(R.id.begin_challenge_button, 25);
        sViewsWithIds.put(R.id.tour_conditions_recyclerview, 26);
        sViewsWithIds.put(R.id.challenge_validity_period, 27);
        sViewsWithIds.put(R.id.shareButton, 28);
        sViewsWithIds.put(R.id.mapButton, 29);
        sViewsWithIds.put(R.id.leaderboard_button, 30);
        sViewsWithIds.put(R.id.terms_conditions_button, 31);
        sViewsWithIds.put(R.id.divider, 32);
        sViewsWithIds.put(R.id.more_icon, 33);
        sViewsWithIds.put(R.id.more_button, 34);
        sViewsWithIds.put(R.id.section_divider, 35);
        sViewsWithIds.put(R.id.points_participation_hint, 36);
        sViewsWithIds.put(R.id.participation_div, 37);
        sViewsWithIds.put(R.id.points_visit_hint, 38);
        sViewsWithIds.put(R.id.visit_div, 39);
        sViewsWithIds.put(R.id.points_completion_hint, 40);
        sViewsWithIds.put(R.id.completion_div, 41);
        sViewsWithIds.put(R.id.points_max_hint, 42);
        sViewsWithIds.put(R.id.linked_tours_recyclerview, 43);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The scroll root in slot 0 and the include's parent in slot 1 have no public field; they are
     * kept here only so their tags can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Entry point when the layout is inflated: mapBindings walks root once and fills a 44-slot
     * array, which the private constructor then unpacks.
     */
    public FragmentChallengeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentChallengeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order exactly; each index is
        // the view's slot, e.g. bindings[25] is beginChallengeButton because
        // begin_challenge_button maps to 25 above. The 4 matches the four local field ids handled
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.calvedex.app.home.databinding.ChallengeTagElementBinding) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.ImageButton) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[35]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.ImageButton) bindings[31]
            , (android.view.View) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[39]
            );
        // Views that were found by binding tag have that tag cleared once mapped; views found by
        // id (slots 22 to 43) are left unchanged.
        this.challengeDescription.setTag(null);
        this.challengeEventsRecyclerview.setTag(null);
        this.challengePoisRecyclerview.setTag(null);
        this.challengeProgressBar.setTag(null);
        this.challengeProgressText.setTag(null);
        this.challengeScoreContainer.setTag(null);
        this.challengeSubtitle.setTag(null);
        // The included binding is not a tagged view, so instead of clearing a tag it is linked to
        // this binding as its container.
        setContainedBinding(this.challengeTags);
        this.challengeTitle.setTag(null);
        this.eventsSectionHeadline.setTag(null);
        this.fourthSectionDivider.setTag(null);
        this.linkedToursSectionHeadline.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pointsCompletionValue.setTag(null);
        this.pointsMaxValue.setTag(null);
        this.pointsParticipationValue.setTag(null);
        this.pointsSectionHeadline.setTag(null);
        this.pointsVisitValue.setTag(null);
        this.poisSectionHeadline.setTag(null);
        this.secondSectionDivider.setTag(null);
        this.thirdSectionDivider.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Schedules the first pass; until it runs, the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    /**
     * Sets every block of executeBindings to run, because each mask tested there contains 0x20,
     * including the content descriptions that are set only under that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: this replaces the all-ones value of the field
                // initializer on the constructor's call, leaving exactly 0x20.
                mDirtyFlags = 0x20L;
        }
        // The included binding is refreshed too, so a full invalidation reaches the tag views.
        challengeTags.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of the flags needs the lock; the included binding tracks its own pending
        // state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (challengeTags.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids; only BR.viewModel is accepted. Any other id returns false
     * and changes nothing, and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.home.challenges.ChallengeDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x10 is set, so a pass that sees the bit reads the new model.
     * notifyPropertyChanged then informs listeners of this binding before a rebind is requested.
     */
    public void setViewModel(@Nullable com.calvedex.app.presentation.home.challenges.ChallengeDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The StateFlow registrations run against the lifecycle owner, so the included binding is
     * given the same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.challengeTags.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the local field id given at registration: 0 score, 1 linked tours and 2
     * progress (all registered in executeBindings), 3 the tag binding. A true result means a bit
     * was set and a rebind is needed; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScore((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLinkedTours((kotlinx.coroutines.flow.StateFlow<java.util.List<com.calvedex.app.entities.tours.Tour>>) object, fieldId);
            case 2 :
                return onChangeViewModelProgress((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeChallengeTags((com.calvedex.app.home.databinding.ChallengeTagElementBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) is acted on; it sets the score bit 0x1, which selects
     * the score text and container blocks.
     */
    private boolean onChangeViewModelScore(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new linked tours list sets 0x2, which selects the linked tours visibility block.
     */
    private boolean onChangeViewModelLinkedTours(kotlinx.coroutines.flow.StateFlow<java.util.List<com.calvedex.app.entities.tours.Tour>> ViewModelLinkedTours, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new progress value sets 0x4, which selects the progress bar block.
     */
    private boolean onChangeViewModelProgress(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole change in the included binding sets 0x8; no block below tests that bit, so only the
     * final executeBindingsOn call reacts to it.
     */
    private boolean onChangeChallengeTags(com.calvedex.app.home.databinding.ChallengeTagElementBinding ChallengeTags, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit meanings: 0x1 score, 0x2 linked tours, 0x4 progress, 0x8 tag binding, 0x10 view model,
     * 0x20 full refresh. A block runs when its mask meets the snapshot; e.g. a new score alone
     * (0x1) passes 0x37 and 0x31 but not 0x30, 0x32 or 0x34, so only the progress text and score
     * container are rewritten.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving during the pass sets fresh bits and
        // leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses a single model even if setViewModel runs meanwhile; the
        // defaults below are what the views receive when the model or a value is null.
        com.calvedex.app.presentation.home.challenges.ChallengeDetailsViewModel viewModel = mViewModel;
        int viewModelProgressGetValue = 0;
        int viewModelScoreVisibility = 0;
        int viewModelLinkedToursVisibility = 0;
        int viewModelEventsVisibility = 0;
        int viewModelPoisVisibility = 0;
        java.lang.String viewModelProgressText = null;
        java.lang.String viewModelPointsMaxValue = null;
        java.lang.String viewModelPointsCompletionValue = null;
        java.lang.String viewModelPointsVisitValue = null;
        java.lang.String viewModelPointsParticipationValue = null;
        java.lang.String viewModelChallengeGetTitle = null;
        java.lang.String viewModelChallengeSubTitle = null;
        java.lang.CharSequence viewModelDescription = null;

        // 0x37 covers every bit that needs model reads; a change only in the tag binding (0x8)
        // skips all of them.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelScore = null;
                    java.lang.Integer viewModelMaxPoints = null;

                    // With no model both reads stay null, so no score flow is registered and the
                    // score counts as 0.
                    if (viewModel != null) {
                        // read viewModel.score
                        viewModelScore = viewModel.getScore();
                        // read viewModel.maxPoints
                        viewModelMaxPoints = viewModel.getMaxPoints();
                    }
                    // Registers the current score flow as local field 0, replacing any earlier
                    // registration, so after a model swap only the new flow drives updates.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelScore);


                    // safeUnbox turns a missing score into 0, which hides the score container; the
                    // raw Integer and maxPoints still go to the progress string, e.g. 40 and 100
                    // fill that template with 40 and 100.
                    java.lang.Integer viewModelScoreGetValue = null;
                    if (viewModelScore != null) {
                        // read viewModel.score.value
                        viewModelScoreGetValue = viewModelScore.getValue();
                    }


                    // read safeUnbox(viewModel.score.value)
                    int viewModelScoreUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScoreGetValue);
                    // read challengeProgressText.getResources().getString(R.string.challenge_score_progress, viewModel.score.value, viewModel.maxPoints)
                    viewModelProgressText = challengeProgressText.getResources().getString(R.string.challenge_score_progress, viewModelScoreGetValue, viewModelMaxPoints);
                    // read viewModel.score.value > 0
                    boolean viewModelScoreAboveZero = viewModelScoreUnboxed > 0;
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelScoreAboveZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.score.value > 0 ? View.VISIBLE : View.GONE
                    viewModelScoreVisibility = (viewModelScoreAboveZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // Max points is not observed; it is re-read only when the model changes or
                // everything is invalidated, never on a score emission alone.
                if ((dirtyFlags & 0x30L) != 0) {
                    // read String.valueOf(safeUnbox(viewModel.maxPoints))
                    viewModelPointsMaxValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxPoints));
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.util.List<com.calvedex.app.entities.tours.Tour>> viewModelLinkedTours = null;

                    if (viewModel != null) {
                        // read viewModel.linkedTours
                        viewModelLinkedTours = viewModel.getLinkedTours();
                    }
                    // Local field 1: new lists from this flow arrive later through
                    // onChangeViewModelLinkedTours.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLinkedTours);


                    // A null list counts as not empty, so with no model or no value the section
                    // stays VISIBLE; [] gives GONE and a list with one tour gives VISIBLE.
                    java.util.List<com.calvedex.app.entities.tours.Tour> viewModelLinkedToursGetValue = null;
                    if (viewModelLinkedTours != null) {
                        // read viewModel.linkedTours.value
                        viewModelLinkedToursGetValue = viewModelLinkedTours.getValue();
                    }


                    // read viewModel.linkedTours.value.isEmpty()
                    boolean viewModelLinkedToursIsEmpty = viewModelLinkedToursGetValue != null ? viewModelLinkedToursGetValue.isEmpty() : false;
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelLinkedToursIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.linkedTours.value.isEmpty() ? View.GONE : View.VISIBLE
                    viewModelLinkedToursVisibility = (viewModelLinkedToursIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // These are plain model properties, re-read only under 0x10 or 0x20; changes inside
            // them reach the views only when the model is set again or invalidateAll runs.
            if ((dirtyFlags & 0x30L) != 0) {
                    com.calvedex.app.entities.challenges.Challenge viewModelChallenge = null;
                    java.lang.Integer viewModelCompletionValue = null;
                    java.lang.Integer viewModelVisitedPoiValue = null;
                    java.lang.Integer viewModelParticipationValue = null;

                    if (viewModel != null) {
                        // read viewModel.challenge
                        viewModelChallenge = viewModel.getChallenge();
                        // read viewModel.completionValue
                        viewModelCompletionValue = viewModel.getCompletionValue();
                        // read viewModel.visitedPoiValue
                        viewModelVisitedPoiValue = viewModel.getVisitedPoiValue();
                        // read viewModel.participationValue
                        viewModelParticipationValue = viewModel.getParticipationValue();
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }


                    java.util.List<java.lang.Long> viewModelChallengeEvents = null;
                    java.util.List<java.lang.Long> viewModelChallengePois = null;
                    // A null challenge leaves title and subtitle null, and both id lists count as
                    // size 0.
                    if (viewModelChallenge != null) {
                        // read viewModel.challenge.events
                        viewModelChallengeEvents = viewModelChallenge.getEvents();
                        // read viewModel.challenge.title
                        viewModelChallengeGetTitle = viewModelChallenge.getTitle();
                        // read viewModel.challenge.subTitle
                        viewModelChallengeSubTitle = viewModelChallenge.getSubTitle();
                        // read viewModel.challenge.pois
                        viewModelChallengePois = viewModelChallenge.getPois();
                    }


                    // read String.valueOf(safeUnbox(viewModel.completionValue))
                    viewModelPointsCompletionValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCompletionValue));
                    // read String.valueOf(safeUnbox(viewModel.visitedPoiValue))
                    viewModelPointsVisitValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisitedPoiValue));
                    // read String.valueOf(safeUnbox(viewModel.participationValue))
                    viewModelPointsParticipationValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelParticipationValue));


                    // read viewModel.challenge.events.size() > 0
                    boolean viewModelHasEvents = (viewModelChallengeEvents != null ? viewModelChallengeEvents.size() : 0) > 0;
                    // read viewModel.challenge.pois.size() > 0
                    boolean viewModelHasPois = (viewModelChallengePois != null ? viewModelChallengePois.size() : 0) > 0;
                // A section shows only for at least one id: null or [] events give GONE, a list
                // holding one id gives VISIBLE; pois follow the same rule.
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelHasEvents) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelHasPois) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.challenge.events.size() > 0 ? View.VISIBLE : View.GONE
                    viewModelEventsVisibility = (viewModelHasEvents) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read viewModel.challenge.pois.size() > 0 ? View.VISIBLE : View.GONE
                    viewModelPoisVisibility = (viewModelHasPois) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // A null model, flow or value gives progress 0.
            if ((dirtyFlags & 0x34L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelProgress = null;

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    // Local field 2: later progress emissions arrive through
                    // onChangeViewModelProgress.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelProgress);


                    // read safeUnbox(viewModel.progress.value)
                    viewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.getValue() : null);
            }
        }

        // Events visibility drives the events list, its headline and the third divider; pois
        // visibility drives the pois list, its headline and the second divider.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeDescription, viewModelDescription);
            this.challengeEventsRecyclerview.setVisibility(viewModelEventsVisibility);
            this.challengePoisRecyclerview.setVisibility(viewModelPoisVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeSubtitle, viewModelChallengeSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeTitle, viewModelChallengeGetTitle);
            this.eventsSectionHeadline.setVisibility(viewModelEventsVisibility);


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsCompletionValue, viewModelPointsCompletionValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsMaxValue, viewModelPointsMaxValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsParticipationValue, viewModelPointsParticipationValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsVisitValue, viewModelPointsVisitValue);
            this.poisSectionHeadline.setVisibility(viewModelPoisVisibility);
            this.secondSectionDivider.setVisibility(viewModelPoisVisibility);
            this.thirdSectionDivider.setVisibility(viewModelEventsVisibility);
        }
        // Runs for a new progress value or whenever the model changes or everything is
        // invalidated.
        if ((dirtyFlags & 0x34L) != 0) {

            this.challengeProgressBar.setProgress(viewModelProgressGetValue);
        }
        // The score text and container are written together because both come from the same score
        // read.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeProgressText, viewModelProgressText);
            this.challengeScoreContainer.setVisibility(viewModelScoreVisibility);
        }
        // Content descriptions depend only on resources, so they are set only under 0x20: on the
        // first pass and after invalidateAll, not on model or flow changes.
        if ((dirtyFlags & 0x20L) != 0) {
            if (getBuildSdkInt() >= 4) {

                java.lang.String eventsSectionHeadlineGetResourcesGetStringEventsSectionHeadlineGetResourcesGetStringTitleEventsVar =
                this.eventsSectionHeadline.getResources().getString(R.string.title_events);


                // Each headline's description is the cd_section template filled with that
                // section's own title string.
                java.lang.String format = this.eventsSectionHeadline.getResources().getString(R.string.cd_section);
                String eventsSectionHeadlineGetResourcesGetStringEventsSectionHeadlineGetResourcesGetStringTitleEvents = String.format(format, eventsSectionHeadlineGetResourcesGetStringEventsSectionHeadlineGetResourcesGetStringTitleEventsVar);
                this.eventsSectionHeadline.setContentDescription(eventsSectionHeadlineGetResourcesGetStringEventsSectionHeadlineGetResourcesGetStringTitleEvents);

                java.lang.String linkedToursSectionHeadlineGetResourcesGetStringLinkedToursSectionHeadlineGetResourcesGetStringChallengeTourRecommendationsVar =
                this.linkedToursSectionHeadline.getResources().getString(R.string.challenge_tour_recommendations);


                java.lang.String format1 = this.linkedToursSectionHeadline.getResources().getString(R.string.cd_section);

                String linkedToursSectionHeadlineGetResourcesGetStringLinkedToursSectionHeadlineGetResourcesGetStringChallengeTourRecommendations = String.format(format1, linkedToursSectionHeadlineGetResourcesGetStringLinkedToursSectionHeadlineGetResourcesGetStringChallengeTourRecommendationsVar);
                this.linkedToursSectionHeadline.setContentDescription(linkedToursSectionHeadlineGetResourcesGetStringLinkedToursSectionHeadlineGetResourcesGetStringChallengeTourRecommendations);

                // Same pattern, except that getString applies the argument itself instead of a
                // separate String.format call.
                java.lang.String format2 = this.pointsSectionHeadline.getResources().getString(R.string.cd_section, this.pointsSectionHeadline.getResources().getString(R.string.challenge_points));
                this.pointsSectionHeadline.setContentDescription(format2);

                java.lang.String poisSectionHeadlineGetResourcesGetStringPoisSectionHeadlineGetResourcesGetStringChallengePoisVar =
                this.poisSectionHeadline.getResources().getString(R.string.challenge_pois);


                java.lang.String format3 = this.poisSectionHeadline.getResources().getString(R.string.cd_section);

                String poisSectionHeadlineGetResourcesGetStringPoisSectionHeadlineGetResourcesGetStringChallengePois = String.format(format3, poisSectionHeadlineGetResourcesGetStringPoisSectionHeadlineGetResourcesGetStringChallengePoisVar);
                this.poisSectionHeadline.setContentDescription(poisSectionHeadlineGetResourcesGetStringPoisSectionHeadlineGetResourcesGetStringChallengePois);
            }
        }
        // Only the fourth divider and the headline are toggled here; the linked tours list's own
        // visibility is not set by this binding.
        if ((dirtyFlags & 0x32L) != 0) {

            this.fourthSectionDivider.setVisibility(viewModelLinkedToursVisibility);
            this.linkedToursSectionHeadline.setVisibility(viewModelLinkedToursVisibility);
        }
        // Runs the included binding's pending work last, on every pass, even when none of this
        // binding's own blocks ran.
        executeBindingsOn(challengeTags);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
