package com.solvenor.logomaker.utils;

import android.content.Context;

import com.solvenor.logomaker.model.template.CloudTemplate;

import java.io.File;

/**
 * Where a downloaded cloud template is unzipped: files/template/&lt;category&gt;/&lt;name&gt;.
 */
public class TemplateFileUtils {
    /**
     * The template's folder when it was downloaded before, else null.
     */
    public static File getCachedFile(Context context, CloudTemplate template) {
        File folder = new File(context.getFilesDir(),
                "template/" + template.getCategory().title + "/" + template.getName());
        // Only the folder's existence is checked, not its contents. A plain file at that path
        // counts as not downloaded.
        return folder.isDirectory() ? folder : null;
    }
}
