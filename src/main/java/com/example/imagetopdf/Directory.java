package com.example.imagetopdf;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One album (a media-store bucket) and its files. Equality and hash use id, name and filepath
 * only, so a Directory built from any row of a bucket finds that bucket's entry through
 * contains/indexOf.
 */
public class Directory<T> {

    private String id;
    private String name;
    private String filepath;
    private final List<T> files = new ArrayList<>();

    public void setId(String id) { this.id = id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public void setFilepath(String filepath) { this.filepath = filepath; }

    public List<T> getFiles() { return files; }

    public void addFile(T file) { files.add(file); }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Directory)) {
            return false;
        }
        Directory<?> other = (Directory<?>) obj;
        return Objects.equals(id, other.id) && Objects.equals(name, other.name)
                && Objects.equals(filepath, other.filepath);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals. A Directory whose id, name or filepath changes
        // after it is put in a hash set is no longer found there.
        return Objects.hash(id, name, filepath);
    }
}
