// Stand-in for the cloud configuration SDK's com.cylerex.configuration.ConfigResponseCallback (no registry
// serves the SDK): told the ad config answer or why it failed.
package com.cylerex.configuration

import com.cylerex.configuration.bean.ConfigResultBean

interface ConfigResponseCallback {
    fun onResponse(response: ConfigResultBean)

    fun onFailure(e: Exception)
}
