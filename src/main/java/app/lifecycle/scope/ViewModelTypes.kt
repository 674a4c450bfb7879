package app.lifecycle.scope

import androidx.fragment.app.m_2
import host.ScopeHost
import qualifier.TypeQualifier
import registry.TypeRegistry

object ViewModelTypes {

    /**
     * Runs once, on first access to this object, before either qualifier is read.
     */
    init {
        TypeRegistry.register(ScopeHost::class)
    }

    val ownerClass = TypeQualifier(ScopeOwner::class)
    val fragmentClass = TypeQualifier(m_2::class)
}
