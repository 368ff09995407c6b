package com.solvenor.logomaker.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's plain screens; each sets its own content view.
 */
public class BaseActivity extends AppCompatActivity {
}
