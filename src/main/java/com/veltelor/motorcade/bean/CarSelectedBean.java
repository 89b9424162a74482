/*
 * Holds one car model of the list reply plus a selection flag. Every server field is read-only
 * here; only selected can change after the object exists.
 */
package com.veltelor.motorcade.bean;

/**
 * One car model of app/bonus/intent/car/model/list. selected is kept on the client only.
 */
public class CarSelectedBean {
    private String modelId;
    private String modelName;
    private String energy;
    private String operationType;
    private String picture;
    /**
     * Starts false for each new object, and setSelected is the only writer in this class.
     */
    private boolean selected;

    public String getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getEnergy() {
        return energy;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getPicture() {
        return picture;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
