package com.elrino.logomaker.utils;

import android.os.Build;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Class support for sort the list
 */
public class SortUtils {

    /**
     * Sorts the list, choosing the sort method by the current sdk version
     *
     * @param list       the list to sort
     * @param comparator use to compare 2 object
     * @param <T>        generic method that enables you to specify,
     *                   as a parameter, the type of object that the method operates on.
     */
    public static <T> void sortList(List<T> list, Comparator<? super T> comparator) {
        // List.sort exists only from API 24 (N), so older devices use Collections.sort. Both sort
        // in place, so the list must be modifiable.
        if (getCurrentSdkVersion() >= Build.VERSION_CODES.N) {
            list.sort(comparator);
        } else {
            Collections.sort(list, comparator);
        }
    }

    /**
     * @return current sdk version
     */
    public static int getCurrentSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
