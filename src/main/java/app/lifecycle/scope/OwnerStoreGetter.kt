package app.lifecycle.scope

/**
 * Reads the owner's ViewModel store fresh on every invoke.
 */
class OwnerStoreGetter(val owner: ScopeOwner) : () -> Any{

    override fun invoke() = owner.viewModelStore
}
