/*
 * Shows one template category's templates in a grid and hands all data access and click handling
 * to the host. The host context becomes the listener at attach and is cleared at detach. In
 * onViewCreated the fragment reads its category, asks the host to fetch templates, and receives
 * them back through a callback that replaces the adapter's list. Clicks go back to the host
 * together with the category, and cached-file lookups go through TemplateFileUtils. The lock flag
 * comes from the arguments or the ad setting and is fixed into the adapter when the fragment is
 * created.
 */
package com.solvenor.logomaker.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanbenix.adsmodule.AdUnitIds;
import com.solvenor.logomaker.adapter.TemplateAdapter;
import com.solvenor.logomaker.model.template.CloudTemplate;
import com.solvenor.logomaker.model.template.Template;
import com.solvenor.logomaker.model.template.TemplateCategory;
import com.solvenor.logomaker.utils.TemplateFileUtils;
import com.solvenor.logomaker.widget.GameHintDialog;

import java.io.File;
import java.util.List;

import app.ui.binding.FragmentArtGalleryBinding;

public class TemplateCategoryFragment extends Fragment implements TemplateAdapter.TemplateListener {

    /**
     * Set only when the host context implements the interface and cleared on detach; both fetching
     * and click forwarding go through it.
     */
    private OnTemplateActionListener listener;
    private TemplateAdapter adapter;
    private TemplateCategory category;
    /**
     * Taken from the IS_LOCK argument when present, otherwise the inverse of
     * AdUnitIds.adsDisabled; it is passed to the adapter once, at creation.
     */
    private boolean locked;
    private static final String CATEGORY_ARG = "CATEGORY";
    private static final String LOCK_ARG = "IS_LOCK";
    private FragmentArtGalleryBinding binding;

    public interface OnTemplateActionListener {
        void onTemplateClicked(TemplateCategory templateCategory, Template template);

        void fetchTemplates(TemplateCategory templateCategory, OnTemplatesLoadedCallback callback);
    }

    public interface OnTemplatesLoadedCallback {
        void onTemplatesLoaded(List<Template> templates);
    }

    /**
     * Callback target for fetchTemplates: it replaces the adapter's whole list and redraws every
     * item, so a repeated delivery overwrites rather than appends.
     */
    private void showTemplates(List<Template> templates) {
        adapter.setTemplates(templates);
        adapter.notifyDataSetChanged();
    }

    private void loadTemplates() {
        // The host decides when, and on which thread, to call back; the method reference is bound
        // to this fragment instance.
        listener.fetchTemplates(category, this::showTemplates);
    }

    public TemplateCategoryFragment() {
    }

    /**
     * Stores the category as a Serializable and the lock flag in the arguments, so both survive
     * fragment recreation.
     */
    public static TemplateCategoryFragment newInstance(TemplateCategory category, boolean isLock) {
        TemplateCategoryFragment fragment = new TemplateCategoryFragment();
        Bundle args = new Bundle();
        args.putSerializable(CATEGORY_ARG, category);
        args.putBoolean(LOCK_ARG, isLock);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onTemplateSelected(Template template) {
        listener.onTemplateClicked(category, template);
    }

    @Override
    public File getCachedFile(CloudTemplate cloudTemplate) {
        Context context = getContext();
        if (context != null) {
            return TemplateFileUtils.getCachedFile(context, cloudTemplate);
        } else {
            return null;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnTemplateActionListener) {
            listener = (OnTemplateActionListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // containsKey tells an explicit false apart from a missing flag; newInstance always writes
        // the flag, so the fallback applies only to fragments built another way.
        if (getArguments() != null && getArguments().containsKey(LOCK_ARG)) {
            locked = getArguments().getBoolean(LOCK_ARG);
        } else {
            locked = !AdUnitIds.adsDisabled;
        }
        adapter = new TemplateAdapter(locked);
        adapter.setListener(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentArtGalleryBinding.inflate(inflater, container, false);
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
        int orientation = getResources().getConfiguration().orientation;
        // Portrait gives two columns and any other orientation three; the count is fixed when the
        // view is created.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), orientation == Configuration.ORIENTATION_PORTRAIT ? 2 : 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        // The category must be read before loadTemplates, which passes it to the host, and before
        // the title check below.
        category = (TemplateCategory) getArguments().getSerializable(CATEGORY_ARG);
        loadTemplates();
        // The match is a case-insensitive substring, so any title containing "game" shows the hint
        // each time the view is created, unless the child manager still holds the earlier one.
        if (category.title.toLowerCase().contains("game")
                && getChildFragmentManager().findFragmentByTag(GameHintDialog.class.getSimpleName()) == null) {
            GameHintDialog gameHintDialog = new GameHintDialog();
            gameHintDialog.show((getChildFragmentManager()), GameHintDialog.class.getSimpleName());
        }
    }
}
