package filetree;

/** Names shared by the torrent file trees. */
public final class FileTree {
    /** Name of a tree's root node. */
    public static final String ROOT = "/";

    private FileTree() {
    }
}
