package com.solvenor.logomaker.model.template;

import java.io.Serializable;

/**
 * A logo template: bundled with the app ({@link AssetTemplate}) or in the cloud
 * ({@link CloudTemplate}).
 */
public abstract class Template implements Serializable {
}
