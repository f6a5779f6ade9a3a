/*
 * Holds one choice for a selection dialog: a display string and an int value, both fixed at
 * construction, plus a selected flag that starts false and is the only field that can change.
 */
package com.callanix.deskclock.time.alarm.worldclock.models;

public class DialogArrayModel {
    private final String entityName;
    private  final int valueName;
    private boolean isSelected;

    public DialogArrayModel(String entityName, int valueName) {
        this.entityName = entityName;
        this.valueName = valueName;
    }

    public String getEntityName() {
        return entityName;
    }
    public int getValueName() {
        return valueName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
