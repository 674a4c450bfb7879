/*
 * Fetches the value stored under "arg_challenge_element", type-checked against ChallengeElement on
 * TIRAMISU and later.
 */
package com.calvedex.app.home.challenges;

import android.os.Build;
import android.os.Bundle;

import com.calvedex.app.entities.common.ChallengeElement;

import java.io.Serializable;

public final class ChallengeElementArguments {
    public static Serializable getChallengeElement(Bundle bundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getSerializable("arg_challenge_element", ChallengeElement.class);
        }
        // On older versions there is no type check, so any Serializable under the key is returned
        // as it is, or null if the key is absent.
        return bundle.getSerializable("arg_challenge_element");
    }
}
