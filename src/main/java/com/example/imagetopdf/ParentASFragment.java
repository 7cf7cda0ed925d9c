/*
 * Base fragment that, in onCreate, stores its host activity as a Context, casts it to
 * ParentASActivity (which throws for other hosts), and creates a DataASSavingPrefs for subclasses.
 */
package com.example.imagetopdf;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class ParentASFragment extends Fragment {

    public Context contextAS;
    public DataASSavingPrefs dataASSavingPrefs;

    public ParentASActivity parentASActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contextAS = requireActivity();
        parentASActivity = (ParentASActivity) getActivity();
        dataASSavingPrefs = new DataASSavingPrefs();
    }

}
