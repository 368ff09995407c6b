/*
 * Shows one banner image with a title. newInstance stores both values in the arguments bundle,
 * onCreate reads them back into fields, and onViewCreated puts them into the inflated
 * BannerBinding views.
 */
package com.solvenor.logomaker.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.ui.binding.BannerBinding;

public class SimpleImageFragment extends Fragment {
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_RESID = "key_resid";


    private String title;
    private int resId;

    private ImagePickListener listener;

    private BannerBinding binding;

    public SimpleImageFragment() {
    }


    /**
     * The values go in arguments rather than constructor parameters so they survive when the
     * system recreates the fragment through the empty constructor.
     */
    public static SimpleImageFragment newInstance(String title, int resId) {
        SimpleImageFragment fragment = new SimpleImageFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putInt(KEY_RESID, resId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(KEY_TITLE);
            // getInt returns 0 when the key is absent, so resId stays 0 in that case.
            resId = getArguments().getInt(KEY_RESID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = BannerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreate, so title and resId have already been read from the arguments.
        binding.imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), resId));
        binding.textView.setText(title);

    }


    public interface ImagePickListener {
        void onImagePicked(Uri imageUri);
    }


}
