/*
 * Maps a file type to the drawable resource id of its list icon.
 */
package com.drarodor.ysz.zallenix.bean;

public interface HealthEduFileI {
    int getImageRes();
}
