// Stand-in for MediaPicker's PickerActivity (com.dmcbig.mediapicker, not served here): lists the
// media files in the device's shared Pictures, Movies, Music and Download folders (newest first),
// filtered by the caller's "select_mode" (100 images, 101 images and videos, 102 videos), lets the
// user tick up to "max_select_count" files no larger than "max_select_size" bytes, and returns the
// ticked ones as "select_result" (ArrayList<Media>) with result code 19901026. Its screen is built
// in code, so it needs no resources of its own.
package com.dmcbig.mediapicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dmcbig.mediapicker.entity.Media;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Unlike the library, which queries the media store and shows a thumbnail grid with folder choice
 * and preview, this picker walks the four shared folders on disk, tells images from videos by file
 * extension alone, and offers a plain checkable list of names and sizes.
 */
public class PickerActivity extends Activity {
    private static final int PICKER_IMAGE = 100;
    private static final int PICKER_IMAGE_VIDEO = 101;
    private static final int PICKER_VIDEO = 102;
    private static final int RESULT_CODE = 19901026;

    private static final Set<String> IMAGE_TYPES = new HashSet<>(Arrays.asList(
            "jpg", "jpeg", "png", "webp", "bmp", "gif", "heic", "heif"));
    private static final Set<String> VIDEO_TYPES = new HashSet<>(Arrays.asList(
            "mp4", "m4v", "3gp", "mov", "mkv", "webm", "avi", "flv", "ts"));

    private final List<Media> medias = new ArrayList<>();
    private int maxCount;
    private long maxSize;
    private ListView listView;
    private Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int mode = intent.getIntExtra("select_mode", PICKER_IMAGE_VIDEO);
        maxCount = intent.getIntExtra("max_select_count", 40);
        maxSize = intent.getLongExtra("max_select_size", Long.MAX_VALUE);
        boolean showGif = intent.getBooleanExtra("EXTRA_SHOW_GIF", true);
        loadMedias(mode, showGif);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(this);
        title.setText(mode == PICKER_IMAGE ? "选择图片" : mode == PICKER_VIDEO ? "选择视频" : "选择图片和视频");
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        doneButton = new Button(this);
        doneButton.setOnClickListener(v -> done());
        bar.addView(doneButton);
        root.addView(bar);

        TextView empty = new TextView(this);
        empty.setText("没有找到媒体文件");
        empty.setGravity(Gravity.CENTER);
        root.addView(empty, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        listView = new ListView(this);
        listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        List<String> rows = new ArrayList<>();
        for (Media media : medias) {
            rows.add(media.name + "  " + Formatter.formatFileSize(this, media.size));
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, rows));
        listView.setEmptyView(empty);
        listView.setOnItemClickListener((parent, view, position, id) -> onRowClick(position));
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateDone();
    }

    private void loadMedias(int mode, boolean showGif) {
        String[] folders = {Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES,
                Environment.DIRECTORY_MUSIC, Environment.DIRECTORY_DOWNLOADS};
        List<File> files = new ArrayList<>();
        for (String folder : folders) {
            collect(Environment.getExternalStoragePublicDirectory(folder), mode, showGif, files);
        }
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            medias.add(new Media(file.getAbsolutePath()));
        }
    }

    private static void collect(File dir, int mode, boolean showGif, List<File> out) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, mode, showGif, out);
                continue;
            }
            String name = child.getName();
            String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            boolean image = IMAGE_TYPES.contains(ext) && (showGif || !ext.equals("gif"));
            boolean video = VIDEO_TYPES.contains(ext);
            if (mode == PICKER_IMAGE ? image : mode == PICKER_VIDEO ? video : image || video) {
                out.add(child);
            }
        }
    }

    /** A tick past the count or size limit is taken back with a message. */
    private void onRowClick(int position) {
        if (listView.isItemChecked(position)) {
            if (medias.get(position).size > maxSize) {
                listView.setItemChecked(position, false);
                Toast.makeText(this, "文件不能超过" + Formatter.formatFileSize(this, maxSize), Toast.LENGTH_SHORT).show();
            } else if (listView.getCheckedItemCount() > maxCount) {
                listView.setItemChecked(position, false);
                Toast.makeText(this, "最多只能选择" + maxCount + "个", Toast.LENGTH_SHORT).show();
            }
        }
        updateDone();
    }

    private void updateDone() {
        doneButton.setText("完成(" + listView.getCheckedItemCount() + "/" + maxCount + ")");
    }

    private void done() {
        ArrayList<Media> selected = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < medias.size(); i++) {
            if (checked.get(i)) {
                selected.add(medias.get(i));
            }
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra("select_result", selected);
        setResult(RESULT_CODE, data);
        finish();
    }
}
