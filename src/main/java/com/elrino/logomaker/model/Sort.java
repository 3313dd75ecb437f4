/*
 * Pairs a display name with a Type constant and an optional category string; the two-argument
 * constructor leaves category null until setCategorySort is called.
 */
package com.elrino.logomaker.model;

public class Sort {
    public enum Type {
        FILL,
        OUTLINE,
        DECORATE,
        FRAME,
        ORNAMENT,
        BORDER_DIVIDER,
        DOODLE,
        HAND_DRAWN,
        ALL_CATEGORIES,
        ABSTRACT,
        BUSINESS,
        COMMUNITY,
        FASHION,
        NATURE,
        RETAIL,
        ESPORT,
        EDUCATION,
        RESTAURANT,
        MEDICAL
    }

    /**
     * Package-private, so other classes in this package can reach these fields without the
     * accessors.
     */
    String sortName;
    Type typeSort;

    public Sort(String sortName, Type typeSort) {
        this.sortName = sortName;
        this.typeSort = typeSort;
    }

    public Sort(String sortName, Type typeSort, String category) {
        this.sortName = sortName;
        this.typeSort = typeSort;
        this.category = category;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public Type getTypeSort() {
        return typeSort;
    }

    public void setTypeSort(Type typeSort) {
        this.typeSort = typeSort;
    }

    public String getCategorySort() {
        return category;
    }

    public void setCategorySort(String category) {
        this.category = category;
    }

    /**
     * Declared after the methods but read and written by getCategorySort, setCategorySort and the
     * three-argument constructor.
     */
    String category;
}
