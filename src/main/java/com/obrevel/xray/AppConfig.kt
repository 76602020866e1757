package com.obrevel.xray

/** Constants of the core module: preference keys, broadcast actions, message ids and defaults. */
object AppConfig {
    /** The application id; the core also logs under it. */
    const val ANG_PACKAGE = "com.tools.transsion.belririo"

    const val DIR_ASSETS = "assets"

    // MMKV keys
    const val PREF_CORE_LOGLEVEL = "pref_core_loglevel"
    const val PREF_DELAY_TEST_URL = "pref_delay_test_url"
    const val PREF_PER_APP_PROXY_SET = "pref_per_app_proxy_set"
    const val PREF_ROUTING_RULESET = "pref_routing_ruleset"
    const val PREF_LOCAL_DNS_PORT = "pref_local_dns_port"
    const val PREF_REMOTE_DNS = "pref_remote_dns"
    const val PREF_DOMESTIC_DNS = "pref_domestic_dns"
    const val PREF_SOCKS_PORT = "pref_socks_port"
    const val CACHE_SUBSCRIPTION_ID = "cache_subscription_id"

    // Broadcast actions: to the UI, to the running service, and the traffic counters.
    const val BROADCAST_ACTION_ACTIVITY = "com.v2ray.ang.action.activity"
    const val BROADCAST_ACTION_SERVICE = "com.v2ray.ang.action.service"
    const val BROADCAST_ACTION_BYTES = "action.vpn.bytes"

    // Messages from the UI to the service
    const val MSG_REGISTER_CLIENT = 1
    const val MSG_STATE_START = 3
    const val MSG_STATE_STOP = 4
    const val MSG_STATE_RESTART = 5
    const val MSG_MEASURE_WEBSITES = 6

    // Messages to the test worker
    const val MSG_MEASURE_CONFIG_WEBSITES = 7
    const val MSG_MEASURE_REAL_DELAY = 8
    const val MSG_MEASURE_REAL_DELAY_REPORT = 9
    const val MSG_MEASURE_CONFIG_CANCEL = 72

    // Messages from the service to the UI
    const val MSG_STATE_RUNNING = 11
    const val MSG_STATE_NOT_RUNNING = 12
    const val MSG_STATE_START_SUCCESS = 31
    const val MSG_STATE_START_FAILURE = 32
    const val MSG_STATE_STOP_SUCCESS = 41
    const val MSG_MEASURE_WEBSITE_RESULT = 61
    const val MSG_MEASURE_CONFIG_WEBSITE_RESULT = 71
    const val MSG_MEASURE_REAL_DELAY_RESULT = 73
    const val MSG_MEASURE_REAL_DELAY_REPORT_RESULT = 74

    const val DELAY_TEST_URL = "https://www.gstatic.com/generate_204"
    const val DELAY_TEST_URL2 = "https://www.google.com/generate_204"

    const val TAG_PROXY = "proxy"
    const val TAG_DIRECT = "direct"
    const val TAG_BLOCKED = "block"

    const val PORT_SOCKS = 10808
    const val PORT_LOCAL_DNS = 10853
    const val DNS_PROXY = "1.1.1.1"
    const val DNS_DIRECT = "223.5.5.5"
}
