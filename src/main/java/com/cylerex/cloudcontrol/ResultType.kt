package com.cylerex.cloudcontrol

/** How the cloud-control service returns the answer of one query level. */
enum class ResultType {
    LIST,
}
