/*
 * Either all constraints are met, or they are not met with an integer reason.
 */
package constraints

sealed class ConstraintState {
    data class ConstraintsNotMet(val reason: Int) : ConstraintState()

    object ConstraintsMet : ConstraintState()
}
