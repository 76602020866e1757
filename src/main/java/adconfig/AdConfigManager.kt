package adconfig

// The global ad config under the name the main screen imports.
typealias AdConfigManager = ad.config.AdConfig
