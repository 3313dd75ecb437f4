/*
 * Plain data holder for a picture or folder entry: the three constructors fill the name and path
 * strings, and every other field is read and written through its own getter and setter with no
 * checks. Entries can nest, since listItem holds further FolderPicture objects, so one object can
 * group others into a tree. The three flags start false and change only through their setters.
 */
package com.elrino.logomaker.model;

import java.util.ArrayList;

public class FolderPicture {
    private int id;
    private boolean isPick = false, isEmpty = false,isAll = false;
    /**
     * Starts as an empty list and is only replaced by setListItem, which stores the given list
     * object rather than copying its items, so the caller and this object then share one list.
     */
    private ArrayList<FolderPicture> listItem = new ArrayList<>();
    private String name, pathFile, pathFolder, parentFile;

    public FolderPicture() {
    }

    public FolderPicture(String name, String pathFile, String pathFolder) {
        this.name = name;
        this.pathFile = pathFile;
        this.pathFolder = pathFolder;
    }

    public FolderPicture(String name, String pathFile, String pathFolder, String parentFile) {
        this.name = name;
        this.pathFile = pathFile;
        this.pathFolder = pathFolder;
        this.parentFile = parentFile;
    }

    public ArrayList<FolderPicture> getListItem() {
        return listItem;
    }

    public void setListItem(ArrayList<FolderPicture> listItem) {
        this.listItem = listItem;
    }

    public String getPathFile() {
        return pathFile;
    }

    public void setPathFile(String pathFile) {
        this.pathFile = pathFile;
    }

    public String getParentFile() {
        return parentFile;
    }

    public void setParentFile(String parentFile) {
        this.parentFile = parentFile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPathFolder() {
        return pathFolder;
    }

    public void setPathFolder(String pathFolder) {
        this.pathFolder = pathFolder;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public boolean isPick() {
        return isPick;
    }

    public void setPick(boolean pick) {
        isPick = pick;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean all) {
        isAll = all;
    }
}
