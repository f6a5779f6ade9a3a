/*
 * Base for fragments whose subclass picks the layout through contentLayout(). Each time a view is
 * created, it re-applies the saved app language to the shared resources. It also gives subclasses
 * a network check and an empty onPageSelected hook.
 */
package com.callanix.deskclock.time.alarm;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils;

import java.util.Locale;

public abstract class BaseFragment extends Fragment {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager, which adds the returned
        // view to its container itself.
        View view = inflater.inflate(contentLayout(), container, false);
        updateLanguage();


        return view;
    }


    protected abstract int contentLayout();

    public void updateLanguage() {

        String languageCode = new PrefrenceUtils(getActivity()).getAppLanguageCode();
        Configuration config = getResources().getConfiguration();

        // A saved code that is null, empty or only spaces falls back to the language of the
        // current configuration.
        if (languageCode == null || languageCode.trim().isEmpty()) {
            try {
                languageCode = config.locale.getLanguage();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // When neither source gives a code, the locale is left as it is.
        if (languageCode == null || languageCode.trim().isEmpty()) {
            return;
        }

        languageCode = languageCode.toLowerCase();
        Locale locale = new Locale(languageCode);
        // Both the process-wide default and the Resources configuration change, and
        // setLayoutDirection makes a code such as "ar" lay views out right to left.
        Locale.setDefault(locale);
        config = getResources().getConfiguration();
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        getResources().updateConfiguration(config, getActivity().getResources().getDisplayMetrics());
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    public void onPageSelected() {

    }

    public boolean isNetworkAvailable() {
        boolean isNetworkAvailable = false;
        if (requireActivity() != null ) {

            ConnectivityManager cm =
                    (ConnectivityManager) requireActivity()
                            .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // True only when an active network exists and reports itself connected, so having no
            // active network gives false.
            isNetworkAvailable = activeNetwork != null && activeNetwork.isConnected();

        }


        return isNetworkAvailable;
    }
}
