/*
 * Holds the UMP SDK's ConsentInformation in one process-wide instance. gatherConsent requests a
 * consent-info update and, if that succeeds, optionally notifies the caller, then loads and shows
 * the consent form when one is required. Both the success and error paths end at the same
 * completion listener, passing a FormError that is null when nothing failed. After that callback,
 * canRequestAds tells whether ad requests may proceed, and isPrivacyOptionsRequired tells whether
 * to offer showPrivacyOptionsForm later.
 */
package com.example.mylibrary.calling.Util;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class GoogleMobileAdsConsentManager {
  private static final String TAG = "GoogleMobileAdsConsentManager";
  private final ConsentInformation consentInformation;
  private static GoogleMobileAdsConsentManager instance;


  private GoogleMobileAdsConsentManager(Context context) {
    consentInformation = UserMessagingPlatform.getConsentInformation(context);
     }
  /**
   * Creates the instance lazily on the first call. Later calls return that same instance, whatever
   * context they pass.
   */
  public static GoogleMobileAdsConsentManager getInstance(Context context) {

      if (instance == null) {
          instance = new GoogleMobileAdsConsentManager(context);

      }
      return instance;


  }
 public boolean canRequestAds() {
    return consentInformation.canRequestAds();
  }

  public boolean isPrivacyOptionsRequired() {
    return consentInformation.getPrivacyOptionsRequirementStatus()
        == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
  }

  /**
   * Skips the consent-info update and goes straight to the form, so a form appears only if an
   * earlier update marked one as required. The listener must not be null, because it is called
   * later inside the SDK callback, outside this try block.
   */
  public void showConsentDialog(Activity activity,OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
      try {
          UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                  activity,
                  loadAndShowError -> {
                      // Consent has been gathered.
                      onConsentGatheringCompleteListener.consentGatheringComplete(loadAndShowError);

                  });


      } catch (Exception e) {
          e.printStackTrace();
      }
  }

    // Callbacks
    public interface OnConsentDialogShow {

         public void onConsentDialogShow();
    }

  public void gatherConsent(
      Activity activity,
      OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
      gatherConsent(activity, null, onConsentGatheringCompleteListener);
  }

  public void gatherConsent(
      Activity activity,
      OnConsentDialogShow onConsentDialogShow,
      OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {

      // No debug settings are applied, so the update uses the device's actual consent state rather
      // than a forced test setup.
      ConsentRequestParameters params =
              new ConsentRequestParameters
                      .Builder()
                      .setConsentDebugSettings(null)
                      .build();

    // onConsentDialogShow fires after a successful update and before the form loads, whether or
    // not a form turns out to be required.
    consentInformation.requestConsentInfoUpdate(
        activity,
        params,
        () -> {
          // The consent information state was updated.
          // You are now ready to check if a form is available.
            // Callback
            if (onConsentDialogShow != null) {
                onConsentDialogShow.onConsentDialogShow();
            }


          UserMessagingPlatform.loadAndShowConsentFormIfRequired(
              activity,
              loadAndShowError -> {

                  onConsentGatheringCompleteListener.consentGatheringComplete(loadAndShowError);

              });



        },
          requestConsentError -> {
          // Handle the error.
              onConsentGatheringCompleteListener.consentGatheringComplete(requestConsentError);


        });
  }



  public void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
      UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener

              );

  }








    public interface OnConsentGatheringCompleteListener {


        public void consentGatheringComplete(FormError error);
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }



   /**
    * Clears the locally stored consent state, so the next gatherConsent starts as if consent had
    * never been collected.
    */
   public void resetConsent() {
       if (consentInformation!=null) {

           consentInformation.reset();
       }


  }

    /**
     * Returns one of the int constants defined in ConsentInformation.ConsentStatus.
     */
    public int getConsentStatus()
    {
        return  consentInformation.getConsentStatus();
    }

    public ConsentInformation.PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus()
    {

        return  consentInformation.getPrivacyOptionsRequirementStatus();

    }
    public boolean isConsentFormAvailable()
    {

        return  consentInformation.isConsentFormAvailable();

    }


}
