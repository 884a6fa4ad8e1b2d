package com.free.movie.tube.model;

/**
 * Language choice with display name, id and a selection flag that starts unset.
 */
public class Language {

    public String name;
    public String id;
    public boolean isSelected = false;

    public Language() {
    }

    public Language(String languageEntry) {
        // Entries have the form "name_id"
        String[] split = languageEntry.split("_");
        // "English_en" gives name "English", id "en"; an entry with no "_" throws on split[1].
        this.name = split[0];
        this.id = split[1];
        this.isSelected = false;
    }
}
