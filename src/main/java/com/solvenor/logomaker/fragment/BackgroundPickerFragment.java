package com.solvenor.logomaker.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvenor.logomaker.adapter.EffectAdapter;
import com.solvenor.logomaker.base.BaseFragment;
import com.solvenor.logomaker.model.Background;
import com.solvenor.logomaker.utils.AssetRepository;

import app.ui.binding.EffectEditorBinding;

/**
 * The effect panel: a row of effect overlays for the canvas background, their opacity and a
 * button that takes the overlay off. The host activity implements BackgroundPickerListener.
 */
public class BackgroundPickerFragment extends BaseFragment implements EffectAdapter.OnEffectClickListener {
    private BackgroundPickerListener listener;
    private EffectEditorBinding binding;

    public static BackgroundPickerFragment newInstance() {
        return new BackgroundPickerFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BackgroundPickerListener) {
            listener = (BackgroundPickerListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = EffectEditorBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EffectAdapter adapter = new EffectAdapter();
        adapter.setItems(AssetRepository.getInstance(requireContext()).getEffects());
        adapter.setListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.imageCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEffectCleared();
            }
        });
        binding.seekBarTransparent.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && listener != null) {
                    listener.onEffectAlphaChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onEffectSelected(Background background) {
        if (listener != null) {
            listener.onEffectSelected(background);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface BackgroundPickerListener {
        void onEffectSelected(Background background);

        void onEffectCleared();

        void onEffectAlphaChanged(int alpha);
    }
}
