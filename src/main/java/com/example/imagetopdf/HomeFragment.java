/*
 * Home screen fragment that inflates fragment_home, looks up its ad view and its camera and
 * gallery buttons, and loads a banner ad unless an in-app purchase is recorded. On each resume,
 * setAdsVisibility matches the banner to the current purchase state, so a purchase made after the
 * view was created hides it.
 */
package com.example.imagetopdf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HomeFragment extends ParentASFragment {

    AdView pAdView;
    Button camerabtn;
    Button gallerybtn;
    Button filesbtn;
    /**
     * Both fields hold anonymous BaseParentActivity subclasses whose permissionGranted does
     * nothing.
     */
    BaseParentActivity base = new BaseParentActivity() {
        @Override
        public void permissionGranted() {

        }
    };
    BaseParentActivity baseParentActivity = new BaseParentActivity() {
        @Override
        public void permissionGranted() {

        }
    };

    public HomeFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Must run before the ad code below, which uses the pAdView it assigns.
        init(view);


        if (!AppASController.isIsInAppPurchased()) {
            //Here we loading ads
            AdRequest adRequest = new AdRequest.Builder().build();
            pAdView.loadAd(adRequest);
        } else {
            //Here we hidding ads
            pAdView.setVisibility(View.GONE);
        }
        return view;
    }

    public void init(View view) {
        pAdView = view.findViewById(R.id.adView);
        camerabtn = view.findViewById(R.id.camerabtn);
        gallerybtn = view.findViewById(R.id.gallerybtn);

    }


    public void setAdsVisibility() {
        if (AppASController.isIsInAppPurchased()) {
            // pAdView is null until init runs, so a call made before the view exists changes
            // nothing.
            if (pAdView != null) {
                pAdView.setVisibility(View.GONE);
            }
        } else {
            if (pAdView != null) {
                pAdView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        setAdsVisibility();
        super.onResume();
    }
}
