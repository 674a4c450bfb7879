package com.calvedex.type

import B1.CustomType

class NonNegativeInt {
    companion object {
        /**
         * Created once, when the companion is first accessed; every reader sees this instance.
         */
        val type: CustomType = CustomType()
    }
}
