/*
 * Reads the Challenge stored under the "arg_challenge" key of a bundle, using the type-checked
 * lookup on TIRAMISU and later.
 */
package com.calvedex.app.home.challenges;

import android.os.Build;
import android.os.Bundle;

import com.calvedex.app.entities.challenges.Challenge;

import java.io.Serializable;

public final class ChallengeArguments {
    public static Challenge getChallenge(Bundle bundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getSerializable("arg_challenge", Challenge.class);
        }
        // On older versions the value is type-checked by hand, so a missing key or a value of
        // another type yields null instead of an exception.
        Serializable value = bundle.getSerializable("arg_challenge");
        return value instanceof Challenge ? (Challenge) value : null;
    }
}
