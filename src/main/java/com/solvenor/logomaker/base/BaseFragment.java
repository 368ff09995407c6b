package com.solvenor.logomaker.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment that knows whether its view exists, so a host can refresh it in place with new
 * arguments through {@link #onContentReady()}.
 */
public class BaseFragment extends Fragment {
    private boolean viewCreated;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set after super, once the view exists.
        viewCreated = true;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so the flag is already false for the rest of teardown.
        viewCreated = false;
        super.onDestroyView();
    }

    /**
     * False before onViewCreated and after onDestroyView. A host checks it before calling
     * onContentReady.
     */
    public boolean isViewCreated() {
        return viewCreated;
    }

    /**
     * Re-reads the arguments into the existing view.
     */
    public void onContentReady() {
    }
}
