/*
 * Acts as a one-argument function whose kind picks the job. Kind 0 edits navigation options for
 * reaching the destination in first, and any other kind forwards a filter choice to
 * EventsFragment.onFilterSelected. The fields first and second are cast according to kind, so
 * mismatched types throw ClassCastException.
 */
package app.ui

import actions.IndexedAction

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.FilterType
import com.calvedex.app.events.EventsFragment

class DispatchingAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val destination = first as Destination
                val router = (second as NavigatorHolder).controller
                val navOptions = value as NavOptionsSpec
                val animations = navOptions.animations
                animations.enter = 0
                animations.exit = 0
                // pop up to the graph's start unless the current destination's parent lies in the target's hierarchy
                if (destination is DestinationGraph &&
                    generateSequence<Destination>(destination, ParentStep(0)).none { it == router.currentDestination()?.parent }
                ) {
                    val graph = router.graph()
                    // Pops back, inclusively, to the last destination reached from the root graph
                    // through StartStep.
                    navOptions.popUpToId = generateSequence<Destination>(graph, StartStep(0)).last().details.id
                    IndexedAction(1)
                    navOptions.popUpToInclusive = true
                }
                // Kind 0 has its effect only by mutating the passed options.
                return Unit
            }
            else -> return EventsFragment.onFilterSelected(first as EventsFragment, second as AppResult, value as FilterType)
        }
    }
}
