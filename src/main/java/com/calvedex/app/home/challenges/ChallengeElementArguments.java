package com.calvedex.app.home.challenges;

import android.os.Bundle;

import com.calvedex.app.entities.common.ChallengeElement;

import java.io.Serializable;

public final class ChallengeElementArguments {
    /**
     * Reads the challenge element argument, typed to ChallengeElement; returns null when the key
     * is absent.
     */
    public static Serializable getChallengeElement(Bundle bundle) {
        return bundle.getSerializable("arg_challenge_element", ChallengeElement.class);
    }
}
