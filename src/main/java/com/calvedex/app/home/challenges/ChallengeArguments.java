package com.calvedex.app.home.challenges;

import android.os.Bundle;

import com.calvedex.app.entities.challenges.Challenge;

import java.io.Serializable;

public final class ChallengeArguments {
    /**
     * Reads the challenge argument, typed to Challenge; returns null when the key is absent.
     */
    public static Challenge getChallenge(Bundle bundle) {
        return bundle.getSerializable("arg_challenge", Challenge.class);
    }
}
