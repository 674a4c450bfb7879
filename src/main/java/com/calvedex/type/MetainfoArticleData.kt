package com.calvedex.type

import com.apollographql.apollo3.api.UnionType

class MetainfoArticleData {
    companion object {
        val type: UnionType

        /**
         * Reading each member type forces its companion to initialize before the union is built.
         */
        init {
            // Make sure the member types are initialized first
            LuxChallengeArticle.type
            StoryArticle.type
            type = UnionType("MetainfoArticleData", LuxChallengeArticle.type, StoryArticle.type)
        }
    }
}
