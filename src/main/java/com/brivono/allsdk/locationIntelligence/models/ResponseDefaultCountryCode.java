/*
 * Plain bean that Gson fills through the SerializedName keys. Every field starts as null and stays
 * null when its key is missing from the JSON.
 */
package com.brivono.allsdk.locationIntelligence.models;

import com.google.gson.annotations.SerializedName;

/**
 * The body of the country lookup's "json" endpoint: the caller's public IP ("query") and the
 * country it belongs to.
 */
public class ResponseDefaultCountryCode {
    @SerializedName("country")
    private String country;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("query")
    private String query;

    /**
     * The no-argument constructor lets Gson create the object before it sets the fields.
     */
    public ResponseDefaultCountryCode() {
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public String toString() {
        // A null field prints as the word null inside the quotes, for example countryCode='null'.
        return "ResponseDefaultCountryCode{country='" + country
                + "', countryCode='" + countryCode + "', query='" + query + "'}";
    }
}
