/*
 * Backs the settings screen: it stores and applies the analytics tracking choice, reads and writes
 * the debug production-API flag, and fires navigation commands. Its use cases come from Koin
 * through inject delegates rather than through the constructor. Each one is therefore resolved on
 * first access instead of at creation.
 */
package com.calvedex.app.presentation.settings

import androidx.lifecycle.ViewModel
import com.calvedex.app.entities.common.FilterType
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.BottomSheetCommand
import com.calvedex.app.presentation.HasNavigationCommand
import com.calvedex.app.presentation.command.Command
import com.calvedex.app.presentation.command.createCommand
import com.calvedex.app.usecases.GetUseProdApiInDebugUseCase
import com.calvedex.app.usecases.IsTrackingEnabledUseCase
import com.calvedex.app.usecases.SetEnableTrackingUseCase
import com.calvedex.app.usecases.SetUseProdApiInDebugUseCase
import com.calvedex.app.usecases.events.DisableFirebaseTrackingUseCase
import com.calvedex.app.usecases.events.EnableFirebaseTrackingUseCase
import org.koin.java.KoinJavaComponent.inject

class SettingsViewModel : ViewModel(), HasNavigationCommand, BottomSheetCommand {
    /**
     * Koin's inject returns a Lazy, so a missing binding fails only when this use case is first
     * used, not when the ViewModel is built.
     */
    private val isTrackingEnabledUseCase: IsTrackingEnabledUseCase by inject(IsTrackingEnabledUseCase::class.java)
    private val setEnableTrackingUseCase: SetEnableTrackingUseCase by inject(SetEnableTrackingUseCase::class.java)
    private val enableFirebaseTrackingUseCase: EnableFirebaseTrackingUseCase by inject(EnableFirebaseTrackingUseCase::class.java)
    private val disableFirebaseTrackingUseCase: DisableFirebaseTrackingUseCase by inject(DisableFirebaseTrackingUseCase::class.java)
    private val getUseProdApiInDebugUseCase: GetUseProdApiInDebugUseCase by inject(GetUseProdApiInDebugUseCase::class.java)
    private val setUseProdApiInDebugUseCase: SetUseProdApiInDebugUseCase by inject(SetUseProdApiInDebugUseCase::class.java)

    override val navigationCommand: Command<NavigationTarget> =
        createCommand<NavigationTarget>(this)

    override val showBottomSheetCommand: Command<FilterType> =
        createCommand<FilterType>(this)

    fun onBackButtonClick() {
        navigationCommand.fire(NavigationTarget.Back)
    }

    fun onOnboardingClicked() {
        navigationCommand.fire(NavigationTarget.OnboardingScreen)
    }



    /**
     * Persists the choice first, then switches Firebase collection to match, so the stored value
     * and the running tracker agree. True calls enable, and false calls disable.
     */
    fun setEnableTracking(enableTracking: Boolean) {
        setEnableTrackingUseCase(enableTracking)
        if (enableTracking) enableFirebaseTrackingUseCase() else disableFirebaseTrackingUseCase()
    }

    /**
     * A lambda rather than a stored value, so each call re-reads the current flag instead of one
     * captured at construction.
     */
    val useProdApiInDebug = { getUseProdApiInDebugUseCase() }
    fun setUseProdApiInDebug(useProdApiInDebug: Boolean) {
        setUseProdApiInDebugUseCase(useProdApiInDebug)
    }

    /**
     * Returns false unconditionally, whatever the stored flag holds.
     */
    fun showUseProdApiInDebug(): Boolean = false

    /**
     * Also a lambda, re-evaluated on every call.
     */
    val isTrackingEnabled = { isTrackingEnabledUseCase() }

}
