/*
 * Shows the settings screen and links its two switches and close button to SettingsViewModel.
 * Turning the debug API switch saves the choice, deletes the cache files and finishes the task. It
 * also sets a flag so that onDestroy then kills the process. The toolbar's top margin comes from
 * the root view's system bar insets, and each resume reports the settings screen to the navigation
 * listener of the activity-scoped MainViewModel.
 */
package com.calvedex.app.settings

import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.updateLayoutParams
import com.calvedex.app.common.BaseFragment
import com.calvedex.app.common.extensions.getInsets
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.main.MainViewModel
import com.calvedex.app.presentation.settings.SettingsViewModel
import com.calvedex.app.settings.databinding.FragmentSettingsBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : BaseFragment<SettingsViewModel, FragmentSettingsBinding>() {
    /**
     * Set only by exitApp and read in onDestroy.
     */
    private var appHasBeenExited = false
    private var binding: FragmentSettingsBinding? = null
    override val viewModel: SettingsViewModel by viewModel()
    /**
     * Scoped to the host activity, so it is the instance that holds the navigationListener.
     */
    private val mainViewModel by activityViewModel<MainViewModel>()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentSettingsBinding.inflate(inflater, container, false)

    override fun doBindings(
        binding: FragmentSettingsBinding,
        savedInstanceState: Bundle?
    ) {
        super.doBindings(binding, savedInstanceState)
        this.binding = binding
        binding.viewModel = viewModel

        // Only the top inset is used, which moves the toolbar below the status bar.
        binding.root.getInsets { systemBars ->
            applyToolbarInsets(binding, systemBars)
        }

        binding.settingsUseProdApiInDebugSwitch.apply {
            isChecked = viewModel.useProdApiInDebug()
            // Switching the API clears the cache and exits the app
            setOnClickListener {
                viewModel.setUseProdApiInDebug(isChecked)
                clearCache()
                exitApp()
            }
        }

        binding.settingsUserDataSwitch.apply {
            isChecked = viewModel.isTrackingEnabled()
            // Fires on every checked change, including ones made in code after it is attached.
            setOnCheckedChangeListener { _, isChecked -> viewModel.setEnableTracking(isChecked) }
        }

        binding.closeScreenButton.setOnClickListener { viewModel.onBackButtonClick() }
    }

    private fun clearCache() {
        // walkBottomUp yields children before their directory, so each directory is empty when it
        // is deleted, and cacheDir itself comes last; failed deletions are ignored.
        context?.cacheDir?.walkBottomUp()?.forEach { it.delete() }
    }

    private fun exitApp() {
        // With no activity, nothing is finished, but the flag is still set.
        activity?.finishAndRemoveTask()
        appHasBeenExited = true
    }

    private fun killProcess() {
        Process.killProcess(Process.myPid())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The process is ended once the app was exited from this screen
        if (appHasBeenExited) {
            killProcess()
        }
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.navigationListener?.onNavigation(NavigationTarget.SettingsScreen)
    }

    companion object {
        private fun applyToolbarInsets(binding: FragmentSettingsBinding, systemBars: Insets) {
            binding.settingsToolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = systemBars.top
            }
        }
    }
}
