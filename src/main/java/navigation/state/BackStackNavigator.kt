package navigation.state

import Q8.C0_2
import Q8.u0_2
import android.os.Bundle
import androidx.navigation.b_2
import androidx.navigation.k_2
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Subclasses supply entry creation; the base keeps the back stack and the set of entries that are
 * mid-transition.
 */
abstract class BackStackNavigator {

    // Synchronization lock for thread-safe operations on the back stack
    public val lock = ReentrantLock(true)

    public var attached = false

    // Internal back stack state
    public val backStack = C0_2.a(emptyList<b_2>())

    public val transitionsInProgress =
        C0_2.a(setOf<b_2>())

    // Exposed flows for other components to observe
    public val backStackFlow = u0_2(backStack)
    public val transitionsInProgressFlow = u0_2(transitionsInProgress)

    public abstract fun createBackStackEntry(
        destination: k_2,
        arguments: Bundle?
    ): b_2


    public open fun markTransitionComplete(entry: b_2) {
        transitionsInProgress.value -= entry
    }


    /**
     * The stack must already hold an entry with the same f; otherwise indexOfLast gives -1 and the
     * assignment throws. The last match is the one replaced.
     */
    public fun replaceEntry(backStackEntry: b_2) {
        lock.withLock {
            val temp = backStackFlow.a.value.toMutableList()
            val index = temp.indexOfLast { it.f == backStackEntry.f }
            temp[index] = backStackEntry
            backStack.value = temp
        }
    }


    /**
     * Keeps entries below the first one equal to popUpTo and drops it and all above. If popUpTo is
     * absent, the list is kept whole. saveState does not change the result here.
     */
    public open fun popBackStackLocked(popUpTo: b_2, saveState: Boolean) {
        lock.withLock {
            val temp = ArrayList<b_2>()
            for (entry in backStack.value) {
                if (entry == popUpTo) break
                temp.add(entry)
            }
            backStack.value = temp
        }
    }


    public open fun popBackStack(popUpTo: b_2, saveState: Boolean) {
        //判断当前pop的页面是否符合预期
        val isInProgress = transitionsInProgress.value.any { it === popUpTo }
        val isNotInBackStack = backStackFlow.a.value.none { it === popUpTo }
        if (isInProgress && isNotInBackStack) {
            return
        }


        // Both the popped entry and the entry it uncovers are marked as transitioning.
        transitionsInProgress.value += popUpTo

        // Last entry below popUpTo in the back stack
        val find = backStackFlow.a.value.let {
            var find: b_2? = null
            for (entry in it.asReversed()) {
                // Walks down from the top to the nearest other entry below popUpTo. Example: [A,
                // B, C] with popUpTo B finds A. If popUpTo is absent, its index is -1, so nothing
                // is found.
                if (entry != popUpTo && it.lastIndexOf(entry) < it.lastIndexOf(popUpTo)) {
                    find = entry
                    break
                }
            }
            find
        }
        find?.let {
            transitionsInProgress.value += it
        }


        // Perform the actual pop operation from the back stack
        popBackStackLocked(popUpTo, saveState)
    }

    /**
     * Marks a back stack entry as having a transition in progress.
     *
     * @param entry The back stack entry to mark as having a transition in progress.
     */
    public open fun markTransitionInProgress(entry: b_2) {

        transitionsInProgress.value += entry
    }


    public open fun pushBackStackLocked(backStackEntry: b_2) {
        lock.withLock {
            backStack.value += backStackEntry
        }
    }

    public fun pushWithTransition(backStackEntry: b_2) {
        // A push of an entry that is already transitioning and already on the stack is ignored.
        val isInProgress = transitionsInProgress.value.any { it === backStackEntry }
        val isInBackStack = backStackFlow.a.value.any { it === backStackEntry }
        if (isInProgress && isInBackStack) {
            return
        }


        // The old top must be read before the push, otherwise it would be the new entry itself.
        val previousEntry = backStackFlow.a.value.lastOrNull()
        previousEntry?.let { transitionsInProgress.value += it }
        transitionsInProgress.value += backStackEntry
        // Add the new entry to the back stack
        pushBackStackLocked(backStackEntry)
    }


}
