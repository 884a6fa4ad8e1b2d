/*
 * Parcelable settings for a file picker: root and initial paths, a title, selection mode,
 * preselected paths, a MIME filter, and multi-select and hidden-file flags. writeToParcel writes
 * the fields in a fixed order, so whatever rebuilds the object from a parcel must read them back
 * in that same order.
 */
package org.pridevex.libretorrent.ui.filemanager;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import parcel.TypedParcelCreator;

@SuppressWarnings("WeakerAccess")
public class FileManagerConfig implements Parcelable
{
    public String rootPath;
    public String title;
    /**
     * Raw list that is written with writeStringList, so its elements must be strings.
     */
    public List selectedPaths;
    public int selectionMode;
    public String mimeFilter;
    public boolean multiSelect;
    public String initialPath;
    public boolean showHidden;

    public FileManagerConfig(String rootPath, String title, int selectionMode)
    {
        this.rootPath = rootPath;
        this.title = title;
        this.selectionMode = selectionMode;
    }

    public FileManagerConfig()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(rootPath);
        parcel.writeString(title);
        parcel.writeStringList(selectedPaths);
        parcel.writeInt(selectionMode);
        parcel.writeString(mimeFilter);
        // Booleans are written as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte)(multiSelect ? 1 : 0));
        parcel.writeString(initialPath);
        parcel.writeByte((byte)(showHidden ? 1 : 0));
    }

    /* Shared creator, the index selects the type it builds */
    public final static Parcelable.Creator<FileManagerConfig> CREATOR = new TypedParcelCreator(5);
}
