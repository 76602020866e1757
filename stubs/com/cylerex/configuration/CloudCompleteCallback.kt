// Stand-in for the cloud configuration SDK's com.cylerex.configuration.CloudCompleteCallback (no registry serves
// the SDK): told when the SDK's cloud config step ends, with its reason code and the config text.
package com.cylerex.configuration

interface CloudCompleteCallback {
    fun onCloudComplete(reason: Int, configData: String)
}
