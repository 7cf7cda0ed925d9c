/*
 * Holds a Context and offers a static helper that adds PurchaseASDialog to a given activity.
 */
package com.example.imagetopdf;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

public class MyASUtility {

    Context context;
    public MyASUtility(Context context) { this.context = context; }

    public static void showPurchaseASDialog(Activity activity) {

        // A null or destroyed activity shows nothing. The cast below throws unless the activity is
        // an AppCompatActivity.
        if ( activity == null || activity.isDestroyed() )
            return;

        PurchaseASDialog purchaseASDialog = PurchaseASDialog.newInstance();
        FragmentTransaction transactionAS = ((AppCompatActivity)(activity)).getSupportFragmentManager().beginTransaction();

        transactionAS.add(purchaseASDialog, "dialog");
        // Lets the commit go through even after the activity has saved its state.
        transactionAS.commitAllowingStateLoss();
    }
}
