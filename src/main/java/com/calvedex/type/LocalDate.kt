package com.calvedex.type

import B1.CustomType

/**
 * A local date.
 */
class LocalDate {
    /**
     * Created once, when the companion is first accessed; every reader sees this instance.
     */
    companion object {
        val type: CustomType = CustomType()
    }
}
