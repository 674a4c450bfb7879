package com.calvedex.type

import B1.CustomType

/**
 * A degree longitude.
 */
class Longitude {
    /**
     * Created once, when the companion is first accessed, and shared by all readers.
     */
    companion object {
        val type: CustomType = CustomType()
    }
}
