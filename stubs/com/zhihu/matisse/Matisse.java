/*
 * Stand-in for the Matisse image picker (com.zhihu.matisse), which no registry here serves. It
 * opens the system's picker for the caller's request code and reads the picked images back from
 * the result.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.zhihu.matisse.engine.ImageEngine;

import java.util.ArrayList;
import java.util.List;

public final class Matisse {
    private final Activity activity;
    private MimeType mimeType = MimeType.IMAGE;
    private int maxSelectable = 1;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public Matisse choose(MimeType mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    /**
     * The system's picker shows only the chosen type anyway.
     */
    public Matisse showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public Matisse maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public Matisse imageEngine(ImageEngine imageEngine) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(mimeType.type)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The picked images: a file's path, or the content URI that stands for it.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                paths.add(path(clipData.getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            paths.add(path(data.getData()));
        }
        return paths;
    }

    private static String path(Uri uri) {
        // A URI without the file scheme comes back whole, as a content URI string. The real
        // library instead returns file paths read from an extra its own picker set.
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }
}
