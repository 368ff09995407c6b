/*
 * Shows the arts of one category in a three-column grid and reports the chosen art to the host
 * activity. The host must implement ArtGalleryListener and also supplies the arts. The list is
 * loaded once, either in onCreateView when the fragment is already user-visible, or when
 * setUserVisibleHint later reports it visible while resumed. A locked art opens the purchase
 * screen; if ads are disabled on return, the locks are dropped and the tapped art is selected.
 */
package com.solvenor.logomaker.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentArtGalleryBinding;

import com.lanbenix.adsmodule.AdUnitIds;
import com.solvenor.logomaker.R;
import com.solvenor.logomaker.adapter.ArtAdapter;
import com.solvenor.logomaker.model.Art;
import com.solvenor.logomaker.utils.ProPurchaseHelper;

import java.util.List;

public class ArtGalleryFragment extends Fragment implements ArtAdapter.ArtListener {
    private static final String ARG_CATEGORY = "category";
    private ArtGalleryListener listener;
    private ArtAdapter artAdapter;
    private String category;
    /**
     * Set by loadArts so that setUserVisibleHint loads only once; onCreate resets it to false.
     */
    private boolean dataLoaded;
    /**
     * Art tapped while locked, selected once the purchase screen returns with ads disabled.
     */
    private Art pendingArt;
    private FragmentArtGalleryBinding binding;

    public ArtGalleryFragment() {
        // Required empty public constructor
    }

    /**
     * Needs listener from onAttach and artAdapter from onCreate. It does not touch binding, so it
     * may run before the view is inflated.
     */
    private void loadArts() {
        List<Art> arts = listener.getArtsByCategory(category);
        artAdapter.setArts(arts);
        artAdapter.notifyDataSetChanged();
        dataLoaded = true;
    }

    public static ArtGalleryFragment newInstance(String category) {
        ArtGalleryFragment fragment = new ArtGalleryFragment();
        fragment.category = category;
        // Kept in the arguments too, so a fragment rebuilt after recreation gets it back.
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onArtSelected(Art art) {
        listener.onArtPicked(art);
    }

    @Override
    public void onLockedArtClicked(Art art) {
        pendingArt = art;
        Intent intent = ProPurchaseHelper.getInstance().createPurchaseIntent(getContext());
        // 1001 is the request code that onActivityResult checks.
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; unlocking depends only on the global adsDisabled flag
        // when the screen returns.
        if (requestCode == 1001 && AdUnitIds.adsDisabled) {
            artAdapter.setShowLock(false);
            if (null != pendingArt) {
                onArtSelected(pendingArt);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws at attach time, so listener is set from here until onDetach clears it.
        if (context instanceof ArtGalleryListener) {
            listener = (ArtGalleryListener) context;
        } else {
            throw new RuntimeException(context + " must implement ArtGallerFragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            category = getArguments().getString(ARG_CATEGORY);
        }
        // Locks are shown only while ads are enabled.
        artAdapter = new ArtAdapter(!AdUnitIds.adsDisabled);
        artAdapter.setListener(this);
        dataLoaded = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A page that is already visible when it is created loads here, because the
        // setUserVisibleHint path also requires the fragment to be resumed.
        if (this.getUserVisibleHint()) {
            loadArts();
        }

        binding = FragmentArtGalleryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released together with the view; onCreateView inflates a new binding.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host's current category takes precedence over this fragment's own. Only "shape" and
        // "text", compared without case, change the background, and any other category keeps the
        // layout default.
        String category = this.category;
        if (null != listener) {
            category = listener.getArtCategory();
        }
        if ("shape".equalsIgnoreCase(category) || "text".equalsIgnoreCase(category)) {
            binding.layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(artAdapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only the first time the page becomes visible while resumed; later visibility
        // changes keep the list already loaded.
        if (isVisibleToUser && isResumed() && !dataLoaded) {
            loadArts();
        }
    }

    public String getCategory() {
        return category;
    }

    public interface ArtGalleryListener {
        void onArtPicked(Art art);

        void onArtEdit(Art art);

        String getArtCategory();

        List<Art> getArtsByCategory(String category);

        boolean hasPremium();
    }
}
