/*
 * Carries the two navigation arguments of the Luxembourg card screen, target and
 * reservationServiceNumber. It converts them to and from a Bundle or a SavedStateHandle, using the
 * same key strings in both. Each reader falls back to the constructor defaults, -1 and null, when
 * a key is absent. A round trip through either container therefore gives back an equal object.
 */
package com.calvedex.app.luxembourg_card

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LuxembourgCardFragmentArgs(
    val target: Int = -1,
    val reservationServiceNumber: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("target", this.target)
        result.putString("reservationServiceNumber", this.reservationServiceNumber)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("target", this.target)
        result.set("reservationServiceNumber", this.reservationServiceNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LuxembourgCardFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = LuxembourgCardFragmentArgs::class.java.classLoader
            val resultTarget : Int
            // The containsKey check is needed because getInt on a missing key returns 0, not the
            // default -1.
            if (bundle.containsKey("target")) {
                resultTarget = bundle.getInt("target")
            } else {
                resultTarget = -1
            }
            val resultReservationServiceNumber : String?
            if (bundle.containsKey("reservationServiceNumber")) {
                // If the key is present but holds null, the result stays null.
                resultReservationServiceNumber = bundle.getString("reservationServiceNumber")
            } else {
                resultReservationServiceNumber = null
            }
            return LuxembourgCardFragmentArgs(resultTarget, resultReservationServiceNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LuxembourgCardFragmentArgs {
            val resultTarget : Int
            if (savedStateHandle.contains("target")) {
                // If "target" is present but holds null, the read fails with an exception. The
                // same case for reservationServiceNumber just yields null.
                resultTarget = savedStateHandle.get<Int>("target") ?: throw
                        IllegalArgumentException("Argument \"target\" of type integer does not support null values")
            } else {
                resultTarget = -1
            }
            val resultReservationServiceNumber : String?
            if (savedStateHandle.contains("reservationServiceNumber")) {
                resultReservationServiceNumber = savedStateHandle.get<String?>("reservationServiceNumber")
            } else {
                resultReservationServiceNumber = null
            }
            return LuxembourgCardFragmentArgs(resultTarget, resultReservationServiceNumber)
        }
    }
}
