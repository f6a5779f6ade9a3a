/*
 * Serializable bundle of optional location details, each a nullable string: geohash, altitude,
 * bearing, speed and the like.
 */
package com.brivono.allsdk.locationIntelligence.models

import java.io.Serializable

data class GeoFields(
    val geohash: String?,
    val h3: String?,
    val lat_long_precision: String?,
    val is_cell_tower_matched: String?,
    val altitude: String?,
    val bearing: String?,
    val speed: String?,
    val vertical_accuracy: String?
) : Serializable
