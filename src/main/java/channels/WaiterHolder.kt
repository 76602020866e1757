/*
 * Boxes one waiter in a field; toString shows it as WaiterEB(waiter).
 */
package channels

import kotlinx.coroutines.F0_2

internal class WaiterHolder(@JvmField val waiter: F0_2)  {

    override fun toString(): String = "WaiterEB($waiter)"

}
