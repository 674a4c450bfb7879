/*
 * Groups helpers that share no state. A Flow becomes a CoroutineLiveData run in a main-thread
 * scope, with a StateFlow's current value copied in at once. A Task becomes a suspending call that
 * skips suspension when it is already complete. The rest validate radixes and test characters.
 */
package app.coroutines

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.BlockRunner
import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.h_2
import androidx.lifecycle.p_2

import app.measurement.service.ResultSupplier

import com.google.android.gms.internal.measurement.zzoy
import com.google.android.gms.tasks.Task

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.internal.MainDispatcherLoader
import kotlinx.coroutines.tasks.DirectExecutor

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted

import enums.EnumOrdinals

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

import java.util.concurrent.CancellationException

object CoroutineUtils : ResultSupplier {

    /**
     * The scope pairs the immediate main dispatcher with a SupervisorJob, so a failing child does
     * not cancel the scope itself.
     */
    fun asLiveData(g: Flow<Any?>): CoroutineLiveData<Any?> {
        val context = p_2(g, null)
        val liveData = CoroutineLiveData<Any?>()
        val job = SupervisorJob(null)
        val mainDispatcher = MainDispatcherLoader.dispatcher.immediate
        val scope = CoroutineScope(mainDispatcher.plus(EmptyCoroutineContext).plus(job))
        liveData.blockRunner = BlockRunner(liveData, context, scope, h_2(liveData, 0))

        if (g is StateFlow) {
            // LiveData allows setting value only on the main thread, so other threads post it
            // instead and it lands asynchronously.
            if (ArchTaskExecutor.getInstance().isMainThread()) {
                liveData.value = g.value
                return liveData
            }
            liveData.postValue(g.value)
        }
        return liveData
    }

    override fun emptyResult(): Any? = zzoy.zzap()

    fun <T> await(task: Task<T>, continuation: Continuation<T>): Any? {
        // An already-complete task is answered without suspending, and a stored exception is
        // thrown before the cancelled check.
        if (task.isComplete) {
            val exception = task.exception
            if (exception != null) {
                throw exception
            }
            if (task.isCanceled) {
                throw CancellationException("Task $task was cancelled normally.")
            }
            return task.result
        }
        val cont = CancellableContinuationImpl(continuation.intercepted(), 1)
        // The continuation is linked to the caller's job before the listener is added, and
        // DirectExecutor resumes it on whichever thread completes the task.
        cont.initCancellability()
        task.addOnCompleteListener(DirectExecutor, TaskCompletionListener(cont))
        return cont.getResult()
    }

    fun checkRadix(radix: Int) {
        // Bounds are inclusive, so 2 and 36 pass while 1 or 37 throws IllegalArgumentException.
        require(radix in 2..36) { "radix $radix was not in valid range ${2..36}" }
    }

    // kind is an enum value carried as an int
    fun mapKind(kind: Int): Int = when (EnumOrdinals.ordinal(kind)) {
        0 -> 3
        1 -> 1
        2 -> 2
        else -> throw NoWhenBranchMatchedException()
    }

    fun charsEqual(a: Char, b: Char, ignoreCase: Boolean): Boolean =
        if (ignoreCase) {
            val ca = Character.toUpperCase(a)
            val cb = Character.toUpperCase(b)
            // Lowercasing the uppercased forms also matches characters whose uppercase forms
            // differ but whose lowercase forms agree.
            ca == cb || Character.toLowerCase(ca) == Character.toLowerCase(cb)
        } else {
            a == b
        }

    /**
     * A no-break space fails isWhitespace but passes isSpaceChar, so it counts as blank here.
     */
    fun isBlankChar(ch: Char): Boolean =
        Character.isWhitespace(ch) || Character.isSpaceChar(ch)
}
