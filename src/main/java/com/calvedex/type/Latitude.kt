package com.calvedex.type

import B1.CustomType

/**
 * A degree latitude.
 */
class Latitude {
    /**
     * Created once, when the companion is first accessed, and shared by all readers.
     */
    companion object {
        val type: CustomType = CustomType()
    }
}
