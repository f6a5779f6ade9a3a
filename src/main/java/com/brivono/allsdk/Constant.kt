package com.brivono.allsdk

/**
 * Partner policy pages opened from the location consent screen.
 */
object Constant {
    const val STR_URL_PRIVACY_POLICY_OUTLOGIC_PARTNERS = "https://outlogic.io/trusted-partners/"
    const val STR_URL_PRIVACY_POLICY_CELLREBEL = "https://www.cellrebel.com/privacy-policy/"
}
