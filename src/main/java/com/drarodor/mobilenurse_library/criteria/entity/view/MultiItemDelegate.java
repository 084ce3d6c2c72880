package com.drarodor.mobilenurse_library.criteria.entity.view;

/**
 * Marks a row of a multi-type list (MultiItemTypeAdapter&lt;MultiItemDelegate&gt;): each ItemViewDelegate picks its
 * rows by their class.
 */
public interface MultiItemDelegate {
}
