/*
 * Stores Serializable objects as files named by their keys in a folder under the app's cache
 * directory and reads them back. get points an instance at that folder; put writes with Java
 * serialization, and getAsObject reads and returns the raw object for the caller to cast.
 * Instances hold only the folder, so any number of them see the same entries.
 */
package com.melrolio.app.javashop.other_utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A small cache of objects kept as files in the app's cache folder, one file per key, so that
 * they outlive the process (SortsFragment shows its categories from it when offline).
 */
public class ACache {

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context context) {
        // The result of mkdirs isn't checked; if the folder can't be made, later writes fail
        // inside put and are dropped.
        File dir = new File(context.getCacheDir(), "ACache");
        dir.mkdirs();
        return new ACache(dir);
    }

    /**
     * Keeps value under key; a null value removes the key.
     */
    public void put(String key, Serializable value) {
        // The key is the file name, so it must be a plain name: a "/" in it points into a
        // subfolder that doesn't exist, and the write fails.
        File file = new File(dir, key);
        if (value == null) {
            file.delete();
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
            // Deleting a half-written file keeps getAsObject from reading a truncated object
            // later; the old value is gone either way.
            file.delete();
        }
    }

    /**
     * The object kept under key, or null when there is none or it can't be read.
     */
    public Object getAsObject(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            // An unreadable file, e.g. one written before its class's fields changed, stays on
            // disk and gives null every time until put replaces it.
            e.printStackTrace();
            return null;
        }
    }
}
