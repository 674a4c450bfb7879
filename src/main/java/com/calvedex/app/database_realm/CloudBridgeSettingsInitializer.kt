/*
 * Implements two callbacks. The first passes the Realm it is handed to
 * LuciRealmMigration.deleteObjectsForVersion15. The second, on a successful result, builds a
 * com.facebook f_2 GET request to e_2.b() plus "/cloudbridge_settings", logs it and calls d() on
 * it. A companion helper stores two entries in a HashMap.
 */
package com.calvedex.app.database_realm

import H2.k
import H2.y_2
import com.facebook.e_2
import com.facebook.f_2
import io.realm.d0_2
import io.realm.q_2
import java.util.HashMap
import o2.v_2
import o2.w_2
import org.json.JSONException
import r2.d_2

class CloudBridgeSettingsInitializer : d0_2.c_2, k.a_2 {
    override fun a(realm: q_2) {
        LuciRealmMigration.deleteObjectsForVersion15(realm)
    }

    override fun c(success: Boolean) {
        // When success is false, no request is built or logged.
        if (success) {
            try {
                val nextRequest = f_2(
                    null,
                    e_2.b() + "/cloudbridge_settings",
                    null,
                    v_2.GET,
                    r2.c_2()
                )

                y_2.b(
                    w_2.APP_EVENTS,
                    d_2.b as String,
                    " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                    nextRequest
                )
                nextRequest.d()
            } catch (jsonException: JSONException) {
                y_2.b(
                    w_2.APP_EVENTS,
                    d_2.b as String,
                    " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                    jsonException.stackTraceToString()
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun putEntries(
            val1: Int,
            map: HashMap<String, Int>,
            key1: String,
            val2: Int,
            key2: String
        ) {
            // If key1 equals key2, the second put overwrites the first. For example, ("a", 1) then
            // ("a", 2) leaves only a=2.
            map[key1] = val1
            map[key2] = val2
        }
    }
}
