/*
 * Describes one selectable language by a name, a code and an int resource id, all fixed at
 * construction, together with a selected flag that starts false. setSelected is the only way to
 * change an instance after it is built, so a list of these can be re-marked in place without
 * rebuilding its entries.
 */
package com.callanix.deskclock.time.alarm.worldclock.models;

public class Language {
    private final String languageName;
    private final String languageCode;
    private final int languageResourceId;
    private boolean isSelected;

    public Language(String languageName, String languageCode, int languageResourceId) {
        this.languageName = languageName;
        this.languageCode = languageCode;
        this.languageResourceId = languageResourceId;
    }

    public String getLanguageName() {
        return languageName;
    }

    public int getLanguageResourceId() {
        return languageResourceId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getLanguageCode() {
        return languageCode;
    }
}
