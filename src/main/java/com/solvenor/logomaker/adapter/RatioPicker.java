package com.solvenor.logomaker.adapter;

/**
 * The crop screen's ratio choice, as RatioAdapter reports it.
 */
public interface RatioPicker {
    interface AspectRatioListener {
        /**
         * The choice is reported by its list position, not as an AspectRatio.
         */
        void onRatioSelected(int position);
    }
}
