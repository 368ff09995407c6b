package app.ui;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * 提供 {@link View} 实例的接口
 */
public interface ViewProvider {

    /**
     * 获取提供的 view。
     *
     * @return 提供的 {@link View}
     */
    @Nullable
    View getView();
}
