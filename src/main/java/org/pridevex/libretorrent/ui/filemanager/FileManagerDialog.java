package org.pridevex.libretorrent.ui.filemanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.movie.tube.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.binding.ActivityFilemanagerDialogBinding;

/**
 * The torrent manager's file manager: browses the folders from the config's rootPath (else the
 * shared storage) and returns the chosen folder (DIR_CHOOSER_MODE, "select this folder") or file
 * (FILE_CHOOSER_MODE, a tap on it) as a file: Uri in the result's data. The row ".." goes up.
 */
public class FileManagerDialog extends AppCompatActivity {
    public static final String TAG_CONFIG = "config";
    public static final int FILE_CHOOSER_MODE = 0;
    public static final int DIR_CHOOSER_MODE = 1;
    /** The "select this folder" menu item. */
    public static final int SELECT_FOLDER_ITEM = Menu.FIRST;

    public ActivityFilemanagerDialogBinding binding;
    public FileManagerConfig config;
    public File curDir;
    /** The rows: null stands for "..", then folders, then (file mode) files. */
    public final List<File> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = getIntent().getParcelableExtra(TAG_CONFIG);
        if (config == null) {
            config = new FileManagerConfig(null, null, FILE_CHOOSER_MODE);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filemanager_dialog);
        binding.toolbar.setTitle(config.title);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.fileList.setLayoutManager(new LinearLayoutManager(this));
        binding.fileList.setAdapter(new Adapter());
        open(new File(config.rootPath != null ? config.rootPath : Environment.getExternalStorageDirectory().getPath()));
    }

    /** Shows the folder's rows and its path. */
    public void open(File dir) {
        curDir = dir;
        binding.curFolderPath.setText(dir.getAbsolutePath());
        items.clear();
        if (dir.getParentFile() != null) {
            items.add(null);
        }
        File[] children = dir.listFiles();
        if (children != null) {
            Arrays.sort(children, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1)
                    : a.getName().compareToIgnoreCase(b.getName()));
            for (File child : children) {
                boolean shown = config.showHidden || !child.getName().startsWith(".");
                if (shown && (child.isDirectory() || config.selectionMode == FILE_CHOOSER_MODE)) {
                    items.add(child);
                }
            }
        }
        binding.fileList.getAdapter().notifyDataSetChanged();
    }

    private void choose(File file) {
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (config.selectionMode == DIR_CHOOSER_MODE) {
            menu.add(Menu.NONE, SELECT_FOLDER_ITEM, Menu.NONE, R.string.select_folder)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == SELECT_FOLDER_ITEM) {
            choose(curDir);
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            File file = items.get(position);
            ((TextView) holder.itemView).setText(file == null ? getString(R.string.parent_folder)
                    : file.isDirectory() ? file.getName() + "/" : file.getName());
            holder.itemView.setOnClickListener(v -> {
                if (file == null) {
                    open(curDir.getParentFile());
                } else if (file.isDirectory()) {
                    open(file);
                } else {
                    choose(file);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
