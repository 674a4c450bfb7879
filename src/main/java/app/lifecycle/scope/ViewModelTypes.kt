/*
 * Holds Koin type qualifiers for ComponentActivity and Fragment; ScopedViewModelProvider passes
 * ownerClass as the last argument when it creates an activity scope.
 */
package app.lifecycle.scope

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import org.koin.androidx.scope.RetainedScopeActivity
import org.koin.core.qualifier.TypeQualifier
import org.koin.ext.getFullName

object ViewModelTypes {

    init {
        RetainedScopeActivity::class.getFullName()
    }

    val ownerClass = TypeQualifier(ComponentActivity::class)
    val fragmentClass = TypeQualifier(Fragment::class)
}
