/*
 * Contract for anything that can supply an Int through getNumber.
 */
package app.vpn.api

interface NumberProvider {
    fun getNumber():Int
}
