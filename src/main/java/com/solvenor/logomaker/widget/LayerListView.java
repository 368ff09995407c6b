/*
 * Panel that lists sticker layers in a RecyclerView in reverse of the given order. It supports
 * drag to reorder, a per-layer lock, a lock-all checkbox and an empty-state message. Adapter
 * events and checkbox changes are forwarded to one LayerListener. That listener must be set before
 * any interaction, because the forwarding calls it without a null check. A tag image toggles the
 * panel between sitting off the parent's left edge and lying inside it, with the constraint change
 * animated. setLayers, select, clear and refreshCheckbox push editor state into the list.
 */
package com.solvenor.logomaker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.solvenor.logomaker.R;
import com.solvenor.logomaker.helper.DragStartListener;
import com.solvenor.logomaker.helper.LayerDragCallback;
import com.xiaopo.flying.sticker.Sticker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.binding.LayerListViewBinding;

public class LayerListView extends ConstraintLayout implements DragStartListener {

    private LayerListView.LayerListener listener;
    private LayerListViewBinding binding;
    private LayerAdapter adapter;
    private ItemTouchHelper touchHelper;
    private ConstraintSet constraintSet;
    /**
     * false means collapsed: the list's end edge is tied to the parent's start, which places it
     * wholly left of the parent.
     */
    private boolean expanded;
    private CompoundButton.OnCheckedChangeListener checkedListener;

    public LayerListView(Context context) {
        super(context);
        initView(context, null);
    }

    private void initView(Context context, AttributeSet attributeSet) {
        binding = LayerListViewBinding.inflate(LayoutInflater.from(context), this, true);
        expanded = false;
        constraintSet = new ConstraintSet();
        // The adapter receives this view as its DragStartListener, so a row can start a drag
        // through onStartDrag.
        adapter = new LayerAdapter(this);
        // Adapter callbacks go to the outer listener: a row click selects the layer and a lock
        // click toggles its lock.
        adapter.setListener(new LayerAdapter.LayerActionListener() {
            @Override
            public void onLayerClicked(Sticker sticker) {
                listener.onLayerSelected(sticker);
            }

            @Override
            public void onLockToggled(Sticker sticker) {
                listener.onToggleLock(sticker);
            }

            // The positions are adapter positions in the reversed list and are passed on
            // unchanged. With three stickers, adapter position 0 is the sticker at index 2 of the
            // list given to setLayers.
            @Override
            public void onLayerMoved(int originPosition, int targetPosition) {
                listener.onSwapLayers(originPosition, targetPosition);
            }
        });
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The callback drives item moves on the adapter. Attaching the helper to the RecyclerView
        // is what makes startDrag in onStartDrag work.
        LayerDragCallback callback = new LayerDragCallback(adapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerView);
        // Kept in a field so refreshCheckbox can detach it and put it back.
        this.checkedListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                listener.onLockAllChanged(isCheck);
            }
        };
        binding.lockAllCheckbox.setOnCheckedChangeListener(checkedListener);
        // Applies the collapsed constraints and icon as the starting layout.
        updateLayout();
        updateEmptyState();
        binding.layerTagImage.setOnClickListener(this::onToggleClick);

    }

    /**
     * A new 200 ms linear AutoTransition is built for each layout change.
     */
    private static Transition getTransition() {
        Transition changeBounds = new AutoTransition();
        changeBounds.setDuration(200);
        changeBounds.setInterpolator(new LinearInterpolator());
        return changeBounds;
    }

    private void onToggleClick(View view) {
        toggleExpanded();
    }

    private void toggleExpanded() {
        expanded = !expanded;
        updateLayout();
    }

    /**
     * Clones the current constraints of the layout, then swaps which edge of the layer list is
     * tied to the parent's start. When collapsed, the list's END is tied to the parent's START;
     * when expanded, its START is. beginDelayedTransition has to run before applyTo, or the move
     * is not animated.
     */
    private void updateLayout() {
        constraintSet.clone(binding.layout);

        if (!expanded) {
            binding.layerTagImage.setImageResource(R.drawable.ic_layers_white_24dp);
            constraintSet.clear(binding.layoutLayerList.getId(), ConstraintSet.START);
            constraintSet.connect(binding.layoutLayerList.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.START);
        } else {
            binding.layerTagImage.setImageResource(R.drawable.ic_keyboard_arrow_left_white_24dp);
            constraintSet.clear(binding.layoutLayerList.getId(), ConstraintSet.END);
            constraintSet.connect(binding.layoutLayerList.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);

        }
        TransitionManager.beginDelayedTransition(binding.layout, getTransition());
        constraintSet.applyTo(binding.layout);
    }


    /**
     * INVISIBLE keeps the checkbox's space in the layout, while GONE removes the message from the
     * layout entirely.
     */
    private void updateEmptyState() {
        if (adapter.getItemCount() == 0) {
            binding.lockAllCheckbox.setVisibility(INVISIBLE);
            binding.noLayerText.setVisibility(VISIBLE);
        } else {
            binding.lockAllCheckbox.setVisibility(VISIBLE);
            binding.noLayerText.setVisibility(GONE);
        }
    }


    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        touchHelper.startDrag(viewHolder);
    }

    /**
     * Clears the selection as well as the rows, then syncs the checkbox with the now-empty
     * adapter.
     */
    public void clear() {
        adapter.clear();
        adapter.setSelectedLayer(null);
        adapter.notifyDataSetChanged();
        updateEmptyState();
        refreshCheckbox();
    }

    /**
     * Reverses a copy, so the caller's list is left unchanged. Stickers [a, b, c] appear as rows
     * c, b, a.
     */
    public void setLayers(List<Sticker> stickers) {
        List<Sticker> reverserStickers = new ArrayList<>(stickers);
        Collections.reverse(reverserStickers);
        adapter.setLayers(reverserStickers);
        adapter.notifyDataSetChanged();
        updateEmptyState();
        refreshCheckbox();
    }

    /**
     * The listener is removed while the checked state is set, so this programmatic change does not
     * reach onLockAllChanged. It is then restored. The adapter refresh redraws the per-row lock
     * state first.
     */
    public void refreshCheckbox() {
        adapter.notifyDataSetChanged();
        binding.lockAllCheckbox.setOnCheckedChangeListener(null);
        binding.lockAllCheckbox.setChecked(adapter.allLocked());
        binding.lockAllCheckbox.setOnCheckedChangeListener(checkedListener);
    }

    /**
     * clear passes null here to leave no layer selected.
     */
    public void select(Sticker sticker) {
        adapter.setSelectedLayer(sticker);
        adapter.notifyDataSetChanged();
    }

    public LayerListView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context, attributeSet);
    }

    public LayerListView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context, attributeSet);
    }

    public void setListener(LayerListView.LayerListener listener) {
        this.listener = listener;
    }

    public interface LayerListener {
        void onLockAllChanged(boolean isCheck);

        void onSwapLayers(int originPosition, int targetPosition);

        void onToggleLock(Sticker sticker);

        void onLayerSelected(Sticker sticker);
    }
}
