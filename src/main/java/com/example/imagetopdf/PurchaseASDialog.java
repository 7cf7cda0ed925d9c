/*
 * Full-screen, transparent, untitled dialog with a close button, a "don't show" checkbox and an
 * animated purchase button. The checkbox starts as the inverse of the stored
 * "shouldShowPurchaseDialog" preference. Every dismissal writes the inverse of the checkbox back,
 * whether it comes from close, from purchase or otherwise. The purchase button also dismisses, and
 * only when the host is MainActivity does it call that activity's showPurchaseASDialog.
 */
package com.example.imagetopdf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class PurchaseASDialog extends DialogFragment {

    CheckBox cbDontShowAS;

    public static PurchaseASDialog newInstance() { return new PurchaseASDialog(); }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if ( dialog != null ) {
            // onStart runs once the window exists, and here both sizes become MATCH_PARENT. This
            // replaces the WRAP_CONTENT height set in onCreateDialog.
            int widthAS = ViewGroup.LayoutParams.MATCH_PARENT;
            int heightAS = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout( widthAS, heightAS );
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        // A window feature must be requested before content is set, which is why it is done while
        // the Dialog is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View rootView = inflater.inflate(R.layout.purchase_as_dialog, container, false);

        ImageView closeButton = rootView.findViewById(R.id.closeButton);
        cbDontShowAS = rootView.findViewById(R.id.cbDontShow);
        Button purchaseButton = rootView.findViewById(R.id.purchaseButton);

        // A stored true leaves the box unchecked, and a stored false checks it.
        boolean dontShowCheckboxStateAS = !(new DataASSavingPrefs()).getBooleanPrefValueAS(getContext(), "shouldShowPurchaseDialog");
        cbDontShowAS.setChecked(dontShowCheckboxStateAS);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        // The animation is loaded and started each time the view is created.
        Animation animationX= AnimationUtils.loadAnimation(getActivity(), R.anim.purchase_as_button_animation);
        purchaseButton.startAnimation(animationX);

        purchaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Under any other host the button only dismisses.
                if(getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).showPurchaseASDialog();
                }
            }
        });


        return rootView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        DataASSavingPrefs dataASSavingPrefs = new DataASSavingPrefs();
        // A checked box stores false and an unchecked box stores true. cbDontShowAS is assigned in
        // onCreateView.
        dataASSavingPrefs.setBooleanPrefValueAS(getContext(), "shouldShowPurchaseDialog", !( cbDontShowAS.isChecked() ));
    }
}
