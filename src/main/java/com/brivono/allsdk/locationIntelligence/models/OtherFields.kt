/*
 * Serializable holder of a nullable network type string.
 */
package com.brivono.allsdk.locationIntelligence.models

import java.io.Serializable

data class OtherFields(
    val network_type: String?
) : Serializable
