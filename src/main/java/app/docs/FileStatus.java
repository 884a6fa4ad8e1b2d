/*
 * Plain holder filled by DocumentLocator.getFileStatus; valid holds isDirectory.
 */
package app.docs;

public final class FileStatus {
    public String name;
    public boolean valid;
    public long size;
    public long lastModified;
}
