package com.calvedex.type

import B1.UnionType

class ParticipateInChallengeResponse {
    companion object {
        val type: UnionType

        /**
         * Both member reads run first; dropping them lets the union initialize before its members.
         */
        init {
            // Make sure the member types are initialized first
            ParticipateInChallengeSuccess.type
            ParticipateInChallengeError.type
            type = UnionType()
        }
    }
}
