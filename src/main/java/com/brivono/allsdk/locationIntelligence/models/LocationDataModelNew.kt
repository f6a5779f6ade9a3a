/*
 * Holds one location report as string fields, nested geo and other fields, and an SDK version
 * number.
 */
package com.brivono.allsdk.locationIntelligence.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * With Gson, every JSON key equals the property name.
 */
data class LocationDataModelNew(
    val device_id: String?,
    val package_name: String?,
    val app_version_name: String?,
    val ad_id: String?,
    val utc_timestamp: String?,
    val horizontal_accuracy: String?,
    val id_type: String?,
    val ip_address: String?,
    val latitude: String?,
    val longitude: String?,
    val lat_long_from: String?,
    val iso_country_code: String?,
    val country: String?,
    val location_sdk_version: Double,
    @SerializedName("os_version") val os_version: String?,
    @SerializedName("user_agent") val user_agent: String?,
    val geo_fields: GeoFields,
    val other_fields: OtherFields
): Serializable
