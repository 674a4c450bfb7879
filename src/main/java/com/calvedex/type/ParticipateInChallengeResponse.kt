/*
 * Defines the ParticipateInChallengeResponse union, whose two members are the success and error
 * object types.
 */
package com.calvedex.type

import com.apollographql.apollo3.api.UnionType

class ParticipateInChallengeResponse {
    companion object {
        val type: UnionType

        /**
         * Each member's type is read first so that both companions are initialized before the
         * union is built.
         */
        init {
            // Make sure the member types are initialized first
            ParticipateInChallengeSuccess.type
            ParticipateInChallengeError.type
            type = UnionType("ParticipateInChallengeResponse", ParticipateInChallengeSuccess.type, ParticipateInChallengeError.type)
        }
    }
}
