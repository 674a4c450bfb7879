/*
 * Casts the argument to DisplayChallengeQuery.Data and returns the result of pseudonymExists,
 * called with that data.
 */
package com.calvedex.datasource_graphql;

import com.calvedex.DisplayChallengeQuery;

import kotlin.jvm.functions.Function1;

public final class ChallengeUserNameValidator implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ChallengesGraphDataSourceImpl$validateUserName$1.pseudonymExists((DisplayChallengeQuery.Data) obj);
    }
}
