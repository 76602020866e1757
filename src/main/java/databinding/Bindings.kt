package databinding

/** activity_main: the drawer, its nav host and the included pay page (impl NavDrawerBinding). */
typealias ActivityMainBinding = app.binding.DrawerBaseBinding

/** dialog_vpn_traffic_exhausted (impl UpgradeDialogBinding). */
typealias DialogVpnTrafficExhaustedBinding = app.binding.UpgradeDialogBaseBinding
