/*
 * Another name for androidx.startup's Initializer; a typealias adds no new type.
 */
package startup

typealias StartupComponent<T> = androidx.startup.Initializer<T>
