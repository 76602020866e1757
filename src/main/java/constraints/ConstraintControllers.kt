/*
 * Builds one fixed list of constraint controllers, with the four network controllers sharing a
 * single network state tracker, and decides whether a work spec may run now. A spec passes when no
 * controller that applies to it finds its tracker's current state constraining. Any failing
 * controllers are logged by class name.
 */
package constraints

import androidx.work.Logger
import controller.BatteryChargingController
import controller.BatteryNotLowController
import controller.ConstraintController
import controller.NetworkConnectedController
import controller.NetworkMeteredController
import controller.NetworkNotRoamingController
import controller.NetworkUnmeteredController
import controller.StorageNotLowController
import model.WorkSpec
import tracker.Trackers

/**
 * Holds the [ConstraintController]s built from [Trackers] and checks work specs against them.
 */
class ConstraintControllers(trackers: Trackers) {

    val controllers: List<ConstraintController<*>>

    init {
        val networkStateTracker = trackers.networkStateTracker
        // List order sets the order of controller names in the log message.
        controllers = listOf(
            BatteryChargingController(trackers.batteryChargingTracker),
            StorageNotLowController(trackers.storageNotLowTracker),
            BatteryNotLowController(trackers.batteryNotLowTracker),
            NetworkConnectedController(networkStateTracker),
            NetworkUnmeteredController(networkStateTracker),
            NetworkMeteredController(networkStateTracker),
            NetworkNotRoamingController(networkStateTracker),
        )
    }

    fun areConstraintsMet(workSpec: WorkSpec): Boolean {
        // A controller counts only if the spec uses it and its current state constrains; a
        // charging-only spec while unplugged yields one entry.
        val constraintsNotMet =
            controllers.filter { it.isWorkSpecConstrained(workSpec) && it.isConstrained(it.tracker.currentState) }
        if (constraintsNotMet.isNotEmpty()) {
            Logger.get().a(
                TAG,
                "Work ${workSpec.id} constrained by " +
                    constraintsNotMet.joinToString { it.javaClass.simpleName },
            )
        }
        // An empty list means met, including for a spec with no constraints.
        return constraintsNotMet.isEmpty()
    }
}
