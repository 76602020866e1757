package app.common

/** The Play Billing manager of the premium page; its class is ParamPreference. */
typealias PayManager = ParamPreference
