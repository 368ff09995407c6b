package com.solvenor.logomaker.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.logomaker.R;
import com.solvenor.logomaker.model.Background;
import com.solvenor.logomaker.utils.AssetRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackgroundPickerFragmentTest {

    public static class Host extends AppCompatActivity implements BackgroundPickerFragment.BackgroundPickerListener {
        final List<String> calls = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme_Editor);
            super.onCreate(savedInstanceState);
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, BackgroundPickerFragment.newInstance()).commitNow();
        }

        @Override
        public void onEffectSelected(Background background) {
            calls.add("effect " + new File(background.getPath()).getName());
        }

        @Override
        public void onEffectCleared() {
            calls.add("cleared");
        }

        @Override
        public void onEffectAlphaChanged(int alpha) {
            calls.add("alpha " + alpha);
        }
    }

    @Test
    public void effectPanelSetsFadesAndClearsTheOverlay() throws Exception {
        Field instance = AssetRepository.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        File effects = new File(RuntimeEnvironment.getApplication().getFilesDir(), "effects");
        effects.mkdirs();
        new File(effects, "a.png").createNewFile();
        new File(effects, "b.png").createNewFile();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = host.findViewById(R.id.recyclerView);
        list.getChildAt(1).performClick();
        SeekBar alpha = host.findViewById(R.id.seekBarTransparent);
        shadowOf(alpha).getOnSeekBarChangeListener().onProgressChanged(alpha, 100, true);
        host.findViewById(R.id.imageCancel).performClick();

        assertEquals(List.of("effect b.png", "alpha 100", "cleared"), host.calls);
    }
}
