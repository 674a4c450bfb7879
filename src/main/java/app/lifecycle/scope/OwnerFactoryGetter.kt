package app.lifecycle.scope

/**
 * Reads the owner's default factory fresh on every invoke.
 */
class OwnerFactoryGetter(val owner: ScopeOwner) : () -> Any{

    override fun invoke() = owner.defaultViewModelProviderFactory
}
