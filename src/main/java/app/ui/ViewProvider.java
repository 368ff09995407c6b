package app.ui;

import android.view.View;

import d6.m_2;

/**
 * 提供 {@link View} 实例的接口
 */
public interface ViewProvider {

    /**
     * 获取提供的 view。
     *
     * @return 提供的 {@link View}
     */
    @m_2
    View getView();
}
