package app.lifecycle.scope

/**
 * Reads the owner's default creation extras fresh on every invoke.
 */
class OwnerExtrasGetter(val owner: ScopeOwner) : () -> Any {

    override fun invoke() = owner.defaultViewModelCreationExtras
}
