package com.solvenor.logomaker.design;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbenix.adsmodule.AdUnitIds;
import com.solvenor.logomaker.model.Background;
import com.solvenor.logomaker.utils.ProPurchaseHelper;

/**
 * A grid of asset files; the picked one's file goes back under the given key. Locked ones (from
 * the 13th, while ads are on) open the purchase screen first; as in the art gallery, once bought
 * the locks go and the tapped item is picked.
 */
abstract class LockedPickerActivity extends AppCompatActivity {
    private static final int REQUEST_PURCHASE = 1001;

    private String resultKey;
    private Runnable unlock;
    private Background pendingItem;

    /** The toolbar with an up button, the grid of the adapter, and what takes its locks off. */
    void setUpGrid(Toolbar toolbar, RecyclerView list, RecyclerView.Adapter<?> adapter, String resultKey,
                   Runnable unlock) {
        this.resultKey = resultKey;
        this.unlock = unlock;
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
    }

    void pick(Background item) {
        setResult(RESULT_OK, new Intent().putExtra(resultKey, item.getPath()));
        finish();
    }

    void buy(Background item) {
        pendingItem = item;
        startActivityForResult(ProPurchaseHelper.getInstance().createPurchaseIntent(this), REQUEST_PURCHASE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PURCHASE && AdUnitIds.adsDisabled) {
            unlock.run();
            if (pendingItem != null) {
                pick(pendingItem);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
